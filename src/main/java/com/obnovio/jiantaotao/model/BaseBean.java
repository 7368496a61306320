/*
 * Generic response envelope. T is the type of the retval payload, and redirect is carried
 * alongside as a string.
 */
package com.obnovio.jiantaotao.model;

/** The API envelope: {code, msg, retval}; code 200 is success. */
public class BaseBean<T> {
    public int code;
    public String msg;
    public T retval;
    public String redirect;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRetval() {
        return retval;
    }

    public String getRedirect() {
        return redirect;
    }

    @Override
    public String toString() {
        // Prints every field, so a whole response can be logged; retval appears through its own
        // toString.
        return "BaseBean{code=" + code + ", msg='" + msg + "', retval=" + retval + ", redirect='" + redirect + "'}";
    }
}
