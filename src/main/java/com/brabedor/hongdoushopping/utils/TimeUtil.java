package com.brabedor.hongdoushopping.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times (unix seconds as text).
 */
public class TimeUtil {
    /** "1600000000" → "2020-09-13 12:26:40" (in the device's time zone). */
    public static String formatDate(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
