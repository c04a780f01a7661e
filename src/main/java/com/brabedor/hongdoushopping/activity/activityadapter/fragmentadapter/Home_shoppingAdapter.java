/*
 * Shows goods cards in a RecyclerView, each with a title, an image rounded at the top and a price,
 * and passes row taps to an optional OnItemClieckLinster. The listener has to be set before rows
 * bind, because the click handler and the price text are applied only while it is non-null. The
 * row count is fixed at two, so the list passed in needs at least two entries.
 */
package com.brabedor.hongdoushopping.activity.activityadapter.fragmentadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class Home_shoppingAdapter extends RecyclerView.Adapter<Home_shoppingAdapter.Home_shoppingListHodler> {

    Context context;
    List<GoodsLIstBean.DataBean> list;
    private OnItemClieckLinster onItemClieckLinster;

    public Home_shoppingAdapter(Context context, List<GoodsLIstBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Home_shoppingListHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_newrv_item, parent, false);
        return new Home_shoppingListHodler(view);
    }

    /**
     * Reaches only rows bound afterwards; rows already on screen keep their old state until
     * rebound.
     */
    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {
        this.onItemClieckLinster = onItemClieckLinster;
    }

    @Override
    public void onBindViewHolder(final Home_shoppingListHodler holder, final int position) {
        // Logs the first item's title on every bind, so an empty list throws here.
        Log.d("wwdauhdada", list.get(0).getGoods_title());
        holder.textView.setText(list.get(position).getGoods_title());
        ImageUtil.loadImagView(context, list.get(position).getGoods_image(), holder.adapter_img);
        // Rounds only the two top corners, by 20 each, and leaves the bottom square.
        holder.adapter_img.setCornerTopLeftRadius(20);
        holder.adapter_img.setCornerTopRightRadius(20);

        if (onItemClieckLinster != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, which can be out of date if items
                    // move without a rebind.
                    onItemClieckLinster.onItemClickListener(holder.itemView, position);
                }
            });
            // The price is set inside the listener check, so with no listener the price view keeps
            // the text from its layout.
            holder.home_goodsprice.setText("¥ " + list.get(position).getGoods_price());
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at two whatever the list size, so a list with fewer than two items makes
        // onBindViewHolder throw.
        return 2;
    }

    public class Home_shoppingListHodler extends RecyclerView.ViewHolder {
        NiceImageView adapter_img;
        TextView textView;
        TextView home_goodsprice;
        TextView add_cart_tv;

        public Home_shoppingListHodler(View view) {
            super(view);
            adapter_img = view.findViewById(R.id.adapter_img);
            textView = view.findViewById(R.id.home_shopping_item_tv);
            home_goodsprice = view.findViewById(R.id.home_goodsprice);
            add_cart_tv = view.findViewById(R.id.add_cart_tv);
        }
    }

    public interface OnItemClieckLinster {
        void onItemClickListener(View view, int pos);
    }
}
