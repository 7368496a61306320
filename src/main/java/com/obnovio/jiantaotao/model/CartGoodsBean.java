/*
 * Carries one goods line of a store group in the cart. The ids, name, specification, price and
 * image are text, while quantity and invalid are ints, and each is read through a plain getter
 * with no setter.
 */
package com.obnovio.jiantaotao.model;

public class CartGoodsBean {
    public String goods_id;
    public String goods_name;
    public String specification;
    /**
     * Price is held as text here, unlike the double price of GoodsInfo.
     */
    public String price;
    public int quantity;
    public String goods_image;
    public String spec_id;
    public String product_id;
    /**
     * This is an int, not a boolean, and this class fixes no set of values for it.
     */
    public int invalid;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSpecification() {
        return specification;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getInvalid() {
        return invalid;
    }
}
