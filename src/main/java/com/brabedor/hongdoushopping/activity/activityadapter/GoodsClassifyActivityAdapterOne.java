/*
 * Shows the category names from a CassificationBean as a list with one highlighted row, and
 * reports taps to an optional listener. The highlighted index lives in focusIndex. A tap moves it,
 * redraws every row so the old highlight clears, then passes the position to the listener.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.CassificationBean;
import com.brabedor.hongdoushopping.bean.RecyclerList;
import com.brabedor.hongdoushopping.interfacea.OnRecycleViewItemClickListener;

public class GoodsClassifyActivityAdapterOne extends RecyclerView.Adapter<GoodsClassifyActivityAdapterOne.TextViewHolder> {

    private Context context;
    private OnRecycleViewItemClickListener listener;
    private CassificationBean cassificationBean;
    /**
     * Starts at 0, so the first category is red before any tap.
     */
    private int focusIndex = 0;

    public GoodsClassifyActivityAdapterOne(Context context, CassificationBean cassificationBean) {
        this.context = context;
        this.cassificationBean = cassificationBean;
    }

    public void setListener(OnRecycleViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Uses a full refresh rather than updating two items, so every visible row rebinds and takes
     * its colour from the new index.
     */
    public void changeColor(int index) {
        focusIndex = index;
        notifyDataSetChanged();//刷新数据
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //返回一个ViewHolder对象
        return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_goods_classify_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        //根据position对控件进行数据填充
        if (position == focusIndex) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.textDark));
        }
        holder.tvName.setText(cassificationBean.getData().get(position).getName());
    }

    /**
     * A null category list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        //返回RecyclerView的Item条数
        return cassificationBean.getData() != null ? cassificationBean.getData().size() : 0;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public TextViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_activity_goods_classify_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, not even moving the highlight.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        changeColor(position);
                        // The second argument is the same fixed RecyclerList for every row, so
                        // only the position tells rows apart.
                        listener.onItemClick(position, new RecyclerList("one", "12"));
                    }
                }
            });
        }
    }
}
