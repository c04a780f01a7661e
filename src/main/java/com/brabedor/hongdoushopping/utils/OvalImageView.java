/*
 * Draws the image clipped to a rounded rectangle, then strokes a border on the same rectangle.
 * setBorder sets the radius, stroke width and colour, then redraws.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with rounded corners and an optional border (sizes in pixels).
 */
public class OvalImageView extends ImageView {
    private float radius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorder(int radius, int borderWidth, int color) {
        this.radius = radius;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by half the stroke so that the border, centred on its edge, stays
        // inside the view; a 4px border insets it by 2px.
        float half = borderPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // Until setBorder is called the stroke width is 0, so only the clip is applied.
        if (half > 0) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
