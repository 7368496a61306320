/*
 * Holds the six string parts of a parsed link. Each part has both a getter and a setter, so a
 * parser can fill the entity field by field. Any part it never sets stays null.
 */
package com.obnovio.jiantaotao.model;

/** A jiantaowang:// link read by PseudoProtocolParser. */
public class PseudoProtocolEntity {
    public String type;
    public String mark;
    public String title;
    public String toid;
    public String data;
    public String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists all six fields in declaration order. A null field prints as the word null, for example
     * type=null, mark=null when nothing was set.
     */
    @Override
    public String toString() {
        return "PseudoProtocolEntity{type=" + type + ", mark=" + mark + ", title=" + title + ", toid=" + toid
                + ", data=" + data + ", url=" + url + "}";
    }
}
