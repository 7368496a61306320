/*
 * Eager singleton holding a single flag, kickedOffline, which resetKickedOfflineState sets back to
 * false.
 */
package com.obnovio.jiantaotao.im;

/**
 * IM 状态：是否被踢下线
 */
public class IMManager {
    public static final IMManager instance = new IMManager();
    public boolean kickedOffline;

    public static IMManager getInstance() {
        return instance;
    }

    public void resetKickedOfflineState() {
        kickedOffline = false;
    }
}
