/*
 * Binds recommended items into a BaseQuickAdapter list, one recommendlist_item row per
 * RecommendListBean.DataBean, starting with no data so items are supplied later through the base
 * adapter.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.RecommendListBean;
import com.brabedor.hongdoushopping.utils.CornerTransform;
import com.brabedor.hongdoushopping.utils.DensityUtil;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendListBean.DataBean, BaseViewHolder> {
    public RecommendListAdapter() {
        super(R.layout.recommendlist_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean.DataBean item) {
        helper.setText(R.id.magazinebooklist_item_title, item.getTitle());
        // The corner radius is 10dp converted to pixels for the screen density, so it keeps the
        // same physical size on screens of different density.
        CornerTransform transform = new CornerTransform(mContext, DensityUtil.dip2px(mContext, 10));
        //四个角都圆角
        transform.setExceptCorner(false, false, false, false);
        Glide.with(mContext).
                load(item.getImage()).
                asBitmap().
                dontAnimate().
                centerCrop().
                fitCenter().
                skipMemoryCache(true).
                diskCacheStrategy(DiskCacheStrategy.RESULT).//设置缓存
                transform(transform).
                into((ImageView) helper.getView(R.id.magazinebooklist_item_img));

        // The view named price shows the view count with "人学习", and the one named num shows the
        // price with "餐币".
        helper.setText(R.id.magazinebooklist_item_price, item.getView_number() + "人学习");

        helper.setText(R.id.magazinebooklist_item_num, item.getPrice() + "餐币");
    }
}
