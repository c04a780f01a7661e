/*
 * Lists system notifications, each row showing a formatted update time and the message content
 * from SystemResultBean.DataBean entries held by reference.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.mine.SystemResultBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SystemNotificationAdapter extends RecyclerView.Adapter<SystemNotificationAdapter.MyHolder> {

    Context context;
    List<SystemResultBean.DataBean> dataBeanList;

    public SystemNotificationAdapter(Context context,  List<SystemResultBean.DataBean> dataBeanList){
        this.context=context;
        this.dataBeanList=dataBeanList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_notification_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // update_time is a string of seconds since the epoch; a null or non-numeric value makes
        // parseLong throw and fails the bind.
        long updateTimeSeconds = Long.parseLong(dataBeanList.get(position).getUpdate_time());
        holder.tvTime.setText(getTime(updateTimeSeconds));
        holder.tvContent.setText(dataBeanList.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    public  class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvContent;

        public MyHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_mine_message_system_notification_item_time);
            tvContent = itemView.findViewById(R.id.tv_mine_message_system_notification_item_content);
        }
    }


    /**
     * Scales seconds to milliseconds and formats in the device's default time zone. timeStamp is a
     * long, so 1000 * timeStamp stays in long arithmetic, e.g. 90 becomes 90000 ms with no int
     * overflow.
     */
    private String getTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(1000 * timeStamp));
    }

}
