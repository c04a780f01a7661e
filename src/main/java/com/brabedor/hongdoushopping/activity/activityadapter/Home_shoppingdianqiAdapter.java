/*
 * Shows the first few entries of a list of WinesCommandBean goods as rows of the
 * home_shopping_list_item layout, with title, image and price. The list is given once to the
 * constructor and never replaced, so the row count follows its size at each layout pass. Images
 * load through ImageUtil.loadImagView with the stored Context. Each bound row gets a click handler
 * that forwards the row view and its position to the listener from setOnItemClieckLinster, if one
 * is set when the click happens.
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
 * Description:  家用电器
 */


public class Home_shoppingdianqiAdapter extends RecyclerView.Adapter<Home_shoppingdianqiAdapter.MyHolder> {
    private OnItemClieckLinster onItemClieckLinster;
    /**
     * Must not be null, because getItemCount calls size on it without a check.
     */
    List<HomenewPageBean.DataBean.WinesCommandBean> goodsCommandBeans;

    Context context;

    public Home_shoppingdianqiAdapter(Context context, List<HomenewPageBean.DataBean.WinesCommandBean> goodsCommandBeans) {
        this.context = context;
        this.goodsCommandBeans = goodsCommandBeans;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopping_list_item, parent, false);
        return new MyHolder(inflate);

    }
    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {
        this.onItemClieckLinster = onItemClieckLinster;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final  int  position) {
        holder.textView.setText(goodsCommandBeans.get(position).getGoods_title());
        // Loads the goods image into the rounded NiceImageView using the Context given to the
        // constructor.
        ImageUtil.loadImagView(context, goodsCommandBeans.get(position).getGoods_image(), holder.adapter_img);

        holder.adapter_img.setCornerTopLeftRadius(20);
        holder.adapter_img.setCornerTopRightRadius(20);
        // The handler is installed on every bind and looks up the listener only when clicked, so a
        // listener registered after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClieckLinster!=null) {

                    onItemClieckLinster.onItemClickListener(holder.itemView, position);
                }
            }
        });
        // The price text is the sign, a space, then rprice as returned, for example "¥ 99".
        holder.home_goodsprice.setText("¥ "+goodsCommandBeans.get(position).getGoods_rprice());

    }
    @Override
    public int getItemCount() {

        // At most four rows; a shorter list shows only its own entries.
        return  Math.min(4, goodsCommandBeans.size());
    }
    /**
     * Caches the image, title and price views of one row so binding does not search the layout
     * again.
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
    /**
     * Description:点击接口
     */
    public interface OnItemClieckLinster
    {

        void onItemClickListener(View view, int position);
    }
}
