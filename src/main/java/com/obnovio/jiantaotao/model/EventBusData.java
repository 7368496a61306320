/*
 * Pairs an action constant with its payload. The action and the object payload are fixed at
 * construction, while the two ints stay mutable.
 */
package com.obnovio.jiantaotao.model;

/** One event on the app's bus: an action and its payload (an object, or two numbers). */
public class EventBusData {
    public final EventAction action;
    public final Object msg;
    public int first;
    public int second;

    /**
     * Leaves first and second at 0.
     */
    public EventBusData(EventAction action, Object msg) {
        this.action = action;
        this.msg = msg;
    }

    /**
     * Delegates to the object constructor with a null payload, so getMsg returns null for events
     * built from two numbers.
     */
    public EventBusData(EventAction action, int first, int second) {
        this(action, null);
        this.first = first;
        this.second = second;
    }

    public EventAction getAction() {
        return action;
    }

    public Object getMsg() {
        return msg;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public enum EventAction {
        FINISHACTIVITY, SELECT_AREA_CODE, SWITCH_MAIN_TAB, UPDATE_NOTIFY_UNREAD, UPDATE_CART_NUM, UPDATE_CART,
        LOGIN_SUCCESS, LOGIN_OUT
    }
}
