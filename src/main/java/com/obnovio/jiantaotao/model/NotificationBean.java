/*
 * Holds one notification summary: an int type, then title, content and date as text, and an int
 * unread count. type is the only field with a setter.
 */
package com.obnovio.jiantaotao.model;

public class NotificationBean {
    public int type;
    public String title;
    public String content;
    public String datetime;
    public int unread;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getUnread() {
        return unread;
    }
}
