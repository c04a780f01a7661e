/*
 * Binds a list of recommended goods to rows of the home_shopping_list_item layout, showing each
 * item's title, image, sales count and price. Callers create the adapter with a Context used for
 * image loading, then give it data through setList, which swaps the whole list and redraws every
 * row. An optional click listener, registered through setOnItemClieckLinster, receives the clicked
 * row's view and its adapter position. It must be registered before rows are bound, because
 * binding reads it.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:     为你推荐
 */


public class Home_RecommendAdapter extends RecyclerView.Adapter<Home_RecommendAdapter.MyHolder> {
    /**
     * Null until setOnItemClieckLinster is called; onBindViewHolder reads it to decide whether a
     * row gets a click handler.
     */
    private OnItemClieckLinster onItemClieckLinster;
    /**
     * Starts as an empty list so getItemCount and binding work before any setList call. setList
     * replaces this reference, so rows then read from the caller's own list.
     */
    List<HomenewPageBean.DataBean.RecommendsCommandBean> list=new ArrayList<>();
    Context context;
    public Home_RecommendAdapter(Context context) {
        this.context = context;
    }

    public List<HomenewPageBean.DataBean.RecommendsCommandBean> getList() {
        return list;
    }

    /**
     * Passing null leaves getItemCount at 0, so no row is bound and list.get is never reached.
     */
    public void setList(List<HomenewPageBean.DataBean.RecommendsCommandBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false applies the layout's own parameters and
        // leaves attaching the row to the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopping_list_item, parent, false);
        return new MyHolder(inflate);

    }
    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {
        this.onItemClieckLinster = onItemClieckLinster;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int  position) {
        holder.textView.setText(list.get(position).getGoods_title());
        //图片请求
        Glide.with(context).load(list.get(position).getGoods_image())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)//缓存图片

                .crossFade()
                .placeholder(R.mipmap.weijiazai)
                .into(holder.adapter_img);

        // Only the top two corners are rounded; the bottom corners stay square.
        holder.adapter_img.setCornerTopLeftRadius(20);
        holder.adapter_img.setCornerTopRightRadius(20);
        holder.home_goodsxiaolaing.setText("销量："+list.get(position).getGoods_sale_number());
        // The price gets a currency sign before it and a space after it, so an rprice of 12.5
        // shows as "¥12.5 ".
        holder.home_goodsprice.setText("¥"+list.get(position).getGoods_rprice()+" ");
        // A row bound while no listener is set gets no click handler from this call.
        if (onItemClieckLinster!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, not read again at click time.
                    onItemClieckLinster.onItemClickListener(holder.itemView,position);

                }
            });


        }




    }

    /**
     * Returns 0 for a null or empty list, else its size; for example, three items give three rows.
     */
    @Override
    public int getItemCount() {  if (list!=null&&list.size()>0){
        return list.size();
    }else {
        return 0;
    }

    }

    public class MyHolder extends RecyclerView.ViewHolder {

        NiceImageView adapter_img;
        TextView textView;
        TextView home_goodsprice;
        TextView home_goodsxiaolaing;
        public MyHolder(View itemView) {

            super(itemView);


            adapter_img=itemView.findViewById(R.id.adapter_img);

            textView=itemView.findViewById(R.id.home_shopping_item_tv);
            home_goodsprice=itemView.findViewById(R.id.home_goodsprice);
            home_goodsxiaolaing=itemView.findViewById(R.id.home_goodsxiaolaing);
        }


    }
    /**
     * Description:点击接口
     */
    public interface OnItemClieckLinster
    {

        void onItemClickListener(View view, int position);
    }
}
