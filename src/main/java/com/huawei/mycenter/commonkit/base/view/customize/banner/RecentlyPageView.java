/*
 * Pager inside the banner that sizes its height from a factor, picks its offscreen page limit from
 * the screen size type, and claims clearly horizontal drags. The constructor reads the scaled
 * touch slop and runs configurePager, which runs again on each configuration change. BannerView
 * sets the factor through setFactor, and onMeasure applies it on every measure pass.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

public class RecentlyPageView extends HwViewPager {
    private final Context context;
    private final int touchSlop;
    private float factor = 0.62222224F;
    private int activePointerId = -1;
    private float lastX;
    private float downX;
    private float downY;

    public RecentlyPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ViewConfiguration configuration = ViewConfiguration.get(this.context);
        // Minimum movement, in pixels for this display, before a drag counts as horizontal.
        touchSlop = configuration.getScaledTouchSlop();
        this.configurePager();
    }

    public void setAutoScrollFactor(int factor) {
        // Only logs the value; scrolling is not changed here.
        MyCenterLog.info("RecentlyPageView", "setAutoScrollFactor : " + factor);
    }

    private void configurePager() {
        int width = DisplayUtil.getScreenWidth(this.context);
        int supportLandscapeLayout = ScreenUtils.getScreenSizeTypeByWidth(this.context, width);
        setPageMargin(0);
        // Screen size type 0 keeps one page on each side of the current one; any other type keeps
        // two.
        if (supportLandscapeLayout == 0) {
            setOffscreenPageLimit(1);
        } else {
            setOffscreenPageLimit(2);
        }
    }

    private void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configurePager();
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Masking drops the pointer index.
        switch(event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                downX = lastX;
                downY = event.getY();
                // Only the first pointer is tracked; a move event that no longer contains it is
                // ignored.
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId != -1) {
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex < 0) {
                        break;
                    }

                    float xm = event.getX(pointerIndex);
                    float slideDistance = xm - lastX;
                    float diffDistance = Math.abs(slideDistance);
                    float verOffset = event.getY(pointerIndex);
                    float verDiff = Math.abs(verOffset - downY);
                    // Claims the gesture when the horizontal move since lastX passes the slop and
                    // beats the vertical move since the press. For example, with slop 24, a press
                    // at x 100 and a move to x 140 with y changed by 10 is intercepted.
                    if (diffDistance > (float)this.touchSlop && diffDistance > verDiff) {
                        this.requestParentDisallowIntercept(true);
                        // lastX is reset to one slop past the press in the drag direction (124 in
                        // that example), and the parent has been told not to take later events.
                        lastX = slideDistance > 0.0F ? downX + (float)this.touchSlop : downX - (float)this.touchSlop;
                        return true;
                    }
                }
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width times factor and both specs are forced exact; for example, width
        // 1080 with factor 0.5 measures 1080 by 540, whatever height the parent offered.
        int height = (int)(factor * (float)screenWidth);
        int widthMeasureSpecNew = MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY);
        int heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpecNew, heightMeasureSpecNew);
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }
}
