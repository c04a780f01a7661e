/*
 * Lists news entries as rows, each with a detail text and an image, and reports taps as a row
 * position. The image view is an OvalImageView whose border is configured on every bind before
 * Glide loads the picture into it. The list must be non-null, because its size sets the row count
 * directly.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.home.NewsBean;
import com.brabedor.hongdoushopping.utils.OvalImageView;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.MyHolder> {

    Context context;
    List<NewsBean.DataBean.NewsListBean> dataBeans;

    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){

        this.listener = listener;
    }
    public HomeNewsAdapter(Context context, List<NewsBean.DataBean.NewsListBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchasingnews_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.newsadaptertv.setText(dataBeans.get(position).getDetail());
        // The border uses the color_999999 resource and is set again on each bind, so recycled
        // holders always carry the same style.
        holder.newsadapterimg.setBorder(17,1,context.getResources().getColor(R.color.color_999999));
        // Skipping the memory cache makes each bind reload from the disk cache or the network. The
        // disk cache holds the original source, and a placeholder shows until loading ends.
        Glide.with(context).load(dataBeans.get(position).getImage())

                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()

                .placeholder(R.mipmap.weijiazai)

                .into(holder.newsadapterimg);
        // The handler captures the position from this bind. The owner uses it to index into
        // dataBeans.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onClick(position);//将点击item的位置出去
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        OvalImageView newsadapterimg;
        TextView newsadaptertv;
        public MyHolder(View view) {
            super(view);
            newsadapterimg = view.findViewById(R.id.newsadapter_img);
            newsadaptertv = view.findViewById(R.id.newsadapter_tv);

        }
    }

    /**
     * The owner implements this to receive the tapped row's index.
     */
    public interface OnItemClickListener{

        void onClick(int position);
    }
}
