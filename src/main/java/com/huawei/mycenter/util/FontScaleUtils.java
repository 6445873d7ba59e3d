package com.huawei.mycenter.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 字体大小工具类
 */
public class FontScaleUtils {
    private static final float FONT_SCALE_LARGE = 1.75F;

    /**
     * 获取字体缩放比例
     * @param context 上下文
     * @return float 缩放比例
     */
    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    /**
     * 是否为大字体
     * @param context 上下文
     * @return boolean
     */
    public static boolean isLargeFont(Context context) {
        // Inclusive: a scale of exactly 1.75 counts as large.
        return getFontScale(context) >= FONT_SCALE_LARGE;
    }

    /**
     * 根据缩放比例设置字体大小
     *
     * @param textView 控件
     * @param size 字体大小
     * @param maxFontScale 最大缩放比
     */
    public static void setScaledTextSize(TextView textView, int size, float maxFontScale) {
        if (textView == null) {
            return;
        }
        float fontScale = getFontScale(textView.getContext());
        // Above the cap the size is multiplied by maxFontScale / fontScale; e.g. size 40, scale
        // 2.0, cap 1.75 gives 35 px.
        float scaleSize = fontScale > maxFontScale
                ? (float) size * maxFontScale / getFontScale(textView.getContext()) : (float) size;
        // The size is taken as raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize);
    }

    /**
     * 以默认最大缩放比设置字体大小
     *
     * @param textView 控件
     * @param size 字体大小
     */
    public static void setTextSizeWithScaleLimit(TextView textView, float size, float maxFontScale) {
        setScaledTextSize(textView, Math.round(size), maxFontScale);
    }

    public static void setTextSizeLimited(TextView textView, int size) {
        setScaledTextSize(textView, size, FONT_SCALE_LARGE);
    }

    /**
     * 根据字体设置行数
     * @param textView 控件
     * @param largeFontMaxLine 大字号下最大行数
     * @param normalMaxLine 普通字号下最大行数
     */
    public static void setMaxLinesByFont(TextView textView, int largeFontMaxLine, int normalMaxLine) {
        if (textView == null) {
            return;
        }
        int maxLine = isLargeFont(textView.getContext()) ? largeFontMaxLine : normalMaxLine;
        textView.setMaxLines(maxLine);
    }
}
