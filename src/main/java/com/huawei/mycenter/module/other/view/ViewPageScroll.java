/*
 * Scroller that gives every scroll the fixed duration field of 1000 ms, whatever duration the
 * caller passes.
 */
package com.huawei.mycenter.module.other.view;

import android.content.Context;
import android.widget.Scroller;

/**
* Des:自定义ViewPager的动画
*/
public final class ViewPageScroll extends Scroller {
    private int duration = 1000;

    public ViewPageScroll(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored here as well.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
