/*
 * Returns a new BadgeView with its defaults, for callers to configure and bind.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;

/**
 * Makes BadgeViews.
 */
public class BadgeFactory {
    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
