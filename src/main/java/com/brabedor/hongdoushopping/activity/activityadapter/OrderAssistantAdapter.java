/*
 * Builds one message row per order for an order-assistant list, using the order_assistant_item
 * layout. For each order it shows the first goods image as a circle, the order number, the update
 * time, the shop name joined with the first goods title, and a status sentence chosen from the
 * delivery status. The order list is given to the constructor and read by position on every bind.
 * getTime turns the order's update time, a count of seconds, into a formatted date string.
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
import com.brabedor.hongdoushopping.bean.mine.OrderResultBean;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderAssistantAdapter extends RecyclerView.Adapter<OrderAssistantAdapter.MyHolder> {
    Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly; each entry's goods list is
     * also expected to be non-null.
     */
    List<OrderResultBean.DataBean> dataBean;
    public OrderAssistantAdapter(Context context,List<OrderResultBean.DataBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_assistant_item, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // An order with no goods gets the default_pic image instead of a loaded one.
        if (dataBean.get(position).getGoods().size()>0){
            //头像
            ImageUtil.loadCircleImageView(context, dataBean.get(position).getGoods().get(0).getImage(), holder.portrait, R.mipmap.weijiazai);
        }else {
            holder.portrait.setImageResource(R.mipmap.default_pic);
        }
         // 内容
        holder.tvContent.setText("订单号: "+dataBean.get(position).getOrder_no());
        // 时间
        holder.tvTime.setText(getTime(dataBean.get(position).getUpdate_time()));

        // 店铺名称
        String merchantTitle =dataBean.get(position).getMerchant_title();
        // Stays empty when the order has no goods, so only the shop name is shown.
        String title = "";
        if (dataBean.get(position).getGoods().size()>0){
            title = dataBean.get(position).getGoods().get(0).getTitle();
        }
        // The two parts are joined with no separator, so "Shop" and "Tea" give "ShopTea".
        holder.tvShopName.setText(merchantTitle + title);

        // 订单状态
        switch (dataBean.get(position).getDeliver_status()) {
            // Statuses are compared as strings; a value other than "1", "2" or "3" matches no case
            // and sets no status text.
            case "1": // 未发货
                holder.tvStatus.setText("您购买的商品正在等待发货");
                break;
            case "2": // 已发货
                holder.tvStatus.setText("您购买的商品已经发货");
                break;
            case "3": // 待收货
                holder.tvStatus.setText("您购买的商品等待确认收货");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row for each order in the list.
        return dataBean.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView portrait;
        TextView tvShopName;// 店铺名字
        TextView tvContent;// 内容
        TextView tvTime;// 时间
        TextView tvStatus;// 状态
        public MyHolder(View itemView) {
            super(itemView);
            portrait=ViewUtil.findById(itemView,R.id.iv_message_order_assistant_item);
            tvShopName=ViewUtil.findById(itemView,R.id.tv_mine_message_item_name);
            tvContent=ViewUtil.findById(itemView,R.id.tv_mine_message_content);
            tvTime=ViewUtil.findById(itemView,R.id.tv_mine_message_order_assistant_item_time);
            tvStatus=ViewUtil.findById(itemView,R.id.tv_mine_message_order_assistant_item_state);
        }


    }
    /**
     * 解析时间
     */
    private String getTime(String time) {
        // The pattern gives a 24-hour date and time in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // time is in seconds, so it is multiplied by 1000 for Date's milliseconds; for example,
        // "60" becomes 60000 ms, one minute after the epoch. A null or non-numeric string makes
        // parseLong throw.
        return  sdf.format(new Date(Long.parseLong(time) * 1000 ));
    }
}
