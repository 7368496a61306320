/*
 * A page of notification entries: pushlist holds the TradeReminderBean items and totalPage holds
 * the page count.
 */
package com.obnovio.jiantaotao.model;

import java.util.List;

public class BuyerNotifyBaseBean {
    public int totalPage;
    public List<TradeReminderBean> pushlist;

    public int getTotalPage() {
        return totalPage;
    }

    public List<TradeReminderBean> getPushlist() {
        return pushlist;
    }
}
