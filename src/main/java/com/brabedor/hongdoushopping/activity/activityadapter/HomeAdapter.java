/*
 * Shows detail images through the quick-adapter base class, which inflates detail_img_adapter for
 * each row and calls convert with that row's item. Each image is first downloaded by Glide to a
 * local file. The file is then handed to a SubsamplingScaleImageView, which decodes it from its
 * path.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.GoodsDetailBean;

import java.io.File;

public class HomeAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.ImageListBean, BaseViewHolder> {


    public HomeAdapter() {
        super(R.layout.detail_img_adapter, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsDetailBean.DataBean.ImageListBean item) {

        // downloadOnly fetches the file without decoding a bitmap. The callback runs later, which
        // is why helper is final and can be used inside it.
        Glide.with(mContext).load(item.getImage()).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                SubsamplingScaleImageView imageView = helper.getView(R.id.goods_detail_adapter_img);
                // The starting state is scale 1, anchored at (0, 0) and unrotated, so the image
                // opens at one source pixel per screen pixel, from its top-left corner.
                imageView.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(1, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            }
        });

        // Returning true swallows every touch, so the view's own pan and zoom gestures never
        // start.
        helper.getView(R.id.goods_detail_adapter_img).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

}
