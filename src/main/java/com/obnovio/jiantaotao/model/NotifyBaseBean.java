/*
 * Holds an int notification count plus one NotificationBean per channel, grouped in the nested
 * bean.
 */
package com.obnovio.jiantaotao.model;

public class NotifyBaseBean {
    public int webimnotifycount;
    public NotifyListBean notifylist;

    public int getWebimnotifycount() {
        return webimnotifycount;
    }

    public NotifyListBean getNotifylist() {
        return notifylist;
    }

    /**
     * Not a collection: it has exactly four named NotificationBean fields, seller, buyer, notice
     * and kefu. Each of them is null until set, so callers check each one on its own.
     */
    public static class NotifyListBean {
        public NotificationBean seller;
        public NotificationBean buyer;
        public NotificationBean notice;
        public NotificationBean kefu;

        public NotificationBean getSeller() {
            return seller;
        }

        public NotificationBean getBuyer() {
            return buyer;
        }

        public NotificationBean getNotice() {
            return notice;
        }

        public NotificationBean getKefu() {
            return kefu;
        }
    }
}
