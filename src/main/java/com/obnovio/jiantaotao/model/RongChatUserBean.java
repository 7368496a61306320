/*
 * Pairs two RongUserBean records, from and to, for the two ends of a chat.
 */
package com.obnovio.jiantaotao.model;

public class RongChatUserBean {
    public RongUserBean from;
    public RongUserBean to;

    public RongUserBean getFrom() {
        return from;
    }

    public RongUserBean getTo() {
        return to;
    }
}
