/*
 * Text view that, when guideTaskMark is 1, ends its text with an instruct icon and cuts the last
 * visible line with "..." when the icon would not fit. onMeasure stores the width from the spec
 * and enlarges the measured size according to how the last line and icon fit. onLayout then
 * rebuilds the text once through truncateLastLine and setTextWithIcon. The ImageSpan that step
 * adds is what hasInstructIcon checks, so later layout passes leave the text alone. The icon is
 * sized to the font's line height, with its width scaled to keep its aspect ratio.
 */
package com.huawei.mycenter.task.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.huawei.mycenter.task.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class TaskTextView extends HwTextView {
    //引导任务标识，1表示进行引导任务文字处理
    private int guideTaskMark = 2;
    private Drawable instructDrawable;
    private TextPaint textPaint;
    private int viewWidth;

    public TaskTextView(Context context) {
        this(context, null);
    }

    public TaskTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before getDrawable runs, because the icon bounds are computed from this
        // paint's font metrics.
        textPaint = getPaint();
        instructDrawable = getDrawable();
    }

    private float getScaledDrawableWidth(Drawable drawable) {
        if (drawable == null) {
            return 0;
        }
        // Keeps the icon's aspect ratio at line height, e.g. a 24x48 icon at height 40 gets width
        // 20.
        return ((float) drawable.getIntrinsicWidth() * getDrawableHeight()) / (float) drawable.getIntrinsicHeight();
    }

    private void truncateLastLine() {
        Layout layout = getLayout();
        if (layout != null) {
            // Only lines up to getMaxLines are considered; lines past that are dropped from the
            // rebuilt text.
            int lastLineIndex = Math.min(layout.getLineCount(), getMaxLines()) - 1;
            String originalText = getText().toString();
            float availableWidth = viewWidth - getPaddingStart() - getPaddingEnd();
            int cutStartIndex;
            StringBuilder truncatedText = new StringBuilder();
            for (int i = 0; i <= lastLineIndex; i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                String lineText = originalText.substring(lineStart, lineEnd);
                truncatedText.append(lineText);
            }
            String truncatedTextStr = truncatedText.toString();
            float totalWidth = layout.getLineWidth(lastLineIndex);
            // Layout offsets can index truncatedText directly because it starts at offset 0 and
            // holds every line up to the last visible one.
            String lineText = truncatedText.substring(layout.getLineStart(lastLineIndex), layout.getLineEnd(lastLineIndex));
            cutStartIndex = lineText.length() - 1;
            float spaceSpaceWidth = textPaint.measureText(" ");
            // Cuts only when the last line plus a space and the icon overflows the content width
            // and the text fills all allowed lines; otherwise the text is kept whole and just gets
            // the icon.
            if (totalWidth + getScaledDrawableWidth(instructDrawable) + spaceSpaceWidth > availableWidth
                    && lastLineIndex + 1 >= getMaxLines()) {
                float ellipsisWidth = textPaint.measureText("...") + spaceSpaceWidth + getScaledDrawableWidth(instructDrawable);
                float reservedWidth = 0;
                // 从行尾向前累加字符宽度，直到能容纳省略号、空格和图标
                while (true) {
                    reservedWidth += textPaint.measureText(String.valueOf(lineText.charAt(cutStartIndex)));
                    if (reservedWidth >= ellipsisWidth) {
                        break;
                    }
                    cutStartIndex--;
                }
                // Turns the stop index into a count of removed characters, e.g. a 10-character
                // line whose loop stopped at index 7 removes 10 - 7 = 3 characters.
                cutStartIndex = lineText.length() - cutStartIndex;
                truncatedTextStr = truncatedText.substring(0, truncatedText.length() - cutStartIndex) + "...";
            }
            // Runs on every pass, truncated or not, so the icon is always added here.
            setTextWithIcon(truncatedTextStr, instructDrawable);
        }
    }

    private void setTextWithIcon(String textStr, Drawable drawable) {
        // Of the two added spaces, the first is a gap before the icon and the second is the
        // character the ImageSpan replaces.
        String addedSpaceTextStr = textStr + "  ";
        SpannableString spannableString = new SpannableString(addedSpaceTextStr);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(imageSpan, addedSpaceTextStr.length() - 1, addedSpaceTextStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    private Drawable getDrawable() {
        Drawable drawable = getContext().getDrawable(R.drawable.ic_instruct);
        if (drawable != null) {
            // Bounds must be set for ImageSpan to draw the icon at line height.
            drawable.setBounds(0, 0, (int) (getScaledDrawableWidth(drawable)), (int) (getDrawableHeight()));
        }

        return drawable;
    }

    private float getDrawableHeight() {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative, so this is the full line height, e.g. ascent -30 and bottom 8 give
        // 38.
        return fontMetrics.bottom - fontMetrics.ascent;
    }

    // 0：无布局；1：单行且图标放得下；2：单行且图标放不下；3：多行
    private int getTextWidthSituation() {
        Layout layout = getLayout();
        if (layout != null) {
            int lastLineIndex = Math.min(layout.getLineCount(), getMaxLines()) - 1;
            float totalWidth = layout.getLineWidth(lastLineIndex);
            float spaceWidth = textPaint.measureText(" ");
            // Uses the same test as truncateLastLine: last visible line width plus a space and the
            // icon, against viewWidth minus padding.
            if (totalWidth + getScaledDrawableWidth(instructDrawable) + spaceWidth > viewWidth - getPaddingStart() - getPaddingEnd()) {
                return lastLineIndex == 0 ? 2 : 3;
            } else {
                return lastLineIndex == 0 ? 1 : 3;
            }
        } else {
            return 0;
        }
    }

    private boolean hasInstructIcon() {
        CharSequence text = getText();
        // Any ImageSpan counts, so once setTextWithIcon has run, onLayout stops rewriting the text
        // and triggering more layouts.
        return text instanceof Spanned
                && ((Spanned) text).getSpans(0, text.length(), ImageSpan.class).length > 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (guideTaskMark == 1 && !hasInstructIcon()) {
            truncateLastLine();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // Taken from the spec size, not the measured width; onLayout's truncation relies on this
        // value.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (guideTaskMark == 1) {
            int extraWidth = 0;
            int pixels = 0;
            int typeNumber = getTextWidthSituation();
            switch (typeNumber){
                case 1:
                    // Single line with room: widen by a space plus the icon and add a third of the
                    // icon height.
                    extraWidth = (int) ((int) textPaint.measureText(" ") + getScaledDrawableWidth(instructDrawable));
                    pixels = (int) (getDrawableHeight() / 3);
                    break;
                case 2:
                    // The icon does not fit on the single line, so a whole extra icon height is
                    // reserved.
                    pixels = (int) (getDrawableHeight());
                    break;
                case 3:
                    pixels = (int) (getDrawableHeight() / 3);
                    break;
            }
            // 为指示图标预留额外的宽度和高度
            setMeasuredDimension(getMeasuredWidth() + extraWidth, getMeasuredHeight() + pixels);
        }
    }

    public void setGuideTaskMark(int guideTaskMark) {
        // Re-runs onMeasure and onLayout so the new mark takes effect.
        this.guideTaskMark = guideTaskMark;
        requestLayout();
    }
}
