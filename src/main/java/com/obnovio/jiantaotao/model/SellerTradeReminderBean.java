/*
 * Holds one seller reminder's text fields plus a typeEnum tag that only code assigns.
 */
package com.obnovio.jiantaotao.model;

public class SellerTradeReminderBean {
    public String title;
    public String content;
    public int unread;
    public String datetime;
    public String web_url;
    /**
     * Java serialization skips transient fields, so this starts null and stays null until
     * setTypeEnum is called.
     */
    public transient SellerReminderTypeEnum typeEnum;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUnread() {
        return unread;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getWeb_url() {
        return web_url;
    }

    public SellerReminderTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(SellerReminderTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    /**
     * Six kinds, the same count as the reminder fields of SellerNotifyBaseBean's nested class.
     */
    public enum SellerReminderTypeEnum {
        MERCHANT_NOTIFICATION, UNPAID_REMINDER, NOT_SHIPPED_REMINDER, RECEIVED_REMINDER, REVIEWED_REMINDER, REFUND_REMINDER
    }
}
