/*
 * The unchecked cast lets callers assign the found view to its own type without casting.
 */
package com.brabedor.hongdoushopping.utils;

import android.view.View;

/**
 * findViewById typed by the assignment.
 */
public class ViewUtil {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
