/*
 * Reports text-size changes that happen while the view is measured. onMeasure samples
 * getTextSize() before and after the superclass measure pass and passes the new size to the single
 * listener set through setTextSizeChangeListener.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 测量后文字大小发生变化时通知监听器的TextView
 */
public class AutoSizeTextView extends HwTextView {
    private OnTextSizeChangeListener textSizeListener;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float oldSize = getTextSize();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float newSize = getTextSize();
        // Float.compare finds no difference when the size is unchanged, so no callback fires on
        // measure passes that keep the size; with no listener registered the change is simply
        // dropped.
        if (Float.compare(oldSize, newSize) != 0 && textSizeListener != null) {
            textSizeListener.onTextSizeChanged(newSize);
        }
    }

    /**
     * 注册监听器
     *
     * @param listener 监听器
     */
    public void setTextSizeChangeListener(OnTextSizeChangeListener listener) {
        // Replaces any earlier listener; passing null stops further notifications.
        textSizeListener = listener;
    }

    /**
     * 文字大小改变监听器
     */
    public interface OnTextSizeChangeListener {
        /**
         * 文字大小改变回调
         *
         * @param textSize 文字大小
         */
        void onTextSizeChanged(float textSize);
    }
}
