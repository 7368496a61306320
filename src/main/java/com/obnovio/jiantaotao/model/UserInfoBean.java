/*
 * Holds a user's profile. Id, name and portrait are text, the store id and three collection and
 * footprint counts are ints, and two OrderStatBean records cover the buying and selling sides.
 */
package com.obnovio.jiantaotao.model;

public class UserInfoBean {
    public String userid;
    public String username;
    public String portrait;
    /**
     * An int here, while the cart beans hold store ids as strings.
     */
    public int store_id;
    public int count_collect_goods;
    public int count_collect_store;
    public int count_footmark;
    /**
     * Both stat fields share the OrderStatBean shape and stay null when unset.
     */
    public OrderStatBean buyer_stat;
    public OrderStatBean seller_stat;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getCount_collect_goods() {
        return count_collect_goods;
    }

    public int getCount_collect_store() {
        return count_collect_store;
    }

    public int getCount_footmark() {
        return count_footmark;
    }

    public OrderStatBean getBuyer_stat() {
        return buyer_stat;
    }

    public OrderStatBean getSeller_stat() {
        return seller_stat;
    }
}
