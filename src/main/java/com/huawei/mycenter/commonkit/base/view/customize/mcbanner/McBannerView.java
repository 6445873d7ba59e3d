/*
 * Banner view that accepts touch input only once its page view exists and holds at least one
 * child.
 */
package com.huawei.mycenter.commonkit.base.view.customize.mcbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.huawei.mycenter.commonkit.base.view.customize.banner.ParallaxBannerView;

public class McBannerView extends ParallaxBannerView {
    public McBannerView(Context context) {
        super(context);
    }

    public McBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false on an empty banner means neither this view nor its children receive the
        // rest of that gesture.
        return pageView != null && pageView.getChildCount() > 0 && super.dispatchTouchEvent(ev);
    }
}
