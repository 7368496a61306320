/*
 * Holds five order-state values as strings: pending, accepted, shipped, finished and refund.
 * Callers that need numbers must parse them. UserInfoBean uses this shape twice, once for buyer
 * stats and once for seller stats.
 */
package com.obnovio.jiantaotao.model;

public class OrderStatBean {
    public String pending;
    public String accepted;
    public String shipped;
    public String finished;
    public String refund;

    public String getPending() {
        return pending;
    }

    public String getAccepted() {
        return accepted;
    }

    public String getShipped() {
        return shipped;
    }

    public String getFinished() {
        return finished;
    }

    public String getRefund() {
        return refund;
    }
}
