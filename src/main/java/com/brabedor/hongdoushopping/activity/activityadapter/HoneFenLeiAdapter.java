/*
 * Renders a list of GoodsLIstBean goods as rows of the home_newrv_item layout, each with title,
 * image, price and sales count. The list is supplied after construction through setList, which
 * swaps the reference and redraws all rows. Until then the list is null and the adapter reports
 * zero items. Images come from ImageUtil.loadImagView with the Context given to the constructor.
 * Clicks on a row reach the listener from setOnItemClieckLinster, along with the row view and the
 * position bound to it.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class HoneFenLeiAdapter extends RecyclerView.Adapter<HoneFenLeiAdapter.Home_shoppingListHodler> {
    Context context;
   /**
    * Null until setList runs; getItemCount guards this, so no row is bound before data arrives.
    */
   List<GoodsLIstBean.DataBean> list;

    private OnItemClieckLinster onItemClieckLinster;

    public HoneFenLeiAdapter(Context context) {
        this.context = context;
    }

    public List<GoodsLIstBean.DataBean> getList() {
        return list;
    }

    /**
     * The caller's list itself is kept, so redrawing after later changes to it needs another
     * setList or notify call.
     */
    public void setList(List<GoodsLIstBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClieckLinster(OnItemClieckLinster onItemClieckLinster) {
        this.onItemClieckLinster = onItemClieckLinster;
    }

    @NonNull
    @Override
    public Home_shoppingListHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses home_newrv_item, unlike the home section adapters, but looks up the same view ids
        // in it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_newrv_item, parent, false);
        return new Home_shoppingListHodler(inflate);
    }

    @Override
    public void onBindViewHolder(final @NonNull  Home_shoppingListHodler holder, final int position) {
        holder.textView.setText(list.get(position).getGoods_title());
        ImageUtil.loadImagView(context, list.get(position).getGoods_image(), holder.adapter_img);

        holder.adapter_img.setCornerTopLeftRadius(20);
        holder.adapter_img.setCornerTopRightRadius(20);
        // Reads getGoods_price, not rprice; for example, 15 becomes "¥15 " with a trailing space.
        holder.home_goodsprice.setText("¥"+list.get(position).getGoods_price()+" ");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClieckLinster!=null) {

                    // position is the one captured when this row was bound.
                    onItemClieckLinster.onItemClickListener(holder.itemView, position);
                }
            }
        });
        // The sales count follows the 销量： label, so 20 becomes "销量：20".
        holder.home_goodsxiaolaing.setText("销量："+list.get(position).getGoods_sale_number());
    }
    @Override
    public int getItemCount() {
        // Null and empty lists both yield 0 rows.
        if (list!=null&&list.size()>0){
            return  list.size();
        }else {
            return  0;
        }

    }
    public class Home_shoppingListHodler extends RecyclerView.ViewHolder{
        NiceImageView adapter_img;
        TextView textView;
        TextView home_goodsprice;
        TextView home_goodsxiaolaing;
        public Home_shoppingListHodler(@NonNull View itemView) {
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
