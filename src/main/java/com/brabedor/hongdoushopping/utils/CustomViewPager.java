package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a scroll view whose height follows the page at the current index. Pages hand
 * their root view in with setObjectForPosition; resetHeight switches to another index.
 */
public class CustomViewPager extends ViewPager {
    private final Map<Integer, View> pages = new HashMap<>();
    private int current;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
        if (position == current) {
            requestLayout();
        }
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }
}
