package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Marks up the first occurrence of a part (target) inside a text: bold, a colour, a clickable span
 * or a link. A target that the text does not hold leaves the text as it is.
 */
public final class SpanHelper {
    private SpanHelper() {
    }

    public static ExplainSpannable create(String text, String boldTarget) {
        ExplainSpannable spannable = new ExplainSpannable(text == null ? "" : text);
        setBoldSpan(spannable, text, boldTarget);
        return spannable;
    }

    public static void addSpan(SpannableString spannable, String text, String boldTarget) {
        setBoldSpan(spannable, text, boldTarget);
    }

    public static void setBoldSpan(SpannableString spannable, String text, String target) {
        apply(spannable, new StyleSpan(Typeface.BOLD), text, target);
    }

    public static void addClickableSpan(SpannableString spannable, ClickableSpan span, String text, String target) {
        apply(spannable, span, text, target);
    }

    public static void setClickableSpan(SpannableString spannable, ClickableSpan span, String text, String target) {
        apply(spannable, span, text, target);
    }

    /**
     * Makes the target, an address written in the text, a link to itself.
     */
    public static void addLinkSpan(SpannableString spannable, String text, String target) {
        apply(spannable, new URLSpan(target), text, target);
    }

    public static SpannableString buildClickableText(String text, String target, ClickableSpan span) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        apply(spannable, span, text, target);
        return spannable;
    }

    public static SpannableString highlightKeyword(String text, String keyword) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        setBoldSpan(spannable, text, keyword);
        return spannable;
    }

    public static SpannableString highlight(String text, String target, @ColorRes int colorRes) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int color = ContextCompat.getColor(AppContext.getContext(), colorRes);
        apply(spannable, new ForegroundColorSpan(color), text, target);
        return spannable;
    }

    private static void apply(SpannableString spannable, Object span, String text, String target) {
        if (spannable == null || span == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
            return;
        }
        int start = text.indexOf(target);
        if (start < 0 || start + target.length() > spannable.length()) {
            return;
        }
        spannable.setSpan(span, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
