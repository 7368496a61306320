/*
 * Thin static wrappers over android.util.Log. Several names map to the same level, and log() joins
 * any number of values into one info message.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具：android.util.Log 的简单封装
 */
public class Logger {

    public static void log(String tag, Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            // append(Object) writes a null element as the text null, and an empty argument list
            // logs an empty message.
            sb.append(o);
        }
        Log.i(tag, sb.toString());
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
