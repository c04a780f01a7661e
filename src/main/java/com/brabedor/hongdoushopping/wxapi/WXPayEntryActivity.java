/*
 * Receives the WeChat SDK's payment result, both when first launched and when a running instance
 * gets a new intent. It posts the result code as text on the default EventBus under
 * MSG_POST_WECHAT_PAY, then finishes.
 */
package com.brabedor.hongdoushopping.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brabedor.hongdoushopping.utils.EventBusMsgType;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Called back by the WeChat SDK after a payment: hands the result code to PayActivity as
 * MessageEvent(2030, errCode) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The API object has to exist before handleIntent, which calls back onReq or onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new MessageEvent(EventBusMsgType.MSG_POST_WECHAT_PAY, String.valueOf(resp.errCode)));
        // Success and error codes both take this path, so the activity never stays open after a
        // reply.
        finish();
    }
}
