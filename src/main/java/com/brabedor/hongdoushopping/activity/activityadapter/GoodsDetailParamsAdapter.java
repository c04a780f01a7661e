/*
 * Renders a goods record's parameters as one text line per entry: a leading bar, the name, a colon
 * and the value. The text goes into goodstetailpsrams_one_tv, and the list size sets the row
 * count, so the list must be non-null. A size span is applied only to the first character of each
 * line.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsDetailBean;

import java.util.ArrayList;

public class GoodsDetailParamsAdapter extends RecyclerView.Adapter<GoodsDetailParamsAdapter.MyHolder> {

    Context context;
    ArrayList<GoodsDetailBean.DataBean.ParamsBean> paramsBeans;


    public GoodsDetailParamsAdapter(Context context, ArrayList<GoodsDetailBean.DataBean.ParamsBean> paramsBeans) {

        this.context = context;
        this.paramsBeans = paramsBeans;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goodsdetailparams_rv_item, parent, false);
        return new MyHolder(layout);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // For the name "Color" and the value "Red", the row reads " | Color : Red".
        SpannableString spanString = new SpannableString(" | " + paramsBeans.get(position).getName() + " : "
                + paramsBeans.get(position).getValue());
        // With no dp flag, 48 is a pixel size. The span covers index 0 up to 1, which is only the
        // leading space, so that space alone grows. This widens the gap before the bar and can
        // raise the line height.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(48);
        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.goodstetailpsrams_one_tv.setText(spanString);
    }

    @Override
    public int getItemCount() {
        return paramsBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView goodstetailpsrams_one_tv, goodstetailpsrams_two_tv;

        public MyHolder(View itemView) {
            super(itemView);

            goodstetailpsrams_one_tv = itemView.findViewById(R.id.goodstetailpsrams_one_tv);
            goodstetailpsrams_two_tv = itemView.findViewById(R.id.goodstetailpsrams_two_tv);
        }
    }
}
