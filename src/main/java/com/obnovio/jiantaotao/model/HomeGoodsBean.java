/*
 * Describes one goods card on the home page: name, default image, price as text and a web link,
 * each read back by a getter.
 */
package com.obnovio.jiantaotao.model;

public class HomeGoodsBean {
    public String goods_name;
    public String default_image;
    public String price;
    public String web_url;

    public String getGoods_name() {
        return goods_name;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getPrice() {
        return price;
    }

    public String getWeb_url() {
        return web_url;
    }
}
