/*
 * Converts between Date and Long epoch milliseconds for Room columns; a null on either side stays
 * null, so nullable dates survive the round trip.
 */
package com.calridex.microkernel.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Dates are stored as epoch milliseconds.
 */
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
