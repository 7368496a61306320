/*
 * Formats epoch milliseconds as local date-time text. A new SimpleDateFormat is made on each call,
 * so no formatter is shared between threads.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String PATTERN = "yyyy-MM-dd HH:mm";

    public static String formatTime(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static String getNowDateTime() {
        return formatTime(System.currentTimeMillis());
    }

    public static String getCurrentTime() {
        // Only hours and minutes in 24-hour form; 9:07 in the evening shows as 21:07.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }
}
