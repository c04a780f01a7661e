/*
 * Shows saved delivery addresses in a RecyclerView, one row per AddressBean.DataBean. Binding
 * fills in the name, phone and joined address and marks the default row, while each holder wires
 * its buttons once, when it is created. Edit opens EditAddressActivity straight away with the
 * row's bean. Delete and choose clicks go through the adapter's own onClick to the
 * OnItemClickListener the caller sets, and the caller then removes rows with delData.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.EditAddressActivity;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.utils.ViewUtil;

import java.util.List;

public class ReceivingaddressAdapter extends RecyclerView.Adapter<ReceivingaddressAdapter.MyHolder> implements
        View.OnClickListener {

    Context context;
    /**
     * Kept by reference, so delData also removes the entry from the caller's list.
     */
    List<AddressBean.DataBean> dataBeanList;

    public ReceivingaddressAdapter(Context context, List<AddressBean.DataBean> dataBeanList){
        this.context=context;
        this.dataBeanList=dataBeanList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.receivingaddress_listadapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final AddressBean.DataBean dataBean = dataBeanList.get(position);

        holder.tvName.setText(dataBean.getName());
        holder.tvPhone.setText(dataBean.getPhone());
        // The parts are joined with no separator, e.g. "A", "B", "C" and "12 Road" show as "ABC12
        // Road".
        holder.tvAddress.setText(dataBean.getLocation_v1()+dataBean.getLocation_v2()+dataBean.getLocation_v3()+dataBean.getAddress());

        // Only the string "1" marks the default. Any other value shows the set-default label with
        // an unselected icon, and a null is_default throws here.
        if(dataBean.getIs_default().equals("1")){
            holder. tvSet.setText("默认地址");
            holder. ivChoose.setSelected(true);
        }else {
            holder. tvSet.setText("设为默认地址");
            holder. ivChoose.setSelected(false);
        }

        // Tags hold "position#id" from bind time, e.g. row 2 with id 57 gives "2#57", which the
        // listener receives as its tag argument.
        holder. tvDelete.setTag(position+"#"+dataBean.getId());
        holder.ivChoose.setTag(position+"#"+dataBean.getId());

        if(dataBean.getIs_default().equals("1")){
            holder. tvSet.setText("默认地址");
            holder. ivChoose.setSelected(true);
        }else {
            holder. tvSet.setText("设为默认地址");
            holder. ivChoose.setSelected(false);
        }

    }


    /**
     * index is an adapter position; an index outside the list makes remove throw before any
     * notification is sent.
     */
    public void delData (int index){
        dataBeanList.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public void onClick(View view) {
        // Only the delete and choose views use this handler, and both carry a String tag. ITEM is
        // reported unless the view's id is R.id.receiveing_rv, which gets PRACTISE, and with no
        // listener set the click is dropped.
        String tag =   (String)view.getTag();
        if (mOnItemClickListener != null) {
            if(view.getId() != R.id.receiveing_rv){
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, tag);
            }else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, tag);
            }
        }
    }

    public  class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName,tvPhone,tvAddress,tvEdit,tvDelete,tvSet;
        ImageView ivChoose;


        public MyHolder(View itemView) {
            super(itemView);
            tvName= ViewUtil.findById(itemView, R.id.tv_activity_delivery_address_receiver_name);
            tvPhone= ViewUtil.findById(itemView, R.id.tv_activity_delivery_address_receiver_phone);
            tvAddress= ViewUtil.findById(itemView, R.id.tv_activity_delivery_address_receive_address);
            tvEdit= ViewUtil.findById(itemView, R.id.tv_activity_delivery_address_edit);
            tvDelete= ViewUtil.findById(itemView, R.id.tv_activity_delivery_address_delete);
            tvSet= ViewUtil.findById(itemView, R.id.tv_activity_delivery_address_set_default);
            ivChoose= ViewUtil.findById(itemView, R.id.iv_activity_delivery_address_choose);


            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,EditAddressActivity.class);
                    // The position is read at click time, so the bean sent as the "address" extra
                    // is whatever the list holds at that row then.
                    AddressBean.DataBean dataBean = dataBeanList.get(getAdapterPosition());
                    intent.putExtra("address", dataBean);
                    context.startActivity(intent);
                }
            });
            tvDelete.setOnClickListener(ReceivingaddressAdapter.this);
            ivChoose.setOnClickListener(ReceivingaddressAdapter.this);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ViewName name, String tag);
        void onItemLongClick(View v);
    }
    public enum ViewName {ITEM, PRACTISE};
}
