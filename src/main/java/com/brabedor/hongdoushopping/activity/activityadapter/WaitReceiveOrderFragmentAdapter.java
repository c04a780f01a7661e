/*
 * Lists orders that are waiting to be received in a RecyclerView. Each row shows the item count
 * and total amount, nests a WaitPayOrderGoodsAdapter for the order's goods, and has a
 * confirm-receive button. Each holder wires its button once, when it is created. A tap reads the
 * order id at the holder's current adapter position and calls HttpHelp.ConfirmReceive with request
 * type 231. On success it shows a tip and posts a MessageEvent on the default EventBus. The order
 * list is held by reference, so the caller's changes to it need a notify call to show.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WaitReceiveOrderFragmentAdapter extends RecyclerView.Adapter<WaitReceiveOrderFragmentAdapter.MyHolder> {

    Context context;
    ArrayList<AllOrderBean.DataBean> dataBeanList;
    /**
     * Reassigned on every confirm tap and shared by all holders, so it only ever points at the
     * helper for the latest tap.
     */
    HttpHelp httpHelp;

    public WaitReceiveOrderFragmentAdapter(Context context, ArrayList<AllOrderBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.fragment_wait_receive_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Builds the label from getTotal_num, so a total of 3 gives 共3件商品, and puts the yuan sign
        // before the amount.
        holder.tvGoodsNum.setText("共" + dataBeanList.get(position).getTotal_num() + "件商品");
        holder.tvOrderPrice.setText("¥" + dataBeanList.get(position).getAmount());
        // Sets a fresh layout manager and nested adapter on each bind, which replaces whatever a
        // recycled holder showed; the nested adapter also gets the order id and the member value
        // as a string.
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        holder.goodsList.setAdapter(new WaitPayOrderGoodsAdapter(context, dataBeanList.get(position).getOrder_list(), dataBeanList.get(position).getId(), String.valueOf(dataBeanList.get(position).getMemeber())));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvOrderPrice;
        private TextView tvGoodsNum;
        private ImageView ivPortrait;
        private RecyclerView goodsList;
        private TextView tvConfirmReceive;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = ViewUtil.findById(itemView, R.id.tv_fragment_shoppingcar_merchant_item_name);
            tvGoodsNum = ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_count_item_number);
            tvOrderPrice = ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_count_item_price);
            tvConfirmReceive = ViewUtil.findById(itemView, R.id.tv_activity_wait_pay_order_pay);
            ivPortrait = ViewUtil.findById(itemView, R.id.iv_fragment_shoppingcar_merchant_item_portrait);
            goodsList = ViewUtil.findById(itemView, R.id.recycler_fragment_shoppingcar_merchant_item_goods);
            // The listener is attached once per holder, so it reads getAdapterPosition when tapped
            // instead of a bound position and still finds the right order after recycling.
            tvConfirmReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    httpHelp = new HttpHelp(context);
                    httpHelp.ConfirmReceive(231, dataBeanList.get(getAdapterPosition()).getId(), new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String response, int requestType) {
                            // Reacts only when the echoed request type matches the 231 passed in
                            // above.
                            if (requestType == 231) {
                                Tip.showTip(context, "收货成功");
                                // The event carries code 1 and tag shouhuo; the row is not removed
                                // here, so subscribers must refresh the list.
                                EventBus.getDefault().post(new MessageEvent(1, "shouhuo"));

                            }
                        }

                        @Override
                        public void onFail(NetBaseStatus errorMsg, int requestType) {
                            if (requestType == 231) {
                                Tip.showTip(context, "收货失败");

                            }
                        }
                    });
                }
            });

        }
    }

}
