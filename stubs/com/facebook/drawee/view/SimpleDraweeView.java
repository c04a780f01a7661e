// Stand-in for Fresco (com.facebook.drawee): the served Fresco 1.13 cannot start under Robolectric
// (SoLoader needs native libraries), so this plain version, written for this app, hands images to Glide 3.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** An ImageView that loads the image at a URI with Glide. */
public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        this(context, null);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
