// Stand-in for XBanner 1.2 (com.stx.xhb.xbanner, not served by any registry), written for this app.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: a ViewPager with one ImageView page per model, each filled by the XBannerAdapter given
 * to loadImage. Pages turn every page change duration (5 s until set).
 */
public class XBanner extends FrameLayout {
    private final ViewPager pager;
    private List<?> models;
    private XBannerAdapter adapter;
    private int duration = 5000;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
            postDelayed(this, duration);
        }
    };

    /** Loads the image of one model into its page view (an ImageView). */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the models; the tips are not shown by this stand-in. */
    public void setData(List<?> models, List<String> tips) {
        this.models = new ArrayList<>(models);
        showPages();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        showPages();
    }

    /** The time each page stays, in milliseconds. */
    public void setPageChangeDuration(int duration) {
        this.duration = duration;
    }

    private void showPages() {
        if (models == null || adapter == null) {
            return;
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(imageView);
                adapter.loadBanner(XBanner.this, models.get(position), imageView, position);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(nextPage);
        if (models.size() > 1) {
            postDelayed(nextPage, duration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
