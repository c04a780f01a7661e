/*
 * Lists the goods of one order, showing each entry's image, title, quantity and price in the
 * activity_confirm_order_goods_item layout. The order lines are passed once to the constructor;
 * binding reads them by position and handles no clicks. Views are looked up through
 * ViewUtil.findById when a holder is built, and images load via ImageUtil.loadImagView with the
 * constructor's Context.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.MyOrderDetailBean;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.util.List;

public class MyOrderDetailGoodsAdapter extends RecyclerView.Adapter<MyOrderDetailGoodsAdapter.MyHolder> {

    Context context;
    /**
     * May be null; getItemCount then reports no rows, so binding never reads it.
     */
    private List<MyOrderDetailBean.DataBean.OrderListBean> order_list;

    public MyOrderDetailGoodsAdapter(Context context, List<MyOrderDetailBean.DataBean.OrderListBean> order_list) {
        this.context = context;
        this.order_list = order_list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context rather than the parent's.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_confirm_order_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.tvName.setText(order_list.get(position).getGoods_title());
        // The quantity shows after an x, so 2 becomes "x2"; the price likewise becomes "¥"
        // followed by the value.
        holder.tvNum.setText("x" + order_list.get(position).getGoods_num());
        holder.tvPrice.setText("¥" + order_list.get(position).getGoods_price());
        ImageUtil.loadImagView(context, order_list.get(position).getGoods_image(), holder.ivGoods);
    }

    @Override
    public int getItemCount() {
        return order_list != null ? order_list.size() : 0;
    }

    /**
     * Its four view fields are final and set once in the constructor, so each recycled holder
     * reuses the same views.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView ivGoods;
        private final TextView tvName;
        private final TextView tvPrice;
        private final TextView tvNum;

        public MyHolder(View view) {
            super(view);
            ivGoods = ViewUtil.findById(view, R.id.iv_activity_confirm_order_goods_item_preview);
            tvName = ViewUtil.findById(view, R.id.tv_activity_confirm_order_goods_item_desc);
            tvPrice = ViewUtil.findById(view, R.id.tv_activity_confirm_order_goods_item_price);
            tvNum = ViewUtil.findById(view, R.id.tv_activity_confirm_order_goods_item_number);

        }
    }
}
