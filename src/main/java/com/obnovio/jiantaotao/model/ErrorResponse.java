package com.obnovio.jiantaotao.model;

/** The envelope read on its own, for the code and message of a failed call. */
public class ErrorResponse {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
