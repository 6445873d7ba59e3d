/*
 * When the last visible line is ellipsized, rewrites the text so the final endCharCount characters
 * stay visible after "...", trimming the front one character at a time until it fits within the
 * measured width times the line count. setEndCharCount sets that count and asks for a redraw; a
 * count of zero leaves the platform's own ellipsis in place.
 */
package com.huawei.mycenter.message.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class EllipsizeEndTextView extends HwTextView {
    private int endCharCount = 0;

    public EllipsizeEndTextView(Context context) {
        super(context);
    }


    public EllipsizeEndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeEndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getLineCount() == 0) {
            return;
        }

        if (getLayout() == null) {
            return;
        }

        if (getLayout().getEllipsisCount(getLineCount() - 1) == 0) {
            return;
        }

        String content = getText().toString();
        if (endCharCount == 0) {
            return;
        }

        // For example, "report.pdf" with a count of 4 keeps ".pdf" as the tail and shortens
        // "report" until "rep....pdf" fits.
        String tail = content.substring(content.length() - endCharCount);
        String forepart = content.substring(0, content.length() - endCharCount);
        int availableWidth = getMeasuredWidth() * getLineCount();
        while (getPaint().measureText(forepart + "..." + tail) > availableWidth && forepart.length() >= 1) {
            forepart = forepart.substring(0, forepart.length() - 1);
        }
        setText(forepart + "..." + tail);
    }

    public void setEndCharCount(int endCharCount) {
        this.endCharCount = endCharCount;
        postInvalidate();
    }
}
