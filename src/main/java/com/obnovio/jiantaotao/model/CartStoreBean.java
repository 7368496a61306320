/*
 * Groups cart goods under one store, with the store's id, name and web address as text.
 */
package com.obnovio.jiantaotao.model;

import java.util.List;

public class CartStoreBean {
    public String store_id;
    public String store_name;
    public String store_web_url;
    /**
     * Stays null until assigned, and getItems hands back this same list object.
     */
    public List<CartGoodsBean> items;

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_web_url() {
        return store_web_url;
    }

    public List<CartGoodsBean> getItems() {
        return items;
    }
}
