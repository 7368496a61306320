/*
 * Wraps the seller reminder group. The nested class holds six SellerTradeReminderBean fields, one
 * per reminder kind.
 */
package com.obnovio.jiantaotao.model;

public class SellerNotifyBaseBean {
    public NotifyListBean notifylist;

    public NotifyListBean getNotifylist() {
        return notifylist;
    }

    /**
     * Six separate fields, not a collection, and each is null until set. None of them carries its
     * typeEnum, which is transient and is set only through setTypeEnum, so code that walks these
     * fields assigns the kind itself.
     */
    public static class NotifyListBean {
        public SellerTradeReminderBean seller_notify;
        public SellerTradeReminderBean pending;
        public SellerTradeReminderBean accepted;
        public SellerTradeReminderBean finished;
        public SellerTradeReminderBean evaluate;
        public SellerTradeReminderBean refund;

        public SellerTradeReminderBean getSeller_notify() {
            return seller_notify;
        }

        public SellerTradeReminderBean getPending() {
            return pending;
        }

        public SellerTradeReminderBean getAccepted() {
            return accepted;
        }

        public SellerTradeReminderBean getFinished() {
            return finished;
        }

        public SellerTradeReminderBean getEvaluate() {
            return evaluate;
        }

        public SellerTradeReminderBean getRefund() {
            return refund;
        }
    }
}
