/*
 * Both message rows share this activity as their click listener. onClick tells them apart by view
 * id and starts the same target screen with a different type value.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.view.View;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;

/**
 * Message centre: opens OrderAssistantActivity with "type" "1" for the order messages or "2" for
 * the system notices.
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_message, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        // Pads the action bar by the status bar height so it is not drawn under the status bar.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        findViewById(R.id.tv_message_order).setOnClickListener(this);
        findViewById(R.id.tv_message_system).setOnClickListener(this);
    }

    @Override
    protected void getNewsData() {
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, OrderAssistantActivity.class);
        // Only two rows get this listener, so any id other than the order row is the system row.
        intent.putExtra("type", view.getId() == R.id.tv_message_order ? "1" : "2");
        startActivity(intent);
    }
}
