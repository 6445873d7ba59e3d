/*
 * Draws one digit slot, one digit wide and one line tall, in which digits stacked lineHeight apart
 * (a blank, then 0 to 9) scroll vertically. computeScroll copies the scroller's Y into
 * scrollOffset and derives the shown and neighbouring indexes, notifies the listener when the
 * shown index changes, and keeps invalidating while the scroller runs. drawDigits then renders
 * both glyphs shifted by scrollOffset, fading the top and bottom margin rows from startColor to
 * opaque white. Measuring and drawing depend on the metrics from initMetrics, so setTextSize
 * recomputes them.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;

public class RuningNumSimpleView extends View {

    /**
     * Font height from top to bottom; it is both the spacing between stacked digits and the view's
     * measured height.
     */
    private float lineHeight;
    private float textWidth;
    private float baseline;
    private float halfTextHeightDiff;
    private float textSize;

    /**
     * Vertical scroll in pixels; an offset of lineHeight * k puts DIGITS[k] at the view's
     * baseline.
     */
    private int scrollOffset;

    private int currentIndex = 0;
    private int targetIndex = 0;

    private OverScroller scroller;

    private Paint paint;

    /**
     * Index 0 is a blank, so index k from 1 to 10 shows the digit k - 1.
     */
    private final static String[] DIGITS = {" ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Fully transparent white by default, so the edge rows fade in from nothing.
     */
    private int startColor = 0x00FFFFFF;
    private int endColor = 0xFFFFFFFF;
    private ValueChangeListener valueChangeListener;

    public RuningNumSimpleView(Context context) {
        this(context, null);
    }

    public RuningNumSimpleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuningNumSimpleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scroller = new OverScroller(context, new DecelerateInterpolator(1.1f));

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(endColor);
        textSize = context.getResources().getDimension(R.dimen.sp20);
        paint.setTextSize(textSize);

        initMetrics();
    }

    private void drawDigits(Canvas canvas) {
        // Each pass saves first; the save left over when the loop ends is restored after the middle band
        for (int i = 0; ; i++) {
            canvas.save();
            // Rows 0 to halfTextHeightDiff cover the gap above the glyph; each pass clips a
            // one-pixel row at the top here and mirrors it at the bottom below.
            if (!(i <= halfTextHeightDiff)) {
                break;
            }
            canvas.clipRect(0, i, getWidth(), i + 1);
            // The fraction runs from 0 at the outer edge to 1 at the glyph; with
            // halfTextHeightDiff 6, row 0 gets startColor, row 3 gets the halfway color and row 6
            // is opaque white.
            paint.setColor((Integer) argbEvaluator.evaluate(i * 1.0f / halfTextHeightDiff, startColor, 0xFFFFFFFF));
            canvas.drawText(DIGITS[currentIndex], 0, lineHeight * currentIndex + baseline - scrollOffset, paint);
            if (targetIndex != currentIndex) {
                canvas.drawText(DIGITS[targetIndex], 0, lineHeight * targetIndex + baseline - scrollOffset, paint);
            }
            canvas.restore();

            canvas.save();
            canvas.clipRect(0, lineHeight - i, getWidth(), lineHeight - i + 1);
            paint.setColor((Integer) argbEvaluator.evaluate(i * 1.0f / halfTextHeightDiff, startColor, 0xFFFFFFFF));
            canvas.drawText(DIGITS[currentIndex], 0, lineHeight * currentIndex + baseline - scrollOffset, paint);
            if (targetIndex != currentIndex) {
                canvas.drawText(DIGITS[targetIndex], 0, lineHeight * targetIndex + baseline - scrollOffset, paint);
            }
            canvas.restore();
        }

        // The middle band between the two fades is drawn fully opaque.
        canvas.clipRect(0, halfTextHeightDiff, getWidth(), lineHeight - halfTextHeightDiff);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText(DIGITS[currentIndex], 0, lineHeight * currentIndex + baseline - scrollOffset, paint);
        if (targetIndex != currentIndex) {
            canvas.drawText(DIGITS[targetIndex], 0, lineHeight * targetIndex + baseline - scrollOffset, paint);
        }
        canvas.restore();
    }

    /**
     * Example: lineHeight 30 and a "0" glyph 20 high give baseline 25 and halfTextHeightDiff 5, so
     * the glyph fills rows 5 to 25 with equal gaps above and below.
     */
    private void initMetrics() {
        textWidth = paint.measureText(DIGITS[1], 0, 1);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        lineHeight = metrics.bottom - metrics.top;

        Rect bounds = new Rect();
        paint.getTextBounds(DIGITS[1], 0, 1, bounds);
        baseline = (lineHeight + bounds.height()) / 2f;
        halfTextHeightDiff = (lineHeight - bounds.height()) / 2f;
    }

    private void updateIndexes(int scroll) {
        // 根据scroll和textHeight计算，得出当前的textIndex与targetIndex
        float shown = Math.abs(scroll);  // 已显示的
        float textHeight = lineHeight;  // 单个字符的高度

        // 角标的算法
        currentIndex = (int) (shown / textHeight);
        float remaining = shown % textHeight;

        // 当前显示的一半就是四舍五入的效果
        if ((int) remaining > (int) textHeight >> 1) {
            currentIndex++;
        }

        // 下一个是现在角标-1/+1，看scroll的正负
        targetIndex = currentIndex;
        // Example with lineHeight 30 and scroll 50: currentIndex is 1, the remainder 20 exceeds
        // 15, so currentIndex becomes 2; the scroll is not negative, so targetIndex is 1. The
        // clamp below keeps targetIndex from going below 0.
        if (scroll >= 0) {
            targetIndex--;
        } else {
            targetIndex++;
        }
        targetIndex = targetIndex <= 0 ? 0 : targetIndex;
    }

    @Override
    public void computeScroll() {
        // Uses the position from the previous computeScrollOffset call; the call below advances it
        // for the next frame.
        scrollOffset = scroller.getCurrY();
        int prevIndex = currentIndex;
        updateIndexes(scrollOffset);
        if (valueChangeListener != null && prevIndex != currentIndex) {
            // The old value passed is the neighbouring digit at targetIndex, and the new value is
            // the one now shown.
            valueChangeListener.onValueChanged(this, DIGITS[targetIndex], DIGITS[currentIndex]);
        }

        if (scroller.computeScrollOffset()) {
            // Keeps requesting frames until the scroller finishes, which makes computeScroll run
            // again.
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDigits(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes exactly one digit width and one line
        // height.
        setMeasuredDimension((int) textWidth, (int) lineHeight);
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public interface ValueChangeListener {
        void onValueChanged(RuningNumSimpleView runningView, String oldValue, String newValue);
    }

    public void setOnValueChangeListenerInScrolling(ValueChangeListener l) {
        this.valueChangeListener = l;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * Recomputes the metrics because lineHeight, baseline and halfTextHeightDiff all depend on the
     * text size.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        initMetrics();
    }
}
