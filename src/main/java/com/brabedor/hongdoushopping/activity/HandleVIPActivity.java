package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;

/**
 * The membership page: shows the yearly fee, and its buy button pays it in PayActivity as a
 * membership ("vip" "1", which PayActivity sends as uservip), with no order and no freight.
 */
public class HandleVIPActivity extends BaseActivity {
    /** The yearly membership fee. */
    private static final String PRICE = "365";

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_handle_vip, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        ((TextView) findViewById(R.id.handlevip_price)).setText("¥" + PRICE + "/年");
        findViewById(R.id.handlevip_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HandleVIPActivity.this, PayActivity.class);
                intent.putExtra("vip", "1");
                intent.putExtra("price", PRICE);
                intent.putExtra("yunfei", "0");
                intent.putExtra("orderid", "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getNewsData() {
    }
}
