package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabedor.hongdoushopping.bean.BannerBean;
import com.brabedor.hongdoushopping.utils.ImageUtil;

import java.util.ArrayList;

/**
 * The home screen's image banner. Its pages repeat the banners without end, since the home
 * screen's timer only ever moves to the next page; positions given to the listener are indexes
 * into the banner list.
 */
public class HomeBannerAdapter extends PagerAdapter {
    private ArrayList<BannerBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeBannerAdapter(ArrayList<BannerBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int index = position % list.size();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtil.loadImagView(context, list.get(index).getUrl(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, index);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Called with the index of the tapped banner.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
