/*
 * Fades ViewPager pages by distance from center: alpha falls linearly from 1 at the center to
 * minAlpha one page away and stays there beyond.
 */
package com.huawei.mycenter.module.base.view.widget.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class GalleryPageTransform implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.4f;
    private final float minAlpha;

    public GalleryPageTransform() {
        this(MIN_ALPHA);
    }

    public GalleryPageTransform(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(@NonNull View view, float pagePosition) {
        if (pagePosition >= 1f || pagePosition <= -1f) {
            // 在显示视野之外，取最小透明度
            view.setAlpha(minAlpha);
        } else if (pagePosition < 1f) {
            // Example with the default 0.4: a page half a page off center gets 1 - 0.6 * 0.5 =
            // 0.7.
            float alpha = 1f - (1f - minAlpha) * Math.abs(pagePosition);
            view.setAlpha(alpha);
        }
    }
}
