/*
 * Holds a chat user's id, username and avatar as strings, each read back unchanged.
 */
package com.obnovio.jiantaotao.model;

public class RongUserBean {
    public String id;
    public String username;
    public String avatar;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
