/*
 * Shows unpaid orders, with buttons to pay or cancel each one. Rows show a fixed shop name, the
 * item count, the amount and a nested WaitPayOrderGoodsAdapter for the goods. Pay first fetches
 * the user's info with the token read at construction, compares points with the order's
 * total_points, sums the goods' freight and opens PayActivity; cancel sends a cancel request. Both
 * paths post MessageEvent(1, "cancelorder") on EventBus instead of editing the list, so refreshing
 * the rows is left to whatever handles that event.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.PayActivity;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.bean.FamousBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.ViewUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单fragment适配器
 */
public class WaitPayOrderFragmentAdapter extends RecyclerView.Adapter<WaitPayOrderFragmentAdapter.MyHolder>
        implements RequestManagerImpl {


    Context context;
    ArrayList<AllOrderBean.DataBean> dataBeanList;
    HttpHelp httpHelp;
    String token;

    public WaitPayOrderFragmentAdapter(Context context, ArrayList<AllOrderBean.DataBean> dataBeanList) {
        // The token is read once here, with "" when none is stored; a token saved after the
        // adapter is built is not seen by the pay request.
        token = SPUtil.getString(context, "token", "");
        this.context = context;
        // The caller's list is copied, so later changes to it do not show here; a null argument
        // makes addAll throw.
        this.dataBeanList = new ArrayList<AllOrderBean.DataBean>();
        this.dataBeanList.addAll(dataBeanList);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_wait_pay_order_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Every row shows the same fixed shop name, whatever the order.
        holder.tvName.setText("365采购商城");
        holder.tvGoodsNum.setText("共" + dataBeanList.get(position).getTotal_num() + "件商品");
        holder.tvOrderPrice.setText("¥" + dataBeanList.get(position).getAmount());
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        holder.goodsList.setAdapter(new WaitPayOrderGoodsAdapter(context, dataBeanList.get(position).getOrder_list(),
                dataBeanList.get(position).getId(), String.valueOf(dataBeanList.get(position).getMemeber())));
    }

    @Override
    public int getItemCount() {
        Log.d("adadd", "" + this.dataBeanList.size());
        if (dataBeanList != null) {
            return dataBeanList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {

    }

    @Override
    public void onSuccess(String response, int requestCode) {

    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvStatus, tvGoodsNum, tvOrderPrice, tvPay, tvOrderCancel;
        private ImageView ivPortrait;
        private RecyclerView goodsList;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = ViewUtil.findById(itemView, R.id.tv_fragment_shoppingcar_merchant_item_name);
            tvStatus = ViewUtil.findById(itemView, R.id.tv_fragment_shoppingcar_merchant_item_status);
            tvGoodsNum = ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_count_item_number);
            tvOrderPrice = ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_count_item_price);
            tvPay = ViewUtil.findById(itemView, R.id.tv_activity_wait_pay_order_pay);
            tvOrderCancel = ViewUtil.findById(itemView, R.id.tv_activity_wait_pay_order_cancel);
            ivPortrait = ViewUtil.findById(itemView, R.id.iv_fragment_shoppingcar_merchant_item_portrait);
            goodsList = ViewUtil.findById(itemView, R.id.recycler_fragment_shoppingcar_merchant_item_goods);

            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //获取点击的position
                    int position = getAdapterPosition();
                    //点击 立即支付时 获取个人信息 判断积分是否足够
                    new HttpHelp(context).Minepage(208, token, new RequestManagerImpl() {//获取个人信息
                        @Override
                        public void onSuccess(String response, int requestCode) {
                            // points must be a numeric string or Integer.valueOf throws. The order
                            // can be paid when the user's points are at least its total_points;
                            // fewer show the shortage tip.
                            FamousBean famousBean = new Gson().fromJson(response, FamousBean.class);
                            Log.d("BBB", "" + dataBeanList.get(position).getTotal_points());
                            //比较积分
                            if (Integer.valueOf(famousBean.getData().getUserinfo().getPoints()) >= dataBeanList.get(position).getTotal_points()) {
                                //积分足够 获取运费
                                int yunfei = 0;
                                // Freight is summed over all goods of the order, and each
                                // goods_freight must parse as an int: "5", "0" and "3" give 8,
                                // while a decimal such as "5.5" throws.
                                for (int index = 0; index < dataBeanList.get(position).getOrder_list().size(); index++) {
                                    yunfei = yunfei + Integer.parseInt(dataBeanList.get(position).getOrder_list().get(index).getGoods_freight());
                                }
                                //点击立即支付跳转
                                Intent intent = new Intent(context, PayActivity.class);
                                intent.putExtra("orderid", dataBeanList.get(position).getId());//订单id
                                intent.putExtra("vip", "0");//判断是否是vip 进入的支付
                                intent.putExtra("price", dataBeanList.get(position).getAmount());//价格
                                // Freight travels as a string, e.g. "8", next to the amount, which
                                // is passed as the order holds it.
                                intent.putExtra("yunfei", String.valueOf(yunfei));
                                // The same cancelorder event as a successful cancel is posted
                                // before PayActivity starts, so its handlers react to a pay
                                // attempt as they do to a cancellation.
                                EventBus.getDefault().post(new MessageEvent(1, "cancelorder"));
                                context.startActivity(intent);
                                Log.d("dajqsal", String.valueOf(yunfei));
                            } else {//积分不足
                                // With too few points no screen opens; only the tip is shown.
                                Tip.showTip(context, "积分不足");
                            }
                        }

                        // A failed user-info request shows a tip and nothing opens.
                        @Override
                        public void onFail(NetBaseStatus status, int requestCode) {
                            Tip.showTip(context, "数据异常");
                        }
                    });

                }
            });

            tvOrderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消订单
                    httpHelp = new HttpHelp(context);

                    // The order id is read at tap time from the current adapter position. 228 tags
                    // the request, and both callbacks ignore other codes.
                    httpHelp.CancelOrder(228, dataBeanList.get(getAdapterPosition()).getId(), new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int requestCode) {
                            // Success removes nothing from this adapter's copied list; the posted
                            // event is the only signal that the order changed.
                            if (requestCode == 228) {
                                Tip.showTip(context, "取消订单成功");
                                EventBus.getDefault().post(new MessageEvent(1, "cancelorder"));
                            }
                        }

                        @Override
                        public void onFail(NetBaseStatus status, int requestCode) {
                            if (requestCode == 228) {
                                Tip.showTip(context, "取消订单失败");
                            }
                        }
                    });
                }
            });
        }
    }
}
