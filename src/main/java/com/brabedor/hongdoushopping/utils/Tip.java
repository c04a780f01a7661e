/*
 * Shows msg in a short Toast; callers pass any Context, such as the screen.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class Tip {
    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
