package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the login ("token", "user_id") in one SharedPreferences file.
 */
public class SPUtil {
    private static final String FILE = "hongdou_user";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /** Logged in means a token is stored. */
    public static boolean isUerLogin(Context context) {
        return !TextUtils.isEmpty(getString(context, "token", ""));
    }

    /** Forgets the login. */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
