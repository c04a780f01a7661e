/*
 * Shows orders waiting for delivery, each row giving the order's total item count and amount above
 * a vertical list of its goods. The list is held by reference, so changes the caller makes appear
 * once the adapter is notified. Each bind gives the row's inner RecyclerView a fresh
 * LinearLayoutManager and a new WaitPayOrderGoodsAdapter. That adapter also receives the order id
 * and member, so tapping a goods row can open that order's detail.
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
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 我的订单fragment适配器
 * Orders waiting for delivery. Each row nests a list of that order's goods.
 */
public class WaitDeliverOrderFragmentAdapter extends RecyclerView.Adapter<WaitDeliverOrderFragmentAdapter.MyHolder> {


    Context context;
    ArrayList<AllOrderBean.DataBean> dataBeanList;
    HttpHelp httpHelp;

    public WaitDeliverOrderFragmentAdapter(Context context, ArrayList<AllOrderBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_wait_deliver_order_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // e.g. total_num 3 and amount 59.9 show as "共3件商品" and "¥59.9".
        holder.tvGoodsNum.setText("共" + dataBeanList.get(position).getTotal_num() + "件商品");
        holder.tvOrderPrice.setText("¥" + dataBeanList.get(position).getAmount());
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter is built on every bind, so a recycled row drops the previous order's
        // goods and shows only this order's.
        holder.goodsList.setAdapter(new WaitPayOrderGoodsAdapter(context, dataBeanList.get(position).getOrder_list(),
                dataBeanList.get(position).getId(), String.valueOf(dataBeanList.get(position).getMemeber())));
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName,
                tvGoodsNum, tvOrderPrice;
        private ImageView ivPortrait;
        private RecyclerView goodsList;

        public MyHolder(View itemView) {
            super(itemView);
            // The row layout reuses view ids from the shopping-cart merchant and confirm-order
            // layouts.
            tvName = ViewUtil.findById(itemView, R.id.tv_fragment_shoppingcar_merchant_item_name);
            tvOrderPrice = ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_count_item_price);
            tvGoodsNum = ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_count_item_number);
            ivPortrait = ViewUtil.findById(itemView, R.id.iv_fragment_shoppingcar_merchant_item_portrait);
            goodsList = ViewUtil.findById(itemView, R.id.recycler_fragment_shoppingcar_merchant_item_goods);
        }
    }
}
