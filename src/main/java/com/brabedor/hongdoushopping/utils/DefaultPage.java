/*
 * Base class for full-page placeholder views. Each constructor inflates the layout chosen by the
 * subclass's getLayoutId into this RelativeLayout, then looks up an icon, a description, an action
 * button and a bottom decoration by fixed ids. The setters change image, text or visibility on
 * those views. Each subclass layout must contain all four ids; otherwise findViewById leaves the
 * field null and its setter throws.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;

/**
 * 抽象页面
 */

public abstract class DefaultPage extends RelativeLayout {


    protected ImageView vIcon;
    protected TextView vDesc;
    protected Button vAction;
    protected ImageView vBottomDecoration;


    public DefaultPage(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DefaultPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Import the root view.
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        // Init views.
        vIcon = findViewById(R.id.cll_comp_icon);
        vDesc = findViewById(R.id.cll_comp_describe);
        vAction = findViewById(R.id.cll_comp_action);
        vBottomDecoration = findViewById(R.id.cll_comp_bottom_decoration);
    }

    public void setIconResource(int drawableRes) {
        vIcon.setImageResource(drawableRes);
    }

    public void setIconVisibility(int visibility) {
        vIcon.setVisibility(visibility);
    }

    public void setDescribe(String describe) {
        vDesc.setText(describe);
    }

    public void setDescribeVisibility(int visibility) {
        vDesc.setVisibility(visibility);
    }

    public void setActionDescribe(String actionDescribe) {
        vAction.setText(actionDescribe);
    }

    public void setActionVisibility(int visibility) {
        vAction.setVisibility(visibility);
    }

    public void setBottomDecorationVisibility(int visibility) {
        vBottomDecoration.setVisibility(visibility);
    }

    protected abstract int getLayoutId();
}
