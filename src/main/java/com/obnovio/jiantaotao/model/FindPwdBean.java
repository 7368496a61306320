/*
 * Holds a single key string, returned unchanged by getKey.
 */
package com.obnovio.jiantaotao.model;

public class FindPwdBean {
    public String key;

    public String getKey() {
        return key;
    }
}
