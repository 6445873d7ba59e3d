package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * An explanation text whose parts get styles or links (see SpanHelper).
 */
public class ExplainSpannable extends SpannableString {
    public ExplainSpannable(CharSequence source) {
        super(source);
    }

    /**
     * Sets the text size of the characters from start (inclusive) to end (exclusive).
     *
     * @param size the size, in dip when dip is true, else in pixels
     */
    public void setSpan(int size, boolean dip, int start, int end) {
        if (start < 0 || end > length() || start >= end) {
            return;
        }
        setSpan(new AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
