package com.huawei.mycenter.community.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Search results: the text with every occurrence of the search words in the highlight colour
 * (case ignored).
 */
public final class TextHighlight {
    private TextHighlight() {
    }

    public static SpannableString highlight(Context context, String text, String keyword) {
        return highlight(context, text, TextUtils.isEmpty(keyword) ? null : Collections.singletonList(keyword));
    }

    public static SpannableString highlight(Context context, String text, List<String> keywords) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (context == null || keywords == null || span.length() == 0) {
            return span;
        }
        int color = context.getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue);
        String lower = span.toString().toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String word = keyword.toLowerCase(Locale.ROOT);
            for (int start = lower.indexOf(word); start >= 0; start = lower.indexOf(word, start + word.length())) {
                span.setSpan(new ForegroundColorSpan(color), start, start + word.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
