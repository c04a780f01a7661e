/*
 * Shows recommended furniture goods as rows with title, image and price, and reports taps with the
 * row view and position. Images load through ImageUtil into a NiceImageView whose top corners are
 * rounded. getItemCount caps the rows, so only the first entries of the list are ever bound and a
 * null list shows nothing.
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

public class HomeFurnitureAdapter extends RecyclerView.Adapter<HomeFurnitureAdapter.MuHolder>{

   Context context;
   List<HomenewPageBean.DataBean.FurnitureCommandBean> furnitureCommandBeans;

   /**
    * May stay null, in which case taps do nothing.
    */
   private OnItemClieckLinster onItemClieckLinster;

    @Override
    public MuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopping_list_item,parent,false);
        return new MuHolder(view);
    }

    public HomeFurnitureAdapter(Context context, List<HomenewPageBean.DataBean.FurnitureCommandBean> furnitureCommandBeans) {
        this.context = context;
        this.furnitureCommandBeans = furnitureCommandBeans;
    }

    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {
        this.onItemClieckLinster = onItemClieckLinster;
    }

    @Override
    public void onBindViewHolder(final MuHolder holder , final int position) {

        holder.textView.setText(furnitureCommandBeans.get(position).getGoods_title());

        // Loading goes through the project's ImageUtil helper rather than calling Glide here.
        ImageUtil.loadImagView(context,furnitureCommandBeans.get(position).getGoods_image(),holder.adapter_img);
        // Only the top two corners are rounded, and both are set on every bind because holders are
        // recycled.
        holder.adapter_img.setCornerTopLeftRadius(20);
        holder.adapter_img.setCornerTopRightRadius(20);
        // The position passed on is the one captured at this bind. It is always below 4 because of
        // the cap in getItemCount.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClieckLinster!=null){
                    onItemClieckLinster.onItemClickListener(holder.itemView,position);
                }
            }
        });
        // The price is prefixed with "¥ ", so a value of 120 reads "¥ 120".
        holder.home_goodsprice.setText("¥ "+furnitureCommandBeans.get(position).getGoods_rprice());
    }

    @Override
    public int getItemCount() {
        // show at most four items
        return furnitureCommandBeans == null ? 0 : Math.min(4, furnitureCommandBeans.size());
    }

    public class MuHolder extends RecyclerView.ViewHolder{

        NiceImageView adapter_img;
        TextView textView,home_goodsprice;

        public MuHolder(View view) {
            super(view);
            adapter_img = view.findViewById(R.id.adapter_img);
            textView = view.findViewById(R.id.home_shopping_item_tv);
            home_goodsprice = view.findViewById(R.id.home_goodsprice);

        }
    }

    /**
     * The owner implements this to receive the tapped row and its index into
     * furnitureCommandBeans.
     */
    public interface OnItemClieckLinster{

        void onItemClickListener(View view,int position);
    }
}
