/*
 * Shows one order's details: it reads the order id from the launching Intent and the user id and
 * token from SPUtil, then requests the order with code 232. When that reply arrives it fills the
 * labels, picks which status panels and buttons to show from the status, pay_status and
 * deliver_status strings, and lists the goods in a RecyclerView. The cancel, confirm-receipt and
 * pay buttons send requests 233, 234 and 208 through the same HttpHelp, and onSuccess and onFail
 * handle each reply by its request code. Cancel and confirm post a MessageEvent and close the
 * screen, while pay first compares the user's points with the order's before opening PayActivity.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.MyOrderDetailGoodsAdapter;
import com.brabedor.hongdoushopping.bean.FamousBean;
import com.brabedor.hongdoushopping.bean.MyOrderDetailBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.TimeUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailActivity extends BaseActivity implements RequestManagerImpl {
    @BindView(R.id.iv_fragment_shoppingcar_merchant_item_portrait)
    ImageView ivFragmentShoppingcarMerchantItemPortrait;
    @BindView(R.id.tv_fragment_shoppingcar_merchant_item_name)
    TextView tvFragmentShoppingcarMerchantItemName;
    @BindView(R.id.tv_activity_order_detail_status)
    TextView tvActivityOrderDetailStatus;
    @BindView(R.id.tv_activity_order_detail_complete_time)
    TextView tvActivityOrderDetailCompleteTime;
    @BindView(R.id.ll_fragment_mine_collection)
    LinearLayout llFragmentMineCollection;
    @BindView(R.id.tv_activity_order_detail_transport_company)
    TextView tvActivityOrderDetailTransportCompany;
    @BindView(R.id.tv_activity_confirm_order_transport_number)
    TextView tvActivityConfirmOrderTransportNumber;
    @BindView(R.id.tv_activity_confirm_order_receiver_phone)
    TextView tvActivityConfirmOrderReceiverPhone;
    @BindView(R.id.tv_activity_confirm_order_receive_address_real)
    TextView tvActivityConfirmOrderReceiveAddressReal;
    @BindView(R.id.tv_activity_order_detail_confirm_receive)
    TextView tvActivityOrderDetailConfirmReceive;
    @BindView(R.id.rl_transport_status)
    LinearLayout rlTransportStatus;
    @BindView(R.id.tv_activity_confirm_order_count_item_number)
    TextView tvActivityConfirmOrderCountItemNumber;
    @BindView(R.id.tv_activity_confirm_order_count_item_price)
    TextView tvActivityConfirmOrderCountItemPrice;
    @BindView(R.id.tv_activity_order_detail_order_num)
    TextView tvActivityOrderDetailOrderNum;
    @BindView(R.id.tv_activity_order_detail_order_time)
    TextView tvActivityOrderDetailOrderTime;
    @BindView(R.id.tv_activity_order_detail_pay_time)
    TextView tvActivityOrderDetailPayTime;
    @BindView(R.id.tv_activity_order_detail_deliver_time)
    TextView tvActivityOrderDetailDeliverTime;
    @BindView(R.id.recycler_activity_order_detail_goods)
    RecyclerView recyclerActivityOrderDetailGoods;
    @BindView(R.id.tv_activity_wait_pay_order_cancel)
    TextView tvActivityWaitPayOrderCancel;
    @BindView(R.id.tv_activity_wait_pay_order_pay)
    TextView tvActivityWaitPayOrderPay;
    @BindView(R.id.rl_pay_bottom)
    RelativeLayout rlPayBottom;
    @BindView(R.id.iv_activity_confirm_order_location)
    ImageView ivActivityConfirmOrderLocation;
    @BindView(R.id.tv_activity_confirm_order_receive_address)
    TextView tvActivityConfirmOrderReceiveAddress;
    @BindView(R.id.tv_activity_confirm_order_receiver)
    TextView tvActivityConfirmOrderReceiver;
    @BindView(R.id.tv_activity_confirm_order_receiver_name)
    TextView tvActivityConfirmOrderReceiverName;
    @BindView(R.id.rl_receive_address)
    RelativeLayout rlReceiveAddress;
    String order_id;
    HttpHelp httpHelp;

    MyOrderDetailBean.DataBean.OrderListBean orderListBean;
    ArrayList<MyOrderDetailBean.DataBean.OrderListBean> orderListBeans = new ArrayList<>();
    String user_id;
    private MyOrderDetailBean myOrderDetailBean;
    /**
     * Pay and deliver status share values: ALREADY_PAY and ALREADY_DELIVER are both "2", so the
     * same string means paid in pay_status and shipped in deliver_status. Each constant is only
     * compared against its own field.
     */
    private static final String ALREADY_PAY = "2",WAIT_DELIVER = "1",ALREADY_DELIVER = "2",CONFIRM_RECEIVE = "3";
    private static final String NO_PAY = "1"; //已生成
    private static final String ORDER_NO_COMPLETE = "1";//交易进行
    private static final String ORDER_COMPLETE = "2";//交易成功
    private static final String ORDER_CANCEL = "3";//已取消
    String goodsfreight;

    String price;
    /**
     * Holds the freight summed over every goods entry. It is rebuilt from zero on each 232 reply
     * and sent to PayActivity as the "yunfei" extra.
     */
    int zongjia;
    String memeber;
    private String token;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_my_order_detail, null);
    }

    @Override
    protected void initView() {
        //订单状态：1交易进行 2交易成功 3已取消
        //支付状态：1待付款 2已付款
        //发货状态：1待发货 2已发货 3已收货

        //设置 - 沉浸式
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        // Both SPUtil reads fall back to an empty string when nothing is stored. The token is only
        // sent with the 208 points request, and user_id only with the 232 detail request.
        token = SPUtil.getString(this,"token","");
        // Comes from the "orderId" extra and is reused for the detail, cancel and confirm requests
        // and for the PayActivity extra. A missing extra leaves it null.
        order_id = intent.getStringExtra("orderId");
        user_id = SPUtil.getString(this,"user_id","");
        memeber = intent.getStringExtra("memeber");
        Log.d("daqrff", order_id + "");
    }

    @Override
    protected void getNewsData() {
        // httpHelp is only assigned here, so the click handlers below depend on this method having
        // run before any button is pressed.
        httpHelp = new HttpHelp(this);
        httpHelp.UserOrderDetail(232, user_id, order_id,this);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        if (requestCode == 232) {
            myOrderDetailBean = new Gson().fromJson(response, MyOrderDetailBean.class);
            Log.d("sdadada", myOrderDetailBean.getData().getId() + "");
            price = myOrderDetailBean.getData().getAmount();
            // Reset before summing so a repeated reply does not add to the old total. For example,
            // entries with freight 5 and 10 give 15.
            zongjia  = 0;
            for (int i = 0;i<myOrderDetailBean.getData().getOrder_list().size();i++){
                zongjia = zongjia + myOrderDetailBean.getData().getOrder_list().get(i).getGoods_freight();
            }
            //物流状态
            tvActivityOrderDetailTransportCompany.setText("物流公司 : " + myOrderDetailBean.getData().getExpress_name());
            tvActivityConfirmOrderTransportNumber.setText("运单号 : " + myOrderDetailBean.getData().getWaybill_number());
            //收件人
            tvActivityConfirmOrderReceiverPhone.setText(myOrderDetailBean.getData().getDeliver_phone() + "");
            tvActivityConfirmOrderReceiveAddressReal.setText("收获地址 : " + myOrderDetailBean.getData().getDeliver_address());

            tvActivityConfirmOrderCountItemNumber.setText("共" + myOrderDetailBean.getData().getTotal_num() + "件商品");
            tvActivityConfirmOrderCountItemPrice.setText("¥ " + myOrderDetailBean.getData().getAmount());
            // Only the first goods entry's freight is kept here, so an empty order_list makes
            // get(0) throw.
            goodsfreight = myOrderDetailBean.getData().getOrder_list().get(0).getGoods_freight() + "";

            tvActivityOrderDetailOrderNum.setText("订单号：" + myOrderDetailBean.getData().getOrder_no());
            tvActivityOrderDetailOrderTime.setText("下单时间：" + TimeUtil.formatDate(myOrderDetailBean.getData().getCreate_time()));
            // pay_time is turned into a string, and "0" means not yet paid, so the label keeps
            // only its prefix. Any other value is formatted by TimeUtil.
            if (String.valueOf(myOrderDetailBean.getData().getPay_time()).equals("0")) {
                tvActivityOrderDetailPayTime.setText("支付时间：");
            } else {
                tvActivityOrderDetailPayTime.setText("支付时间：" + TimeUtil.formatDate(String.valueOf(myOrderDetailBean.getData().getPay_time())));
            }

            // A null deliver_time throws here.
            if (myOrderDetailBean.getData().getDeliver_time().equals("0")){
                tvActivityOrderDetailDeliverTime.setText("发货时间：");
            } else {
                tvActivityOrderDetailDeliverTime.setText("发货时间：" + TimeUtil.formatDate(myOrderDetailBean.getData().getDeliver_time()));
            }
            // An in-progress order ("1") branches further on pay_status and then on
            // deliver_status. Completed ("2") and cancelled ("3") orders just fill the final
            // labels and hide the pay bar. A status outside 1 to 3, or a pay or deliver status
            // outside the listed values, leaves those views as inflated.
            if (myOrderDetailBean.getData().getStatus().equals(ORDER_NO_COMPLETE)) {
                //未完成
                if (myOrderDetailBean.getData().getPay_status().equals(NO_PAY)){
                    //待付款
                    rlTransportStatus.setVisibility(View.GONE);
                    tvActivityOrderDetailStatus.setText("订单已生成，等待付款");
                } else  if (myOrderDetailBean.getData().getPay_status().equals(ALREADY_PAY)){
                    //已付款
                    if (myOrderDetailBean.getData().getDeliver_status().equals(WAIT_DELIVER)) {
                        // Paid but not shipped: no tracking info exists yet, so the transport
                        // panel and the whole bottom bar are hidden.
                        rlTransportStatus.setVisibility(View.GONE);
                        tvActivityOrderDetailStatus.setText("订单已支付，等待商家发货");

                        tvActivityWaitPayOrderPay.setVisibility(View.GONE);
                        tvActivityWaitPayOrderCancel.setVisibility(View.GONE);
                        rlPayBottom.setVisibility(View.GONE);

                    } else if (myOrderDetailBean.getData().getDeliver_status().equals(ALREADY_DELIVER)) {
                        // Shipped: the carrier labels are rewritten with these prefixes, and only
                        // the confirm-receipt button is made visible. The bottom bar itself is not
                        // hidden in this case.
                        tvActivityOrderDetailTransportCompany.setText("物流公司" + myOrderDetailBean.getData().getExpress_name());
                        tvActivityConfirmOrderTransportNumber.setText("运单号：" + myOrderDetailBean.getData().getWaybill_number());
                        tvActivityOrderDetailStatus.setText("卖家已发货，等待确认收货");

                        tvActivityOrderDetailConfirmReceive.setVisibility(View.VISIBLE);
                        tvActivityWaitPayOrderPay.setVisibility(View.GONE);
                        tvActivityWaitPayOrderCancel.setVisibility(View.GONE);
                    } else if (myOrderDetailBean.getData().getDeliver_status().equals(CONFIRM_RECEIVE)){
                        // Received: update_time is shown as the completion time, and the pay bar
                        // is hidden as for a completed order.
                        tvActivityOrderDetailCompleteTime.setText("完成时间：" + TimeUtil.formatDate(myOrderDetailBean.getData().getUpdate_time()));
                        tvActivityOrderDetailTransportCompany.setText("物流公司：" + myOrderDetailBean.getData().getExpress_name());
                        tvActivityConfirmOrderTransportNumber.setText("运单号：" + myOrderDetailBean.getData().getWaybill_number());
                        tvActivityOrderDetailStatus.setText("交易成功");

                        rlPayBottom.setVisibility(View.GONE);
                    }
                }
            } else if (myOrderDetailBean.getData().getStatus().equals(ORDER_COMPLETE)){
                tvActivityOrderDetailCompleteTime.setText("完成时间：" + TimeUtil.formatDate(myOrderDetailBean.getData().getUpdate_time()));
                tvActivityOrderDetailTransportCompany.setText("物流公司：" + myOrderDetailBean.getData().getExpress_name());
                tvActivityConfirmOrderTransportNumber.setText("运单号：" + myOrderDetailBean.getData().getWaybill_number());
                tvActivityOrderDetailStatus.setText("交易成功");
                rlPayBottom.setVisibility(View.GONE);
            } else  if (myOrderDetailBean.getData().getStatus().equals(ORDER_CANCEL)){
                // A cancelled order cuts the completion and carrier labels down to their prefixes,
                // overwriting the text set earlier in this method.
                tvActivityOrderDetailCompleteTime.setText("完成时间：");
                tvActivityOrderDetailTransportCompany.setText("物流公司：");
                tvActivityConfirmOrderTransportNumber.setText("运单号：");
                tvActivityOrderDetailStatus.setText("订单已取消");
                rlPayBottom.setVisibility(View.GONE);
            }
            //订单信息 + 商品列表
            for (int i = 0; i < myOrderDetailBean.getData().getOrder_list().size(); i++) {
                orderListBean = myOrderDetailBean.getData().getOrder_list().get(i);
                orderListBeans.add(orderListBean);
            }
            // A new adapter and layout manager are attached on every 232 reply, replacing the
            // previous ones.
            MyOrderDetailGoodsAdapter adapter = new MyOrderDetailGoodsAdapter(this, orderListBeans);
            recyclerActivityOrderDetailGoods.setLayoutManager(new LinearLayoutManager(this));
            recyclerActivityOrderDetailGoods.setAdapter(adapter);
        }
        if (requestCode == 233){
            //取消订单
            EventBus.getDefault().post(new MessageEvent(1, "cancelorder"));
            Tip.showTip(this,"取消成功");
            finish();
        }
        if (requestCode == 234){
            Tip.showTip(this,"收货成功");
            // Same pattern as the cancel reply, with the "shouhuo" tag so subscribers can tell a
            // confirmed receipt from a cancel.
            EventBus.getDefault().post(new MessageEvent(1, "shouhuo"));
            finish();
        }

        if(requestCode == 208){
            FamousBean userinfo = new Gson().fromJson(response, FamousBean.class);
            // This relies on myOrderDetailBean from the 232 response, so an order that did not load
            // shows a tip; Integer.valueOf throws if the points string is not numeric.
            int points = Integer.valueOf(userinfo.getData().getUserinfo().getPoints());
            // The pay screen opens when the user's points are at least the order's points; 100
            // against 100 is enough.
            if (myOrderDetailBean == null){
                Tip.showTip(this,"数据异常");
            } else if (points >= myOrderDetailBean.getData().getPoints()){
                // The pay screen gets the order id, vip fixed at "0", the order amount string and
                // the summed freight as a string, for example "15". This screen then closes.
                Intent intent = new Intent(this,PayActivity.class);
                intent.putExtra("orderid",order_id);
                intent.putExtra("vip","0");
                intent.putExtra("price",price);
                intent.putExtra("yunfei",zongjia+"");
                startActivity(intent);
                finish();
            }else {
                Tip.showTip(this,"积分不足！");
            }
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {
        // A failed detail load and a failed points lookup show the same tip, and nothing else on
        // the screen changes.
        if (requestCode == 232 || requestCode == 208){
            Tip.showTip(this,"数据异常");
        }
        if (requestCode == 233){
            Tip.showTip(this,"取消失败");
        }
        if (requestCode == 234){
            Tip.showTip(this,"收货失败");
        }
    }



    /**
     * Each button starts one request whose reply comes back to onSuccess or onFail under the
     * matching code: cancel 233, confirm receipt 234, and pay 208.
     */
    @OnClick({R.id.tv_activity_wait_pay_order_cancel, R.id.tv_activity_wait_pay_order_pay,R.id.tv_activity_order_detail_confirm_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_wait_pay_order_cancel:
                httpHelp.CancelOrder(233,order_id,this);
                break;
            case R.id.tv_activity_order_detail_confirm_receive:
                httpHelp.ConfirmReceive(234,order_id,MyOrderDetailActivity.this);
                break;
            case R.id.tv_activity_wait_pay_order_pay:
                // Pay does not go straight to PayActivity. It fetches the user's info with the
                // stored token so that the 208 reply can check points first.
                httpHelp.Minepage(208, token,MyOrderDetailActivity.this);
                break;
        }
    }


}
