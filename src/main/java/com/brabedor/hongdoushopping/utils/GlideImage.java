/*
 * Banner image loader with the same Glide chain as FilletImg, plus a placeholder drawable shown
 * until the bitmap arrives. It applies a CornerTransform with a 10 dp radius converted to pixels,
 * skips the memory cache, keeps only the transformed result on disk and delivers through a
 * TransformationUtils target.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImage extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path,  ImageView imageView) {
        CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESULT;//缓存策略
        Glide.with(context)
                .load(path)
                .asBitmap()
                .placeholder(R.mipmap.weijiazai)
                .dontAnimate()
                .centerCrop()
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(diskCacheStrategy)
                .transform(transformation)
                .into(new TransformationUtils(imageView));

    }
}
