/*
 * Lists category entries as rows of names and keeps one row highlighted. When a row is tapped and
 * a listener is set, changeColor moves the highlight to that row, and the listener gets the
 * position plus a RecyclerList tagged "two" that carries the entry's id. focusIndex is the only
 * state that binding and clicks share. Each bind compares the row's position with it to choose red
 * or dark text.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.CassificationBean;
import com.brabedor.hongdoushopping.bean.RecyclerList;
import com.brabedor.hongdoushopping.interfacea.OnRecycleViewItemClickListener;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.util.List;

public class GoodsClassifyActivityAdapterTwo extends RecyclerView.Adapter<GoodsClassifyActivityAdapterTwo.TextViewHolder> {

    private Context context;
    private List<CassificationBean.DataBean.ParentIdBean> parent_id;
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int focusIndex = 0;
    private OnRecycleViewItemClickListener listener;

    public GoodsClassifyActivityAdapterTwo(Context context, List<CassificationBean.DataBean.ParentIdBean> parent_id) {
        this.context = context;
        this.parent_id = parent_id;

    }

    public void setListener(OnRecycleViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Owners can also call this to move the highlight. notifyDataSetChanged rebinds every visible
     * row, so the old row loses its red colour as the new row gains it.
     */
    public void changeColor(int index) {

        this.focusIndex = index;
        notifyDataSetChanged();

    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_goods_classify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        holder.tvName.setText(parent_id.get(position).getName());
        // Only one row can match focusIndex, so at most one row is red. The colour is set in both
        // branches because recycled holders keep the colour of their last bind.
        if (position == focusIndex) {

            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {

            holder.tvName.setTextColor(context.getResources().getColor(R.color.textDark));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return parent_id != null ? parent_id.size() : 0;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;

        public TextViewHolder(View itemView) {
            super(itemView);
            tvName = ViewUtil.findById(itemView, R.id.tv_activity_goods_classify_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap neither moves the highlight nor reports
                    // anything.
                    if (listener != null) {
                        // Read when the tap happens, not captured at bind time. It is the same
                        // index used for the highlight and for the id lookup below.
                        int position = getAdapterPosition();
                        changeColor(position);
                        listener.onItemClick(position, new RecyclerList("two", parent_id.get(position).getId()));
                        Log.d("sdddddddd", "" + parent_id.get(position).getId());
                    }
                }
            });
        }
    }
}
