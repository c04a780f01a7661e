package com.brabedor.hongdoushopping.utils.baseclass;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.ActivityUtil;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: a title bar (back, title, share icon) above the screen's own layout.
 * onCreate adds setContentLayoutView() under the bar, binds the subclass's views with ButterKnife,
 * then calls initView() and getNewsData(). Open screens are listed in ActivityUtil.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The title bar; screens pad it by the status bar height. */
    protected View layActionBar;
    private View shareImg;

    protected abstract View setContentLayoutView();

    protected abstract void initView();

    protected abstract void getNewsData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.activity_base);
        layActionBar = findViewById(R.id.lay_action_bar);
        shareImg = findViewById(R.id.base_share);
        ((TextView) findViewById(R.id.base_title)).setText(getTitle());
        findViewById(R.id.base_back).setOnClickListener(v -> finish());
        ((FrameLayout) findViewById(R.id.base_content)).addView(setContentLayoutView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
        initView();
        getNewsData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.getInstance().removeActivity(this);
    }

    /**
     * Lays the window out under a transparent status bar (API 21+; translucent on 19-20); true
     * asks for dark status bar icons.
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            win.getDecorView().setSystemUiVisibility(on ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Hides the title bar, for screens with a header of their own. */
    protected void hideTiele() {
        layActionBar.setVisibility(View.GONE);
    }

    protected void showShareImg() {
        shareImg.setVisibility(View.VISIBLE);
    }

    /** Click on the share icon. */
    protected void setOnImgClickliner(View.OnClickListener listener) {
        shareImg.setOnClickListener(listener);
    }

    protected Context getContext() {
        return this;
    }
}
