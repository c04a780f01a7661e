package com.brabedor.hongdoushopping.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target that shows the bitmap and sets the view's height to keep the bitmap's aspect ratio
 * at the view's width.
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = view.getWidth() * resource.getHeight() / resource.getWidth();
        view.setLayoutParams(params);
    }
}
