/*
 * Holds one trade reminder: title, content, goods image, creation time and web link, all as
 * strings with no setters. The time is kept as text, not parsed.
 */
package com.obnovio.jiantaotao.model;

public class TradeReminderBean {
    public String title;
    public String content;
    public String goods_image;
    public String create_time;
    public String web_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getWeb_url() {
        return web_url;
    }
}
