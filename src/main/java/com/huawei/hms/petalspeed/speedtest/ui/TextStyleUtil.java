package com.huawei.hms.petalspeed.speedtest.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * Shows speed values with their fraction in a smaller text size than the whole part.
 */
public final class TextStyleUtil {
    private TextStyleUtil() {
    }

    /**
     * Half the view's text size, in pixels.
     */
    public static int getSmallTextSize(TextView textView) {
        return (int) textView.getTextSize() / 2;
    }

    /**
     * Sets value, the part from the decimal point on in smallSizePx.
     */
    public static void setTextWithSize(TextView textView, String value, int smallSizePx) {
        if (textView == null || value == null) {
            return;
        }
        int point = value.indexOf('.');
        SpannableString text = new SpannableString(value);
        if (point >= 0 && smallSizePx > 0) {
            text.setSpan(new AbsoluteSizeSpan(smallSizePx), point, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /**
     * Sets a speed value whose unit stands in a label of its own, the fraction in smallSizePx.
     */
    public static void setTextWithUnit(TextView textView, String value, int smallSizePx) {
        setTextWithSize(textView, value, smallSizePx);
    }
}
