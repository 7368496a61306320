/*
 * Room calls these two converters to store Date fields as INTEGER columns and to read them back. A
 * null value maps to null in both directions.
 */
package com.obnovio.jiantaotao.im.db;

import androidx.room.TypeConverter;

import java.util.Date;

/** Dates are stored as epoch milliseconds. */
public class TypeConverters {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
