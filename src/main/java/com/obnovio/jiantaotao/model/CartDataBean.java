/*
 * Wraps a single cart object under the field myCart, returned as is by its getter.
 */
package com.obnovio.jiantaotao.model;

public class CartDataBean {
    public CartBaseBean myCart;

    public CartBaseBean getMyCart() {
        return myCart;
    }
}
