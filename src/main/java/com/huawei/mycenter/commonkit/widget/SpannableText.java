package com.huawei.mycenter.commonkit.widget;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;

/**
 * A text whose parts take a font family or a click span.
 */
public class SpannableText extends SpannableString {

    public SpannableText(CharSequence source) {
        super(source);
    }

    public void setFontFamily(String family, int start, int end) {
        setSpan(new TypefaceSpan(family), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setClickSpan(ClickableSpan span, int start, int end) {
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
