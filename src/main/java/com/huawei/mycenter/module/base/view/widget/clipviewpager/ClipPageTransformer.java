/*
 * Shrinks the pages beside the centred one, so a ViewPager shows neighbouring cards partly visible
 * at each side. The first call measures the pager and the page, sets a negative page margin that
 * pulls neighbours inward, and derives scaleFactor. Every call then clamps the page's position and
 * scales the page between 0.8 and 1, shifting smaller pages downward.
 */
package com.huawei.mycenter.module.base.view.widget.clipviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 用于显示双页以上ViewPager左右页面缩小效果的PageTransformer
 */
public class ClipPageTransformer implements ViewPager.PageTransformer {

    /**
     * 两边卡片显示的偏移量(单位px)。
     */
    private final float edgeOffset;

    /**
     * 页面位置的换算系数
     */
    private float scaleFactor;

    /**
     * 标准化后的展示位置，范围：[-1, 1]。
     * <p>
     * 当 < -1 时，标准化为 -1，当 > 1 时，标准化为 1，即展示在前面的卡片标准化后值为0，后面的两张卡片分别为 -1 和 1。
     */
    private float clampedPosition;

    private boolean initialized;

    public ClipPageTransformer(float edgeOffset) {
        this.edgeOffset = edgeOffset;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (!initialized) {
            ViewPager viewPager = (ViewPager) view.getParent();
            int pageWidth = viewPager.getWidth();
            int width = (int) (view.getWidth() * 1f);
            // Worked example: a 1000 px pager, an 800 px page and edgeOffset 40 give (2000 - 800 -
            // 640) * 0.5 - 40 = 240 px of overlap.
            int pageMarginPx = (int) ((pageWidth * 2 - width - (int) (width * 0.8f)) * 0.5f - edgeOffset);
            // Continuing the example, scaleFactor = 1 - 240 / 800 = 0.7, and later positions are
            // divided by it.
            scaleFactor = 1f - pageMarginPx * 1f / view.getWidth();

            // This runs only for the first page transformed, because initialized then stays true.
            viewPager.setPageMargin(-pageMarginPx);
            initialized = true;
        }
        // Dividing by a scaleFactor below 1 stretches positions toward the clamp limits; for
        // example, 0.35 / 0.7 = 0.5.
        clampedPosition = position / scaleFactor;
        if (clampedPosition < -1f) {
            clampedPosition = -1f;
        } else if (clampedPosition > 1f) {
            clampedPosition = 1f;
        }

        // The scale is 1 at the centre and 0.8 at either limit; at 0.5 it is 0.8 + 0.2 * 0.5 =
        // 0.9, and the page then drops by (1 - 0.9) * 170 = 17 px.
        float scale = 0.8f + (1f - 0.8f) * (1f - (clampedPosition < 0 ? -clampedPosition : clampedPosition));

        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY((1f - scale) * 170f);
    }
}
