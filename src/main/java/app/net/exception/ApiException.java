/*
 * Carries a server-reported code and message out of response conversion. Because it extends
 * IOException, it can be thrown from Converter.convert, which declares only IOException.
 */
package app.net.exception;

import java.io.IOException;

/**
 * 异常模型
 */
public class ApiException extends IOException {

    public int code;
    public String msg;

    /**
     * The no-argument form leaves code at 0 and msg null.
     */
    public ApiException() {
        super();
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
