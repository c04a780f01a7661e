/*
 * Shows every image of one goods detail record as a row and loads each URL into the row's
 * ImageView with Glide. The row count and each bound URL come from the same image list inside the
 * record. The record, its data and that list must therefore be non-null once the adapter is
 * attached.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsDetailBean;

public class GoodsDetailImgAdapter extends RecyclerView.Adapter<GoodsDetailImgAdapter.ImgHolder> {
    Context context;
    GoodsDetailBean goodsDetailBeans;

    public GoodsDetailImgAdapter(Context context, GoodsDetailBean goodsDetailBeans) {

        this.context = context;
        this.goodsDetailBeans = goodsDetailBeans;
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgHolder(LayoutInflater.from(context).inflate(R.layout.detail_img_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, int position) {
        // position indexes straight into the image list, matching the count reported by
        // getItemCount.
        Glide.with(context).load(goodsDetailBeans.getData().getImage_list().get(position).getImage()).
                into(holder.goods_detail_adapter_img);
        // Returning true consumes every touch on the image, so the view's own touch handling never
        // runs. The listener is set again on each bind.
        holder.goods_detail_adapter_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsDetailBeans.getData().getImage_list().size();
    }

    public class ImgHolder extends RecyclerView.ViewHolder {
        ImageView goods_detail_adapter_img;

        public ImgHolder(View itemView) {
            super(itemView);
            goods_detail_adapter_img = itemView.findViewById(R.id.goods_detail_adapter_img);

        }
    }
}
