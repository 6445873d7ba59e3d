/*
 * Layout that estimates, on each measure, whether the soft keyboard is showing. The display height
 * minus the visible frame's top and the height being measured gives the height hidden from it.
 * More than 128 pixels counts as visible, and the result is stored for isKeyboardVisible and
 * passed to the listener.
 */
package com.huawei.mycenter.community.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * the detect soft keyboard LinearLayout
 */
public class DetectSoftKeyboardLinearLayout extends LinearLayout {
    /**
     * Reused on every measure to receive the window's visible display frame.
     */
    Rect visibleFrame = new Rect();
    private KeyboardVisibilityListener listener;

    private boolean keyboardVisible;

    public DetectSoftKeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取最近一次测量得到的键盘显示状态
     *
     * @return true or false
     */
    public boolean isKeyboardVisible() {
        // Refreshed only in measures where the context is an Activity and a listener is set.
        // Otherwise it keeps its last value, which starts as false.
        return keyboardVisible;
    }

    /**
     * 在onMeasure里测量activity上可见区域，通过可见区域的高度该键盘显示状态
     *
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindow()
                    .getDecorView()
                    .getWindowVisibleDisplayFrame(visibleFrame);
            int statusBarHeight = visibleFrame.top;

            // Example: a display of 2340, a frame top of 80 and a measured height of 1400 leave
            // 860 hidden pixels, so the keyboard counts as visible.
            int hiddenHeight = activity.getWindowManager()
                    .getDefaultDisplay()
                    .getHeight() - statusBarHeight - height;

            if (listener != null) {
                // 通过判断可见高度与activity内容的高度可判断软键盘的显隐
                boolean visible = hiddenHeight > 128;
                keyboardVisible = visible;
                // The listener is called on every such measure, not only when the state changes.
                listener.onKeyboardVisibilityChanged(visible);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListener(KeyboardVisibilityListener lis) {
        listener = lis;
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }
}
