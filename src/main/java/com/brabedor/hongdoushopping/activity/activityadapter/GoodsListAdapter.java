/*
 * Binds a list of goods into rows that show title, image, price and sale count, and reports taps
 * back to the owner as a row position. The owner can set the click callback before or after
 * binding, because the handler reads the field when the tap occurs. The list is kept as the same
 * object the caller passed, so the owner must call the notify methods after changing it.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.MyHolder> {


    Context context;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener listener;
    List<GoodsLIstBean.DataBean> dataBean;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GoodsListAdapter(Context context, List<GoodsLIstBean.DataBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goodslist_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.goodslist_title.setText(dataBean.get(position).getGoods_title());
        // Glide fetches the URL and keeps the original source on disk. A placeholder shows until
        // the image arrives, and the image then fades in.
        Glide.with(context).load(dataBean.get(position).getGoods_image())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic)//占位图
                .crossFade()
                .placeholder(R.mipmap.weijiazai)
                .into(holder.iv_fragment_shopping_item_feature_goods);
        // The price follows the yen sign directly, so a value of 59 shows as ¥59.
        holder.tv_fragment_shopping_item_money.setText("¥" + dataBean.get(position).getGoods_price());

        // The sale count is appended right after its label, with no space in between.
        holder.tv_fragment_shopping_item_sell_number.setText("销量" + dataBean.get(position).getGoods_sale_number());

        // A new handler is attached on every bind. It passes on the position captured at this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);//将点击item的位置出去
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
        return dataBean.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView goodslist_title, tv_fragment_shopping_item_money, tv_fragment_shopping_item_sell_number;
        ImageView iv_fragment_shopping_item_feature_goods;

        public MyHolder(View itemView) {
            super(itemView);
            goodslist_title = itemView.findViewById(R.id.goodslist_title);
            iv_fragment_shopping_item_feature_goods = itemView.findViewById(R.id.iv_fragment_shopping_item_feature_goods);
            tv_fragment_shopping_item_money = itemView.findViewById(R.id.tv_fragment_shopping_item_money);
            tv_fragment_shopping_item_sell_number = itemView.findViewById(R.id.tv_fragment_shopping_item_sell_number);
        }
    }

    /**
     * The owner implements this to receive the tapped row's index into dataBean.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
