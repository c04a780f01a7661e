package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red count badge drawn over the top-right corner of another view; made by BadgeFactory.
 */
public class BadgeView extends TextView {
    private int widthDp = 15;
    private int heightDp = 15;

    public BadgeView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
    }

    public BadgeView setBadgeCount(String count) {
        setText(count);
        return this;
    }

    /** Size in dp, applied by bind. */
    public BadgeView setWidthAndHeight(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    /** Text size in sp. */
    public BadgeView setTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Puts the target and this badge into a FrameLayout that takes the target's place. */
    public BadgeView bind(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
        frame.addView(this, new FrameLayout.LayoutParams(DensityUtil.dip2px(getContext(), widthDp),
                DensityUtil.dip2px(getContext(), heightDp), Gravity.TOP | Gravity.END));
        parent.addView(frame, index, params);
        return this;
    }
}
