/*
 * Holds one text banner entry's title and description strings, read back unchanged.
 */
package com.obnovio.jiantaotao.model;

public class TextBannerBean {
    public String title;
    public String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
