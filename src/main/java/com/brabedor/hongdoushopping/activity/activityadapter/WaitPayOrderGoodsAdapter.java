/*
 * Lists the goods of one order inside an order row, showing each item's image, title, quantity and
 * price. The parent adapter creates it with the order's goods plus the order id and member.
 * Tapping any goods row opens MyOrderDetailActivity for that same order.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.MyOrderDetailActivity;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.util.List;

/**
 * 待支付订单中的商品
 */
public class WaitPayOrderGoodsAdapter extends RecyclerView.Adapter<WaitPayOrderGoodsAdapter.MyHolder> {

    Context context;
    List<AllOrderBean.DataBean.OrderListBean> orderListBeans;
    /**
     * Both values come from the parent order rather than from the goods items, and are only passed
     * on as intent extras.
     */
    String orderid, memeber;


    public WaitPayOrderGoodsAdapter(Context context, List<AllOrderBean.DataBean.OrderListBean> orderListBeans, String orderid, String memeber) {
        this.context = context;
        this.orderListBeans = orderListBeans;
        this.orderid = orderid;
        this.memeber = memeber;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_confirm_order_goods_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Keeps the original download in the disk cache and cross-fades the image in once it has
        // loaded.
        Glide.with(context)
                .load(orderListBeans.get(position).getGoods_image())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.mipmap.default_pic)
                .crossFade()
                .placeholder(R.mipmap.weijiazai)
                .into(holder.ivGoods);
        holder.tvName.setText(orderListBeans.get(position).getGoods_title());
        // e.g. goods_num 2 and goods_price 19.9 show as "x2" and "¥19.9".
        holder.tvNum.setText("x"+orderListBeans.get(position).getGoods_num());
        holder.tvPrice.setText("¥"+orderListBeans.get(position).getGoods_price());

    }

    @Override
    public int getItemCount() {
        // A null goods list gives zero rows, so an order without order_list shows an empty nested
        // list rather than failing.
        if (orderListBeans != null) {
            return orderListBeans.size();
        } else {
            return 0;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView ivGoods;
        private final TextView tvName, tvPrice, tvNum;

        public MyHolder(View itemView) {
            super(itemView);
            ivGoods= ViewUtil.findById(itemView, R.id.iv_activity_confirm_order_goods_item_preview);
            tvName= ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_goods_item_desc);
            tvPrice= ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_goods_item_price);
            tvNum= ViewUtil.findById(itemView, R.id.tv_activity_confirm_order_goods_item_number);

            // The click uses only the order-level values, not the row's position, so every row in
            // the list starts the same detail screen with the "orderId" and "memeber" extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, MyOrderDetailActivity.class);
                    intent.putExtra("orderId", orderid);
                    intent.putExtra("memeber", memeber);
                    context.startActivity(intent);
                }
            });
        }
    }
}
