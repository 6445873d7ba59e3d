/*
 * Text view that keeps the last endCharCount characters visible after an ellipsis whenever its
 * last line would be cut. After a normal measure it splits the text into the lines before the
 * last, a middle part and the kept tail. It then trims the middle one character at a time until
 * the middle, the ellipsis and the tail fit the content width. Finally it sets the rebuilt text
 * and measures again, so later passes work on the rebuilt text.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class EllipsizeEndTextView extends HwTextView {
    /**
     * Number of trailing characters kept after the ellipsis; 0 turns the rewrite off.
     */
    private int endCharCount;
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
        //首先判断最后一行是否需要省略
        if (getLayout().getEllipsisCount(getLineCount() - 1) == 0) {
            return;
        }
        String text = getText().toString();
        if (endCharCount == 0) {
            return;
        }
        // The split is the start of the last line, moved earlier if needed so it never falls
        // inside the tail. Example: length 30, endCharCount 5 and a last line starting at 28 give
        // a split at 25.
        int lastLineStart = Math.min(getLayout().getLineStart(getLineCount() - 1), text.length() - endCharCount);
        String end = text.substring(text.length() -endCharCount);
        String head = text.substring(0, lastLineStart);
        String begin = text.substring(lastLineStart, text.length() - endCharCount);
        // The budget is the content width of the last line; the earlier lines are kept as laid out.
        int measureWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        Paint paint = getPaint();
        float textWidth = paint.measureText(begin + "..." + end);
        // The loop stops once the text fits or the middle is empty, so a tail wider than the line
        // is still kept whole.
        while(textWidth > measureWidth && begin.length() >= 1) {
            begin = begin.substring(0, begin.length() - 1);
            textWidth = paint.measureText(begin + "..." + end);
        }
        setText(head + begin + "..." + end);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setEndCharCount(int endCharCount) {
        this.endCharCount = endCharCount;
        // Only a redraw is requested; the new count is applied the next time onMeasure runs.
        postInvalidate();
    }
}
