/*
 * Holds a goods line's state while the cart is shown. The constructor copies ten values, and
 * choosed, count and flag also have setters, so a line can later be selected, re-counted and
 * re-flagged in place.
 */
package com.obnovio.jiantaotao.model;

/** A goods line of the cart; flag -1 marks an invalid one. */
public class GoodsInfo {
    public String id;
    public String name;
    public boolean choosed;
    public String specification;
    /**
     * Price is a double here, unlike the text price of CartGoodsBean.
     */
    public double price;
    public int count;
    public String imageUrl;
    public String specId;
    public String productId;
    public int invalid;
    /**
     * Separate from invalid: the constructor does not take it, so it stays 0 until setFlag is
     * called.
     */
    public int flag;
    public String color;
    public String size;
    /**
     * Kept as text, while price is a double.
     */
    public String prime_price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getSpecification() {
        return specification;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpecId() {
        return specId;
    }

    public String getProductId() {
        return productId;
    }

    public int getInvalid() {
        return invalid;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getPrime_price() {
        return prime_price;
    }

    /**
     * Sets ten of the fourteen fields. flag starts at 0, and color, size and prime_price stay null
     * unless their public fields are written directly, since they have no setters.
     */
    public GoodsInfo(String id, String name, boolean choosed, String specification, double price, int count,
                     String imageUrl, String specId, String productId, int invalid) {
        this.id = id;
        this.name = name;
        this.choosed = choosed;
        this.specification = specification;
        this.price = price;
        this.count = count;
        this.imageUrl = imageUrl;
        this.specId = specId;
        this.productId = productId;
        this.invalid = invalid;
    }
}
