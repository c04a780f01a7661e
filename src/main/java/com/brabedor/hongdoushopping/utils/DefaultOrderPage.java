/*
 * Empty-state page whose code matches DefaultEmptyPage except for the layout it returns for
 * DefaultPage to inflate. It lets callers listen for clicks on that layout's action button.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brabedor.hongdoushopping.R;

/**
 * 空页面
 */
public class DefaultOrderPage extends DefaultPage {

    public DefaultOrderPage(Context context) {
        super(context);
        init();
    }

    public DefaultOrderPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 设置空页面按钮点击事件
     *
     * @param listener
     */
    public void setOnEmptyListener(View.OnClickListener listener) {
        vAction.setOnClickListener(listener);
    }

    private void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.v4_order_null_page;
    }
}
