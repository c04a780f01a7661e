/*
 * Lists the user's saved addresses from an AddressBean, showing a name, a phone and an address
 * line per row. A tapped row is reported to the listener as a ChooseAddressBean. The row count and
 * every bind read the bean's data list directly, so that list must be non-null while the adapter
 * is shown.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.bean.ChooseAddressBean;
import com.brabedor.hongdoushopping.interfacea.IRecyclerItemClickListener;
import com.brabedor.hongdoushopping.utils.ViewUtil;

public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressAdapter.MyHolder> {

    private final Context context;
    private final AddressBean addressBean;
    private IRecyclerItemClickListener listener;

    public ChooseAddressAdapter(Context context, AddressBean addressBean, IRecyclerItemClickListener listener) {
        this.context = context;
        this.addressBean = addressBean;
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.chooseaddress_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.tvName.setText(addressBean.getData().get(position).getName());
        holder.tvPhone.setText(addressBean.getData().get(position).getPhone());
        // Only the exact string "1" marks the default address. That row shows the three location
        // parts plus the street address behind a red prefix, while every other row shows the
        // street address alone.
        if (addressBean.getData().get(position).getIs_default().equals("1")){
            AddressBean.DataBean ad = addressBean.getData().get(position);
            SpannableStringBuilder style=new SpannableStringBuilder("[默认地址]"+ad.getLocation_v1()+ad.getLocation_v2()+ad.getLocation_v3()+ad.getAddress());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // Span 0 to 6 covers exactly the six characters of the bracketed prefix, so the red
            // stops where the location text begins. The exclusive flags keep the colour from
            // spreading to text inserted at either edge.
            style.setSpan(redSpan,0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            holder.tvAddress.setText(style);
        }else {
            holder.tvAddress.setText(addressBean.getData().get(position).getAddress());
        }
    }

    @Override
    public int getItemCount() {
        return addressBean.getData().size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = ViewUtil.findById(itemView, R.id.tv_activity_choose_address_receiver_name);
            tvPhone = ViewUtil.findById(itemView, R.id.tv_activity_choose_address_receiver_phone);
            tvAddress = ViewUtil.findById(itemView, R.id.tv_activity_choose_address_receive_address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time rather than captured at bind time, so
                        // it stays correct after rows move. The listener always receives the full
                        // combined address and the id, whether or not the row is the default.
                        AddressBean.DataBean dataBean = addressBean.getData().get(getAdapterPosition());
                        listener.onItemClick(new ChooseAddressBean(dataBean.getName(), dataBean.getPhone(),
                                dataBean.getLocation_v1() + dataBean.getLocation_v2() + dataBean.getLocation_v3() +
                                        dataBean.getAddress(), dataBean.getId()));
                    }
                }
            });
        }
    }
}
