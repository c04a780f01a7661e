/*
 * Loading page built as a RelativeLayout. On construction it inflates its own layout into itself
 * and keeps the one text view found there, so setDescribe can change the loading message. Unlike
 * DefaultPage, it has no icon or action button.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;

/**
 * 加载页面
 */
public class DefaultLoadingPage extends RelativeLayout {

    private TextView vDesc;

    public DefaultLoadingPage(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DefaultLoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Import the root view.
        LayoutInflater.from(context).inflate(R.layout.v4_comp_default_loading_page, this);

        vDesc = findViewById(R.id.cll_loading_text_1);
    }

    public void setDescribe(String describe) {
        vDesc.setText(describe);
    }
}
