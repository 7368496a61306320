/*
 * Holds two lists of store groups, carts and invalids, each returned unchanged by its getter.
 */
package com.obnovio.jiantaotao.model;

import java.util.List;

public class CartBaseBean {
    public List<CartStoreBean> carts;
    public List<CartStoreBean> invalids;

    public List<CartStoreBean> getCarts() {
        return carts;
    }

    public List<CartStoreBean> getInvalids() {
        return invalids;
    }
}
