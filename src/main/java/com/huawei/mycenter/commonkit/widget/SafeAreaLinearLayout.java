/*
 * Turns system bar insets into LinearLayout padding. Each constructor reads a mode attribute,
 * default -1, and builds a SystemBarInsetsMonitor with applySafeAreaPadding as its callback.
 * onApplyWindowInsets passes each insets dispatch to that monitor and hands the insets back
 * without consuming them. onMeasure grows an exact height by the monitor's current inset, so
 * padded content keeps its intended height.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.commonkit.R;

/**
 * 安全区域的LinearLayout
 */
public class SafeAreaLinearLayout extends LinearLayout {
    private SystemBarInsetsMonitor safeAreaHelper;

    public SafeAreaLinearLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SafeAreaLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SafeAreaLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs, so styled values fall back to defaults
        // and the mode reads -1. The array can be recycled at once because only the int is kept.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SafeAreaLinearLayout);
        safeAreaHelper = new SystemBarInsetsMonitor(context,
            ta.getInt(R.styleable.SafeAreaLinearLayout_padding_linear_layout, -1),
                this::applySafeAreaPadding);
        ta.recycle();
    }

    private void applySafeAreaPadding() {
        // Only the edge named by the mode is replaced and the other three paddings are kept; a
        // mode other than 0, 1 or 2 leaves padding untouched.
        switch (safeAreaHelper.getMode()) {
            case 0: // 顶部安全区域
                setPadding(getPaddingLeft(), safeAreaHelper.getCurrentInset(), getPaddingRight(), getPaddingBottom());
                break;
            case 1: // 底部安全区域
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), safeAreaHelper.getCurrentInset());
                break;
            case 2: // 上下安全区域
                setPadding(getPaddingLeft(), safeAreaHelper.getLastTopInset(), getPaddingRight(),
                    safeAreaHelper.getLastBottomInset());
                break;
            default:
                break;
        }
    }


    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        safeAreaHelper.onApplyWindowInsets(this, insets);
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 精确高度时加上安全区域的尺寸
        boolean needFix = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // Example: an EXACTLY 56 px height with a 24 px current inset becomes EXACTLY 80 px;
        // AT_MOST and UNSPECIFIED specs are left as they are.
        heightMeasureSpec = needFix ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec)
            + safeAreaHelper.getCurrentInset(), MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
