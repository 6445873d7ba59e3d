/*
 * Keeps the untruncated text and, after a layout pass, cuts it so the last shown line ends with a
 * colored suffix string. setFullString stores new text, marks it as showing in full and requests
 * layout. onLayout then calls applyCollapse, which picks one of two modes. Normally text is cut
 * only when it fills the max line count and more follows; with alwaysShow the suffix is appended
 * after the last laid-out line even if everything fits. The showingFullText flag ensures a layout
 * pass triggered by the collapsed text does not cut it again.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.mycenter.commonkit.R;

/**
 * 可折叠的TextView
 */
public class CollapsibleTextView extends AppCompatTextView {

    /**
     * Color resource for the foreground span over the suffix only.
     */
    private int collapsedColorRes = R.color.emui_functional_blue;

    /**
     * Appended after the cut text; comes from the collapsedText attribute, falling back to a
     * string resource when that is empty.
     */
    private CharSequence collapsedText;

    /**
     * All cut offsets come from the current layout but index into this text, so collapsing is only
     * valid while the view displays exactly this text.
     */
    private CharSequence fullText;

    /**
     * True while the displayed text is fullText; collapsing sets it false, and only setFullString
     * sets it back.
     */
    private boolean showingFullText = true;

    /**
     * 是否始终展示手风琴折叠功能（否则仅当行数超过最大行数时才展示）
     */
    private boolean alwaysShow = false;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        // Text given in XML becomes the initial full text; a later plain setText call does not
        // update this field.
        fullText = getText() == null ? null : getText().toString();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs after super so that getLayout and getLineCount describe the text as just laid out;
        // the setText inside a collapse causes another pass, where the cleared flag stops
        // repetition.
        super.onLayout(changed, left, top, right, bottom);
        if (this.showingFullText) {
            applyCollapse();
        }
    }

    /**
     * 设置折叠的文本
     *
     * @param fullString 全文
     */
    public void setFullString(CharSequence fullString) {
        this.fullText = fullString;
        this.showingFullText = true;
        setText(fullString);
        requestLayout();
    }

    private void applyCollapse() {
        // Empty text leaves the flag true, so each later layout checks again.
        if (TextUtils.isEmpty(fullText)) {
            return;
        }
        if (alwaysShow) {
            collapseToLayoutEnd();
        } else {
            collapseToMaxLines();
        }
    }

    private void collapseToMaxLines() {
        // Returns unchanged when the text has fewer lines than allowed, or when the last allowed
        // line already reaches the end of the text, so nothing is hidden.
        if (getLineCount() < getMaxLines()) {
            return;
        }
        int start = getLayout().getLineStart(getMaxLines() - 1);
        int end = getLayout().getLineEnd(getMaxLines() - 1);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (end >= fullText.length()) {
            return;
        }
        TextPaint paint = getPaint();
        // Shrinks the last allowed line one character at a time until line slice plus suffix fits
        // the content width. Example: last line spans 80..120 in a 200-char text, so 120, 119, …
        // are tried, and the result is chars 0..end plus suffix. If nothing fits, end reaches
        // start and the whole line is dropped.
        while (end > start) {
            String part = fullText.toString().substring(start, end);
            if (paint.measureText(part + collapsedText) <= width) {
                break;
            }
            end--;
        }
        // Drops a trailing newline so the suffix stays on the cut line instead of starting a new
        // one.
        if (end > 0 && fullText.charAt(end - 1) == '\n') {
            end -= 1;
        }
        CharSequence cutText = fullText.subSequence(0, end);
        SpannableString span = new SpannableString(new SpannableStringBuilder(cutText).append(collapsedText));
        span.setSpan(new ForegroundColorSpan(getResources().getColor(this.collapsedColorRes)),
            cutText.length(), cutText.length() + collapsedText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.showingFullText = false;
        setText(span);
    }

    /**
     * Unlike collapseToMaxLines, this always appends the suffix, using the last laid-out line
     * capped at the max line count, even when all text is visible.
     */
    private void collapseToLayoutEnd() {
        int lines = Math.min(getLineCount(), getMaxLines());
        Layout layout = getLayout();
        int start = layout.getLineStart(lines - 1);
        int end = getLayout().getLineEnd(lines - 1);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        TextPaint paint = getPaint();
        // Offsets outside the full text mean the layout does not match fullText, so no cut is
        // made.
        if (start < 0 || end > fullText.length() || end - start < 0) {
            return;
        }
        while (true) {
            String part = fullText.toString().substring(start, end);
            // 当前子串已经取完或者拼接后的字符串满足展示要求
            if (end <= start || paint.measureText(part + collapsedText) <= width) {
                break;
            }
            end--;
        }
        if (end > 0 && fullText.charAt(end - 1) == '\n') {
            end -= 1;
        }
        CharSequence cutText = fullText.subSequence(0, end);
        SpannableString span = new SpannableString(new SpannableStringBuilder(cutText).append(collapsedText));
        span.setSpan(new ForegroundColorSpan(getResources().getColor(this.collapsedColorRes)),
            cutText.length(), cutText.length() + collapsedText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.showingFullText = false;
        setText(span);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView);
        collapsedText = typedArray.getString(R.styleable.CollapsibleTextView_collapsedText);
        alwaysShow = typedArray.getBoolean(R.styleable.CollapsibleTextView_alwaysShow, false);
        if (TextUtils.isEmpty(collapsedText)) {
            collapsedText = getResources().getString(R.string.mc_community_full_text);
        }
        // The TypedArray is recycled after both values are read.
        typedArray.recycle();
    }

    /**
     * 设置是否是 始终需要折叠显示（行数不满足手风琴展示，末尾有...显示）
     *
     * @param mShouldAlwaysShow true or false
     */
    public void setmShouldAlwaysShow(boolean mShouldAlwaysShow) {
        // Only stores the mode; it takes effect at the next layout while the full text is showing,
        // and no layout is requested here.
        this.alwaysShow = mShouldAlwaysShow;
    }
}
