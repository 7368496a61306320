/*
 * Stores and reads values in one private preferences file. On write the typed accessor is chosen
 * by the value's runtime class, and on read by the default's. Writes go through apply(), so they
 * return before the disk write finishes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：值的类型由写入的值或默认值决定
 */
public class SharedPreferencesUtil {
    public static final String FILE_NAME = "share_data";

    public static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Only Integer, Boolean and Long get typed storage; Float, Double and other objects fall
        // through to toString, so 1.5f is stored as the string 1.5.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value passes a null string, which SharedPreferences treats as removing the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default is cast to String, so a Float default throws ClassCastException.
        // Reading a key whose stored type differs from the default's also throws.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
