/*
 * Wraps Glide calls that load an image into an ImageView, showing the weijiazai mipmap while
 * loading. The circle and corner variants load a Bitmap so they can reshape it before it is
 * displayed.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.brabedor.hongdoushopping.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide loaders for the app's images: plain, circular and with rounded corners.
 */
public class ImageUtil {
    public static void loadImagView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.weijiazai).into(imageView);
    }

    public static void loadCircleImageView(Context context, String url, ImageView imageView) {
        // Same placeholder as loadImagView.
        loadCircleImageView(context, url, imageView, R.mipmap.weijiazai);
    }

    /** model is an image URL or a drawable resource id. */
    public static void loadCircleImageView(Context context, Object model, final ImageView imageView, int placeholder) {
        Glide.with(context).load(model).asBitmap().placeholder(placeholder).centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    // Overriding setResource replaces the plain bitmap with a circular
                    // RoundedBitmapDrawable built from it.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }

    /** Corners rounded by 10dp. */
    public static void loadroadImageView(Context context, String url, ImageView imageView) {
        // The 10dp radius is converted to pixels first because CornerTransform takes pixels; at
        // density 2 the corners get a radius of 20px.
        Glide.with(context).load(url).asBitmap().placeholder(R.mipmap.weijiazai)
                .transform(new CornerTransform(context, DensityUtil.dip2px(context, 10))).into(imageView);
    }
}
