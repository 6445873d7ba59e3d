/*
 * Leaves scroll and scroll-state events as no-ops, so a subclass only has to implement
 * onPageSelected.
 */
package com.huawei.mycenter.module.base.view.widget.gallery;

import androidx.viewpager.widget.ViewPager;

public abstract class OnGallerySelectedListener implements ViewPager.OnPageChangeListener {


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
