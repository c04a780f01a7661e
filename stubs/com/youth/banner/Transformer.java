// Stand-in for youth5201314 Banner 1.4 (com.youth.banner, not served by any registry), written for this app.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Page animations for Banner.setBannerAnimation: Default slides plainly, DepthPage fades and shrinks the leaving page. */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /** Leaves the pages as the pager places them. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }

    /** The page moving out to the right stays in place, fading and shrinking to 75%. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            boolean leaving = position > 0 && position <= 1;
            float scale = leaving ? 0.75f + 0.25f * (1 - position) : 1f;
            page.setAlpha(leaving ? 1 - position : 1f);
            page.setTranslationX(leaving ? page.getWidth() * -position : 0f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
