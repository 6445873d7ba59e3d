/*
 * Reports soft keyboard visibility by comparing the space between the top of the window's visible
 * frame and the bottom of the display with this layout's measured height, on every measure pass. A
 * gap above 128 pixels counts as keyboard shown. The listener is called only when the context is
 * an Activity, and it is called on each measure, so it can receive the same value many times.
 */
package com.huawei.mycenter.community.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 检测软键盘状态
 */
public class DetectSoftKeyboardLinearLayout extends LinearLayout {
    private SoftKeyboardListener listener;
    /**
     * Reused as the output of getWindowVisibleDisplayFrame, so a measure pass does not allocate a
     * new Rect.
     */
    Rect visibleFrame = new Rect();

    public DetectSoftKeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 软键盘状态监听接口
     */
    public interface SoftKeyboardListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int actualHeight = MeasureSpec.getSize(heightMeasureSpec);
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            // 可见区域的顶部位置
            int visibleHeight = visibleFrame.top;
            // Example: display height 2340, visible top 80 and spec height 1400 give 2340 - 80 -
            // 1400 = 860, which is above 128 and so reads as keyboard shown.
            int heightDifference = activity.getWindowManager().getDefaultDisplay().getHeight() - visibleHeight - actualHeight;
            if (listener != null) {
                // 不超过128像素,默认是键盘收起
                boolean keyboardVisible = heightDifference > 128;
                listener.onKeyboardVisibilityChanged(keyboardVisible);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置软键盘监听接口
     *
     * @param listener SoftKeyboardListener
     */
    public void setListener(SoftKeyboardListener listener) {
        // Passing null stops the notifications, because onMeasure skips the callback when no
        // listener is set.
        this.listener = listener;
    }
}
