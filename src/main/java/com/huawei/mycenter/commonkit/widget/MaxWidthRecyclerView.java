/*
 * Caps the measured width of a RecyclerView. onMeasure rewrites the width spec whenever a positive
 * maxWidth is set, and setMaxWidth stores a new cap and requests layout so the next measure pass
 * applies it.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.MyCenterLog;

/**
 * 最大宽度的recyclerview
 */
public class MaxWidthRecyclerView extends RecyclerView {

    /**
     * Zero or negative means no cap, and the width spec then passes through unchanged.
     */
    private int maxWidth = 0;

    public MaxWidthRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newWidthSpec = widthSpec;
        if (maxWidth > 0) {
            try {
                // Example with maxWidth 800: an EXACTLY 1200 spec becomes AT_MOST 800, an
                // UNSPECIFIED spec also becomes AT_MOST 800, and EXACTLY 600 is kept as it is.
                if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(widthSpec) > maxWidth) {
                    newWidthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                }
            } catch (Exception e) {
                MyCenterLog.warn("MaxWidthRecyclerView", "onMeasure makeMeasureSpec exception");
            }
        }
        super.onMeasure(newWidthSpec, heightSpec);
    }

    /**
     * 设置最大宽度
     *
     * @param width 设置宽度
     */
    public void setMaxWidth(int width) {
        this.maxWidth = width;
        requestLayout();
    }
}
