/*
 * Holds the visitor's user info, a cart summary and an int notification count.
 */
package com.obnovio.jiantaotao.model;

public class UserBaseBean {
    public UserInfoBean visitor;
    public CartsNumBean carts_top;
    public int webimnotifycount;

    public UserInfoBean getVisitor() {
        return visitor;
    }

    public CartsNumBean getCarts_top() {
        return carts_top;
    }

    public int getWebimnotifycount() {
        return webimnotifycount;
    }

    /**
     * Carries only kinds, an int count read through getKinds.
     */
    public static class CartsNumBean {
        public int kinds;

        public int getKinds() {
            return kinds;
        }
    }
}
