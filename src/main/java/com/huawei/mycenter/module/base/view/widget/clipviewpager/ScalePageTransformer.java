/*
 * Shrinks and lowers ViewPager pages as they move off center, with a negative page margin that
 * pulls neighboring pages closer. On the first call it derives that margin and scaleFactor from
 * the pager and page widths. Every call then maps the page offset to a scale from 0.8 to 1 and a
 * matching downward shift.
 */
package com.huawei.mycenter.module.base.view.widget.clipviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 相邻页面缩放并垂直偏移的PagerTransformer
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static float TRANSLATION_OFFSET = 170;
    private float scaleFactor;
    /**可见宽度偏移*/
    private float offset;
    /**右侧页面滑动进度 1 ~ 0[向左滑]; 0 ~ -1[向右滑]*/
    private float position;

    private boolean marginsApplied;

    public ScalePageTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(@NonNull View view, float v) {
        // Runs only once, so a later resize keeps the old margin and scaleFactor.
        if (!marginsApplied) {
            ViewPager parent = (ViewPager) view.getParent();
            int viewPagerWidth = parent.getWidth();

            int childWidth = view.getWidth();
            childWidth = (int) (childWidth * 1f);

            int scaleWidth = (int) (childWidth * 0.8f);
            // 2倍pageWidth - pageWidth - scaleWidth （其中scaleWidth缩放时居中压缩的宽度）
            int maxPageMargin = (viewPagerWidth << 1) - childWidth - scaleWidth;
            // Example: a pager and page both 1000 px wide give scaleWidth 800 and maxPageMargin
            // 2000 - 1000 - 800 = 200; with offset 20 the margin is 100 - 20 = 80, scaleFactor is
            // 1 - 80/1000 = 0.92, and the pager margin becomes -80.
            int pageMargin = (int) (maxPageMargin * 0.5f - offset);

            scaleFactor = 1 - (1f * pageMargin / view.getWidth());
            parent.setPageMargin(-pageMargin);
            marginsApplied = true;
        }
        position = v / scaleFactor;
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = 1f - 0.8f;
        float scaleValue = 0.8f + tempScale * slope;
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
        // At the center the scale is 1 and there is no shift; at the clamp the scale is 0.8 and
        // the page moves down 170 * 0.2 = 34 px.
        view.setTranslationY(TRANSLATION_OFFSET * (1 - scaleValue));
    }
}
