/*
 * Shortens its own text after each layout so that it ends in "...#" when the full string is wider
 * than the first laid-out line. findFitIndex measures growing prefixes with the view's paint to
 * find how many characters fit beside that suffix.
 */
package com.huawei.mycenter.community.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

public class TopicHeadText extends HwTextView {
    public TopicHeadText(Context context) {
        super(context);
    }

    public TopicHeadText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicHeadText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the length of the longest prefix that still fits with endText inside maxWidth,
     * tested one character at a time. Example: if 8 characters plus the suffix are the first to
     * exceed the width, it returns 7. It returns -1 when no prefix overflows or when even the
     * empty prefix plus the suffix is too wide.
     */
    private int findFitIndex(float maxWidth, String value, String endText) {
        float endTextLen = getPaint().measureText(endText);
        for (int i = 0; i < value.length(); i++) {
            if (getPaint().measureText(value.substring(0, i)) + endTextLen > maxWidth) {
                return i - 1;
            }
        }
        return -1;
    }

    private void ellipsizeText() {
        Layout mLayout = getLayout();
        if (mLayout == null || mLayout.getLineCount() <= 0) {
            return;
        }
        String text = getText().toString();
        // A first line narrower than the whole string's measured width means the text was wrapped
        // or cut.
        float contentWidth = mLayout.getLineWidth(0);
        float strWidth = getPaint().measureText(text);
        if (contentWidth < strWidth) {
            int fitIndex = findFitIndex(contentWidth, text, "...#");
            if (fitIndex != -1) {
                String newText = text.substring(0, fitIndex);
                // Locale.ROOT keeps the formatting independent of the device locale.
                setText(String.format(Locale.ROOT,"%s...#", newText));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ellipsizeText();
    }
}
