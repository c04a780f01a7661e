/*
 * Shows an order's goods price, freight and their sum, lets the user choose Alipay or WeChat Pay,
 * and starts the chosen payment. Each pay request goes to the server through HttpHelp with a
 * numeric request code, and onSuccess routes the reply by that code. Code 256 turns a WeChat order
 * into a PayReq for the WeChat app, and 258 runs the Alipay PayTask on a worker thread whose
 * result comes back to the main thread through mHandler. The WeChat result arrives later as an
 * EventBus MessageEvent; on success the saved pay number is reported back under code 257. Click
 * handling relies on httpHelp from getNewsData and on the prices, order id and flags set in
 * initView.
 */
package com.brabedor.hongdoushopping.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.AliResult;
import com.brabedor.hongdoushopping.bean.AliSucessResult;
import com.brabedor.hongdoushopping.bean.AuthResult;
import com.brabedor.hongdoushopping.bean.PayResult;
import com.brabedor.hongdoushopping.bean.PayResultByServer;
import com.brabedor.hongdoushopping.bean.WechatOrderResultBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.GsonUtil;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.EventBusMsgType;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements RequestManagerImpl{
    @BindView(R.id.wxpay)
    Button wxpay;
    @BindView(R.id.alipay)
    Button alipay;
    @BindView(R.id.payactivity_pay_jine)
    TextView payactivityPayJine;
    @BindView(R.id.payactivity_zhifubao_pay)
    ImageView payactivityZhifubaoPay;
    @BindView(R.id.payactivity_recharge_weixin_pay)
    ImageView payactivityRechargeWeixinPay;
    @BindView(R.id.btn_pay)
    ImageView btnPay;
    @BindView(R.id.yunfei)
    TextView yunfeia;
    @BindView(R.id.payactivity_pay_tv)
    TextView payactivityPayTv;
    @BindView(R.id.payactivity_pay_zongjine)
    TextView payactivityPayZongjine;
    /**
     * Payment method chosen with the two selector images. initView and each selector click leave
     * exactly one of isAliPay and isWeixinPay true, and btn_pay reads them to decide which request
     * to send.
     */
    private boolean isAliPay;
    private boolean isWeixinPay=false;
    private boolean isLogin;
    String orderid;//订单id
    private String price;//商品价格
    private String yunfei;//运费
    String uservip;
    /**
     * Goods price plus freight as an exact decimal. For example, price "99.9" and yunfei "10" give
     * 109.9, which is shown as "¥109.9" and sent by btn_pay.
     */
    private BigDecimal Totalprice;//总价格
    HttpHelp httpHelp;
    private IWXAPI iwxapi; //api
    /**
     * Pay number from the latest WeChat order reply (code 256). It stays null until that reply
     * arrives and is sent back with pay type 2 once WeChat reports success.
     */
    private  String wxPayno;
    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_pay,null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);//设置状态栏,沉浸状态栏
        layActionBar.setPadding(0,getStatusBarHeight(),0,0);
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        price = intent.getStringExtra("price");//总的商品价格
        yunfei = intent.getStringExtra("yunfei");//运费
        uservip = intent.getStringExtra("vip");
        Log.d("XXX",price+"下一个"+yunfei);
        // The API object must be created and registered here so that onSuccess can hand the order
        // to the WeChat app through sendReq.
        iwxapi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Registration lets receiveWechatPay get the WeChat result. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        isWeixinPay=false;
        isAliPay=true;
        payactivityRechargeWeixinPay.setSelected(false);
        payactivityZhifubaoPay.setSelected(true);
        // new BigDecimal throws if either extra is missing or is not a plain number, so the caller
        // must pass both "price" and "yunfei" as numeric strings.
        Totalprice = new BigDecimal(price).add(new BigDecimal(yunfei));
        payactivityPayZongjine.setText("¥"+ String.valueOf(Totalprice));
        // A "vip" value of "1" hides payactivityPayTv and leaves the freight label unset. Any
        // other value fills in the freight label. A missing "vip" extra makes equals throw.
        if (intent.getStringExtra("vip").equals("1")){
            // The shown goods price keeps only the digits before the first dot. "99.90" shows as
            // "¥99", and "99" is shown unchanged.
            if (price.indexOf(".") == -1) {
                payactivityPayJine.setText("¥" + price);
            } else {
                payactivityPayJine.setText("¥" + price.substring(0, price.indexOf(".")));
            }
            payactivityPayTv.setVisibility(View.GONE);
        }else {
            if (price.indexOf(".") == -1) {
                payactivityPayJine.setText("¥" + price);
            } else {
                payactivityPayJine.setText("¥" + price.substring(0, price.indexOf(".")));
            }
        yunfeia.setText("¥ "+yunfei);
        }
    }

    @Override
    protected void getNewsData() {
        // httpHelp is created here, and every pay click and the 257 status report depend on it
        // being set.
        httpHelp = new HttpHelp(this);
    }

    @Override
    public void onSuccess(String response, int requestType) {
        // Request codes pair each reply with its request: 256 for the WeChat order from WxPay, 257
        // for the status report from Orderstatus, and 258 for the Alipay order string from AliPay.
        if (requestType == 256){
            WechatOrderResultBean wechatOrderResultBean = new Gson().fromJson(response,WechatOrderResultBean.class);
            // Only a reply that carries the nested payment parameters (getX) can be turned into a
            // PayReq. Otherwise the user gets a tip and nothing is sent.
            if (wechatOrderResultBean!=null&&wechatOrderResultBean.getX()!=null) {
                PayReq req = new PayReq();
                wxPayno = wechatOrderResultBean.getPay_no();
                req.appId = wechatOrderResultBean.getX().getAppid();
                req.packageValue = wechatOrderResultBean.getX().getPackageX();
                req.partnerId = wechatOrderResultBean.getX().getPartnerid();
                req.prepayId = wechatOrderResultBean.getX().getPrepayid();
                req.sign = wechatOrderResultBean.getX().getSign();
                req.nonceStr = wechatOrderResultBean.getX().getNoncestr();
                req.timeStamp = wechatOrderResultBean.getX().getTimestamp();
                Log.d("dasdadadadsadad",""+wechatOrderResultBean.getX().getPrepayid());
                // sendReq only opens WeChat. The outcome comes back later through EventBus to
                // receiveWechatPay, not through this callback.
                iwxapi.sendReq(req);
            //调起微信
            }else {
                //获取微信订单失败
                Tip.showTip(PayActivity.this,"微信订单信息获取失败");
            }


        }
        if (requestType == 257){
            PayResultByServer payResultByServer = new Gson().fromJson(response,PayResultByServer.class);
            if (payResultByServer!=null&&payResultByServer.getData()!=null){
                // A tip appears only when status is "1" and pay_type is "1" or "2". Any other
                // combination is ignored.
                if (payResultByServer.getData().getStatus().equals("1")){
                    if (payResultByServer.getData().getPay_type().equals("1")){//此处为支付宝支付
                        Tip.showTip(PayActivity.this,"支付宝支付成功");
                    }else if(payResultByServer.getData().getPay_type().equals("2")){//微信支付
                        Tip.showTip(PayActivity.this,"微信支付成功");
                        Log.d("VRFGT","支付成功");
                    }
                }

            }
        }
        if (requestType == 258) {
            // The data field carries the signed order string that PayTask.payV2 needs to start the
            // Alipay flow.
            AliResult aliResult = new Gson().fromJson(response, AliResult.class);
            String orderInfo = aliResult.getData();
            doAlipay(orderInfo);//开始支付宝支付程序
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is then
     * posted to mHandler as SDK_PAY_FLAG so that toasts and finish run on the main thread.
     */
    private void doAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
                Log.d("dsadkajdad",orderInfo);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onFail(NetBaseStatus errorMsg, int requestType) {
        if (requestType == 256){
            Tip.showTip(PayActivity.this,"订单获取失败");
        }
    }


    /**
     * Runs on the main thread. It reacts only to MSG_POST_WECHAT_PAY events, whose message holds
     * WeChat's errCode as a decimal string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWechatPay(MessageEvent event) {//等待微信消息的反馈
        if (event.getEventType() == EventBusMsgType.MSG_POST_WECHAT_PAY) {
            //微信支付结果
            getWechatResult(event.getEventMsg());
            Log.d("dashdkaddq",event.getEventMsg());
        }

    }
    public void getWechatResult(String result) {
        // parseInt throws NumberFormatException if the event message is not an integer string.
        int errCode = Integer.parseInt(result);
        switch (errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                Tip.showTip(PayActivity.this, "支付取消");
                break;
            }
            case BaseResp.ErrCode.ERR_SENT_FAILED: {
                Tip.showTip(PayActivity.this, "支付发送失败");
                break;
            }
            // On success the server is told that pay number wxPayno was paid with type 2 (code
            // 257), and the screen closes right away without waiting for that reply.
            case BaseResp.ErrCode.ERR_OK: {
                Tip.showTip(PayActivity.this, "支付成功");
                httpHelp.Orderstatus(257,wxPayno,2,PayActivity.this);
                finish();
                break;
            }
            // Any other errCode, such as an authentication denial or a general error, is shown as
            // a failure.
            default: {
                Tip.showTip(PayActivity.this, "支付失败");
                break;
            }
        }
    }

    /**
     * Values for Message.what that tell mHandler whether msg.obj holds a payment result or an
     * authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned, and PayResult reads the status and
                    // result fields from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        finish();
                        Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        AliSucessResult aliSucessResult = GsonUtil.getInstance().json2Bean(payResult.getResult(), AliSucessResult.class);
                    } else {
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Authorization counts as successful only when the status is "9000" and the result
                // code is also "200".
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”并且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayActivity.this, "授权成功\n"
                                + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayActivity.this, "授权失败"
                                + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                }
                default: {
                    break;
                }
            }
        }
    };

    /**
     * The alipay and wxpay buttons send the goods price alone, while btn_pay sends Totalprice,
     * which includes freight. For example, with price 99.9 and freight 10 the former sends "99.9"
     * and the latter "109.9".
     */
    @OnClick({R.id.alipay, R.id.payactivity_recharge_weixin_pay, R.id.payactivity_zhifubao_pay, R.id.btn_pay,R.id.wxpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alipay:
                httpHelp.AliPay(258, price, orderid, uservip, PayActivity.this);
                break;
            case R.id.wxpay:
                httpHelp.WxPay(256, price, orderid, uservip, PayActivity.this);
                break;
            // The selector images only switch the chosen method and its highlight. No request is
            // sent until btn_pay is pressed.
            case R.id.payactivity_zhifubao_pay:
                isAliPay=true;
                isWeixinPay = false;
                payactivityRechargeWeixinPay.setSelected(false);
                payactivityZhifubaoPay.setSelected(true);
                break;
            case R.id.payactivity_recharge_weixin_pay:
                isAliPay=false;
                isWeixinPay = true;
                payactivityRechargeWeixinPay.setSelected(true);
                payactivityZhifubaoPay.setSelected(false);
                break;
            case R.id.btn_pay:
                // If the stored login state is not set, the user is told to log in again and the
                // screen closes. Otherwise exactly one request is sent, because one of the two
                // flags is always true.
                isLogin = SPUtil.isUerLogin(PayActivity.this);
                if (isLogin) {
                    if (isWeixinPay) {
//                微信支付
                        httpHelp.WxPay(256, ""+Totalprice, orderid, uservip, PayActivity.this);

                    } else if (isAliPay) {
//                支付宝支付
                        httpHelp.AliPay(258, ""+Totalprice, orderid, uservip, PayActivity.this);

                    }
                }else {
                    Tip.showTip(PayActivity.this,"您已在其他地方登陆，请重新登陆！");
                    finish();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
