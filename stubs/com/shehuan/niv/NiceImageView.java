// Stand-in for NiceImageView (com.shehuan.niv, not served by any registry), written for this app.
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose corners can be rounded one by one (radii in dp); the image is clipped to them. */
public class NiceImageView extends ImageView {
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerTopLeftRadius(int radius) {
        setCorner(0, radius);
    }

    public void setCornerTopRightRadius(int radius) {
        setCorner(1, radius);
    }

    public void setCornerBottomLeftRadius(int radius) {
        setCorner(3, radius);
    }

    /** Corner index in clockwise order from the top left. */
    private void setCorner(int corner, int radiusDp) {
        float px = radiusDp * getResources().getDisplayMetrics().density;
        radii[corner * 2] = px;
        radii[corner * 2 + 1] = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
