package com.brabedor.hongdoushopping.utils;

/**
 * Input checks.
 */
public class StringUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String text) {
        return text.matches("1\\d{10}");
    }
}
