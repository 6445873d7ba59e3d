/*
 * Adds a parallax page transformer to the banner and reapplies it after each adapter refresh, so
 * the setting survives a data reload. applyParallax always passes 9 to setAutoScrollFactor,
 * overriding any value from setScrollFactor; in the pager, that method only logs the value.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

public class ParallaxBannerView extends BannerView {
    private boolean parallaxEnabled;
    private HwViewPager.e pageTransformer;
    public ParallaxBannerView(Context context) {
        super(context);
    }

    public ParallaxBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollFactor(int factor) {
        pageView.setAutoScrollFactor(factor);
    }

    public void setParallax(boolean enabled, HwViewPager.e transformer) {
        parallaxEnabled = enabled;
        pageTransformer = transformer;
        applyParallax();
    }

    @Override
    public void refreshAdapter() {
        super.refreshAdapter();
        applyParallax();
    }

    private void applyParallax() {
        // Runs on every refresh with the last stored pair, which is still false and null if
        // setParallax was never called.
        pageView.u1(parallaxEnabled, pageTransformer);
        pageView.setAutoScrollFactor(9);
    }
}
