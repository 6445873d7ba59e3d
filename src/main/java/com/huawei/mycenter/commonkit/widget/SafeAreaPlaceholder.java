/*
 * Sizes a blank view's height from a system bar inset. Its SystemBarInsetsMonitor is built from a
 * mode attribute (default -1) with requestLayout as the callback. onApplyWindowInsets forwards
 * each insets dispatch to the monitor, and onMeasure reads the monitor's current inset to size the
 * view.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.huawei.mycenter.commonkit.R;

/**
 * 安全区域的占位View
 */
public class SafeAreaPlaceholder extends View {

    private SystemBarInsetsMonitor safeAreaHelper;

    public SafeAreaPlaceholder(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SafeAreaPlaceholder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SafeAreaPlaceholder(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SafeAreaPlaceholder);
        safeAreaHelper = new SystemBarInsetsMonitor(context,
            ta.getInt(R.styleable.SafeAreaPlaceholder_height_placeholder, -1),
                this::requestLayout);
        ta.recycle();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        safeAreaHelper.onApplyWindowInsets(this, insets);
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 始终以精确模式测量高度，高度包含安全区域的尺寸
        boolean needFix = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // heightMeasureSpec holds a plain pixel size for a moment here. Example with a 24 px
        // inset: EXACTLY 10 gives 34, while AT_MOST or UNSPECIFIED gives just 24 and drops any
        // parent limit; the next line wraps the result as EXACTLY.
        heightMeasureSpec = needFix ? MeasureSpec.getSize(heightMeasureSpec) + safeAreaHelper.getCurrentInset()
                : safeAreaHelper.getCurrentInset();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
