/*
 * Fills a grid or list of recommended experience goods. Each row shows title, image and price and
 * forwards taps with the row view and position. The list is kept as passed in and must be
 * non-null, since its size sets the row count. The click callback can be set at any time, because
 * the handler checks it only when the tap happens.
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
import com.brabedor.hongdoushopping.bean.HomenewPageBean;

import java.util.List;

public class HomeExperienceGoodsAdapter extends RecyclerView.Adapter<HomeExperienceGoodsAdapter.MyHolder> {

    Context context;
    List<HomenewPageBean.DataBean.ExperiencesCommandBean> goodsCommandBeans;

    /**
     * May stay null, in which case taps do nothing.
     */
    private OnItemClieckLinster onItemClieckLinster;
    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {

        this.onItemClieckLinster = onItemClieckLinster;
    }
    public HomeExperienceGoodsAdapter(Context context, List<HomenewPageBean.DataBean.ExperiencesCommandBean> goodsCommandBeans) {
        this.context = context;
        this.goodsCommandBeans = goodsCommandBeans;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopping_list_item, parent, false);
        return new MyHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {


        holder.textView.setText(goodsCommandBeans.get(position).getGoods_title());
        // Skipping the memory cache makes every bind reload from the disk cache or the network.
        // The disk cache keeps the original source, and the placeholder shows until loading ends.
        Glide.with(context).load(goodsCommandBeans.get(position).getGoods_image()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()

                .placeholder(R.mipmap.weijiazai)

                .into(holder.adapter_img);
        // The handler captures this bind's position and passes the whole row view along with it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClieckLinster!=null){
                    onItemClieckLinster.onItemClickListener(holder.itemView,position);
                }
            }
        });
        // The price comes from goods_rprice and has a space after the yen sign, so 88 shows as "¥
        // 88".
        holder.home_goodsprice.setText("¥ "+goodsCommandBeans.get(position).getGoods_rprice());
    }

    @Override
    public int getItemCount() {
        return goodsCommandBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView adapter_img;
        TextView textView,home_goodsprice;

        public MyHolder(View view) {
            super(view);
            adapter_img = view.findViewById(R.id.adapter_img);
            textView = view.findViewById(R.id.home_shopping_item_tv);
            home_goodsprice = view.findViewById(R.id.home_goodsprice);

        }
    }

    /**
     * The owner implements this to receive the tapped row and its index into goodsCommandBeans.
     */
    public interface OnItemClieckLinster {

        void onItemClickListener(View view, int position);
    }
}
