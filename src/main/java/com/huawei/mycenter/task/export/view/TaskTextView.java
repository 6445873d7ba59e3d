/*
 * Text view that, when guideTaskMark is 1, appends an instruction icon after its text. onMeasure
 * records the available width and enlarges the measured size by an amount chosen from how the last
 * line fits the icon. onLayout then rewrites the text as a span with the icon at its end, cutting
 * the last visible line and adding "..." when the icon would not fit within the maximum lines. The
 * icon is scaled to the font height taken from textPaint, and hasInstructIcon stops the rewrite
 * from running again once the icon is in the text.
 */
package com.huawei.mycenter.task.export.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.mycenter.task.export.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;

/**
 * 任务文本视图
 */
public class TaskTextView extends HwTextView {

    private static final String TAG = "TaskTextView";

    private Drawable instructDrawable;

    private TextPaint textPaint;

    private int viewWidth;

    /**
     * Only the value 1 turns on icon sizing and text rewriting; the default 2 leaves the view as a
     * plain text view.
     */
    private int guideTaskMark = 2;

    public TaskTextView(Context context) {
        this(context, null);
    }

    public TaskTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // textPaint must be set before getDrawable runs, because the icon bounds are computed from
        // its font metrics.
        textPaint = getPaint();
        instructDrawable = getDrawable();
    }

    /**
     * 获取drawable按比例缩放宽度
     *
     * @param drawable 待缩放的drawable
     * @return float 返回缩放后的宽度
     */
    private float getScaledDrawableWidth(Drawable drawable) {
        if (drawable == null) {
            return 0;
        }
        // Keeps the icon's aspect ratio at the text height; for example an intrinsic 48x24 icon at
        // a height of 30 gives a width of 60.
        return (drawable.getIntrinsicWidth() * getDrawableHeight()) / drawable.getIntrinsicHeight();
    }

    /**
     * Matches by identity against this view's own drawable, so only the icon added by
     * setTextWithIcon counts; setText starts another layout pass, and this check ends the cycle.
     */
    private boolean hasInstructIcon() {
        CharSequence current = getText();
        if (!(current instanceof Spanned)) {
            return false;
        }
        for (ImageSpan span : ((Spanned) current).getSpans(0, current.length(), ImageSpan.class)) {
            if (span.getDrawable() == instructDrawable) {
                return true;
            }
        }
        return false;
    }

    private void makeTextViewResizable() {
        MyCenterLog.info(TAG, "makeTextViewResizable");
        //获取布局
        final Layout layout = getLayout();
        //判断布局是否有效
        if (layout == null || hasInstructIcon()) {
            return;
        }
        //获取行数
        final int lineNumber = Math.min(layout.getLineCount(), getMaxLines());
        // Index of the last line that is shown, since lineNumber is capped at the maximum line
        // count.
        final int line = lineNumber - 1;
        //获取文本
        String text = getText().toString();
        //拼接正常显示的
        StringBuilder finalShowedText = new StringBuilder();
        //循环拼接
        for (int i = 0; i < lineNumber; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            finalShowedText.append(text.substring(start, end));
        }
        String releText = finalShowedText.toString();
        //最后一行宽度
        float lineWidth = layout.getLineWidth(line);
        //最后一行字符
        String lastLineText = finalShowedText.substring(layout.getLineStart(line), layout.getLineEnd(line));
        if (lastLineText.length() < 1) {
            return;
        }
        //空白
        float spaceWidth = textPaint.measureText(" ");
        //drawable宽度放大
        float scaledActorWidth = getScaledDrawableWidth(instructDrawable);
        // True when the last line, one space and the icon together are wider than the content
        // width between the paddings.
        boolean isMore = lineWidth + scaledActorWidth + spaceWidth > viewWidth - getPaddingStart() - getPaddingEnd();
        // Text is only cut when the last line is full and no more lines are allowed; otherwise the
        // icon simply wraps onto a new line.
        if (isMore && lineNumber >= getMaxLines()) {
            //计算替换长度
            float reservedWidth = textPaint.measureText("...") + spaceWidth + scaledActorWidth;
            float removedWidth = 0;
            int lastIndexLine = lastLineText.length();
            // Drops characters from the end of the last line until the freed width covers "...", a
            // space and the icon; with 40 px needed and 12 px per character, four characters go.
            for (; removedWidth < reservedWidth && lastIndexLine > 0; ) {
                lastIndexLine--;
                removedWidth += textPaint.measureText(String.valueOf(lastLineText.charAt(lastIndexLine)));
            }
            //计算替换内容
            String succeed = lastLineText.substring(lastIndexLine);
            // Removes those characters from the joined visible text and appends "..." in their
            // place.
            releText = finalShowedText.substring(0, finalShowedText.length() - succeed.length()) + "...";
        }
        //合并drawable
        setTextWithIcon(releText, instructDrawable);
    }

    /**
     * 合并drawable
     *
     * @param releText 正常显示的文字
     * @param actor    文本之后的图标
     */
    private void setTextWithIcon(String releText, Drawable actor) {
        // Two spaces are added and the span covers only the last one, so the first space separates
        // text and icon and the second is drawn as the icon.
        String showpi = releText + "  ";
        SpannableString spanShow = new SpannableString(showpi);
        ImageSpan imageSpan = new ImageSpan(actor, ImageSpan.ALIGN_BOTTOM);
        spanShow.setSpan(imageSpan, showpi.length() - 1, showpi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spanShow);
    }

    /**
     * 获取Drawable
     *
     * @return 按文字高度设置好边界的指引图标
     */
    private Drawable getDrawable() {
        Drawable instructDrawable = getContext().getDrawable(R.drawable.ic_instruct);
        if (instructDrawable == null) {
            return null;
        }
        // Bounds are set once here, so the icon keeps the size from the font in use when the view
        // was built.
        instructDrawable.setBounds(0, 0, (int) getScaledDrawableWidth(instructDrawable), (int) getDrawableHeight());
        return instructDrawable;
    }

    private float getDrawableHeight() {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Height from the ascent to the bottom of the font, which covers the full glyph area of
        // one line.
        return fontMetrics.bottom - fontMetrics.ascent;
    }

    /**
     * 根据文本位置情况决定占位drawable是否折叠展开
     * 0,为空
     * 1,行数为一行，占位不需要折叠
     * 2,占位需要折叠
     * 3,行数大于1，应该展示省略
     *
     * @return 情况决定值
     */
    private int getTextWidthSituation() {
        MyCenterLog.info(TAG, "getTextWidthSituation");
        //获取布局
        final Layout layout = getLayout();
        //判断布局是否有效
        if (layout == null) {
            return 0;
        }
        //获取行数
        final int lineNumber = Math.min(layout.getLineCount(), getMaxLines());
        // Any line count other than one, including zero lines, is treated as the multi-line case.
        if (lineNumber != 1) {
            return 3;
        } else {
            if (getMaxLines() == 1) {
                return 1;
            }
            //最后一行宽度
            float lineWidth = layout.getLineWidth(lineNumber - 1);
            //空白
            float spaceWidth = textPaint.measureText(" ");
            //drawable宽度放大
            float scaledActorWidth = getScaledDrawableWidth(instructDrawable);
            boolean isMore = lineWidth + scaledActorWidth + spaceWidth > viewWidth - getPaddingStart() - getPaddingEnd();
            if (isMore) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (guideTaskMark == 1) {
            makeTextViewResizable();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //get viewWidth
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        if (guideTaskMark == 1) {
            //需要展示占位图
            int addWidth = 0;
            int addHeight = 0;
            // Uses the layout built by super.onMeasure to decide how much room the icon needs.
            switch (getTextWidthSituation()) {
                case 1: {
                    // 如果完整文字占一行，最后一行不加上icon, 最终显示完整文字；
                    // 在原来基础上，加上icon宽度，使icon可以单独一行显示
                    int spaceWidth = (int) textPaint.measureText(" ");
                    float scaledActorWidth = getScaledDrawableWidth(instructDrawable);
                    // A single line that fits gets the icon width plus a space added, so the icon
                    // stays on the same line.
                    addWidth = (int) (scaledActorWidth + spaceWidth);
                    addHeight = (int) (getDrawableHeight() / 3);
                    break;
                }
                case 2: {
                    //占位需要折叠
                    addHeight = (int) getDrawableHeight();
                    break;
                }
                case 3: {
                    //多行
                    addHeight = (int) (getDrawableHeight() / 3);
                    break;
                }
            }
            //the widthMeasureSpec to remeasure the size
            setMeasuredDimension(getMeasuredWidth() + addWidth, getMeasuredHeight() + addHeight);
        }
    }

    public void setGuideTaskMark(int guideTaskMark) {
        MyCenterLog.info(TAG, "setGuideTaskMark");
        this.guideTaskMark = guideTaskMark;
        // Triggers a new measure and layout so the changed mark takes effect at once.
        requestLayout();
    }
}
