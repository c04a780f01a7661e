/*
 * Empty-state page. DefaultPage inflates the layout that getLayoutId returns and binds its views.
 * This subclass only supplies that layout and lets callers listen for clicks on the page's action
 * button.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brabedor.hongdoushopping.R;

/**
 * 空页面
 */
public class DefaultEmptyPage extends DefaultPage {

    public DefaultEmptyPage(Context context) {
        super(context);
        init();
    }

    public DefaultEmptyPage(Context context, AttributeSet attrs) {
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
        return R.layout.v4_comp_default_empty_page;
    }
}
