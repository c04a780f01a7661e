/*
 * Banner image loader. It has Glide decode the path as a bitmap and applies a CornerTransform
 * built with a 10 dp radius converted to pixels for the current screen. It skips the memory cache,
 * keeps only the transformed result on disk and delivers the bitmap through a TransformationUtils
 * target wrapping the ImageView.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

public class FilletImg extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESULT;//缓存策略
        Glide.with(context)
                .load(path)
                .asBitmap()
                .dontAnimate()
                .centerCrop()
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(diskCacheStrategy)
                .transform(transformation)
                .into(new TransformationUtils(imageView));
    }
}
