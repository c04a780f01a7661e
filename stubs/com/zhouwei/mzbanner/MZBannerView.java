// Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by any registry), written for this app.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: a ViewPager with one page per data item, each made and bound by a holder from the
 * creator. A click on a page reports its position; start() turns pages every 3 s until pause().
 */
public class MZBannerView<T> extends FrameLayout {
    private static final int DELAY = 3000;
    private final ViewPager pager;
    private List<T> pages;
    private BannerPageClickListener clickListener;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            postDelayed(this, DELAY);
        }
    };

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    /**
     * Unlike the library's MZBannerView, this stub draws no page indicator and no neighbouring
     * pages at the sides. After the last page, auto-play slides back to page 0 rather than looping
     * on, and the delay is fixed at DELAY with no setter.
     */
    public void setPages(List<T> data, final MZHolderCreator creator) {
        pages = new ArrayList<>(data);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext());
                container.addView(view);
                holder.onBind(getContext(), position, pages.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onPageClick(v, position);
                        }
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        removeCallbacks(nextPage);
        if (pages != null && pages.size() > 1) {
            postDelayed(nextPage, DELAY);
        }
    }

    public void pause() {
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
