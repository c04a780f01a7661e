/*
 * Shows up to four FoodsCommandBean goods, from a list fixed at construction, as rows of the
 * home_shopping_list_item layout with title, image and price. Binding loads each image through
 * ImageUtil.loadImagView with the stored Context. It also installs a click handler that forwards
 * the row view and its bound position to the listener from setOnItemClieckLinster, when one is
 * set. The same row layout and view ids are used by the other home adapters, so the holder's
 * lookups depend on that layout.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/**
 * Description:      食品酒水
 */


public class HomefoodsAdapter extends RecyclerView.Adapter<HomefoodsAdapter.MyHolder> {
    private OnItemClieckLinster onItemClieckLinster;
    /**
     * Read directly when binding and counting rows; it must not be null, because getItemCount
     * calls size on it.
     */
    List<HomenewPageBean.DataBean.FoodsCommandBean> foodsCommandBeans;

    Context context;
    public HomefoodsAdapter(Context context, List<HomenewPageBean.DataBean.FoodsCommandBean> foodsCommandBeans) {
        this.context = context;
        this.foodsCommandBeans = foodsCommandBeans;
    }

    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {
        this.onItemClieckLinster = onItemClieckLinster;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopping_list_item, parent, false);
        return new MyHolder(inflate);

    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final  int  position) {
        holder.textView.setText(foodsCommandBeans.get(position).getGoods_title());
        ImageUtil.loadImagView(context, foodsCommandBeans.get(position).getGoods_image(), holder.adapter_img);
        // The listener is checked on each click, not at bind time, so registering it later still
        // takes effect; position stays the value captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClieckLinster!=null) {

                    onItemClieckLinster.onItemClickListener(holder.itemView, position);
                }
            }
        });
        holder.adapter_img.setCornerTopLeftRadius(20);
        holder.adapter_img.setCornerTopRightRadius(20);
        // For example, an rprice of 8 shows as "¥ 8".
        holder.home_goodsprice.setText("¥ "+foodsCommandBeans.get(position).getGoods_rprice());

    }
    @Override
    public int getItemCount() {

        // At most four rows; a shorter list shows only its own entries.
        return Math.min(4, foodsCommandBeans.size());
    }
    /**
     * Holds the three views one row needs; they are looked up once when the holder is created.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        NiceImageView adapter_img;
        TextView textView;
        TextView home_goodsprice;
        public MyHolder(View itemView) {

            super(itemView);


            adapter_img=itemView.findViewById(R.id.adapter_img);

            textView=itemView.findViewById(R.id.home_shopping_item_tv);
            home_goodsprice=itemView.findViewById(R.id.home_goodsprice);
        }


    }
    public interface OnItemClieckLinster
    {

        void onItemClickListener(View view, int position);
    }
}
