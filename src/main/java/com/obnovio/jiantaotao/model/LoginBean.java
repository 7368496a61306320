/*
 * Holds the username, user id and token strings of a login result, each read back unchanged.
 */
package com.obnovio.jiantaotao.model;

public class LoginBean {
    public String username;
    public String userid;
    public String usertoken;

    public String getUsername() {
        return username;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsertoken() {
        return usertoken;
    }
}
