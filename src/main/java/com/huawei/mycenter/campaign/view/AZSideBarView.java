/*
 * Draws a vertical strip of index letters, read from a string array resource, beside one edge of
 * the view, and reports which letter the user touches or drags to. When a press is active, a
 * rounded hint square showing the current letter is drawn in the middle of the view. onMeasure
 * computes the shared bar rectangle that drawing, touch hit-testing and the accessibility helper
 * all read, so none of them should run before the first measure. Two indexes hold the state:
 * touchIndex marks a press in progress and is -1 when none is active, while highlightIndex marks
 * the letter drawn bold in the select color. An ExploreByTouchHelper subclass exposes each letter
 * as a clickable virtual node that notifies the same listener. Every method pairs AppMethodBeat.i
 * and AppMethodBeat.o with one id, and each early return calls o first.
 */
package com.huawei.mycenter.campaign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.util.LanguageUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

import unnamed.MyCenterLog;

public class AZSideBarView extends View {
    private int textSize;
    private int textColor;
    private int selectTextColor;
    /**
     * Bar rectangle in view coordinates, created and set in onMeasure; it stays null until the
     * first measure.
     */
    private RectF bounds;
    private List<String> letters;
    private Paint paint;
    private TextPaint textPaint;
    /**
     * Letter under an active press, or -1 when no press is active; drawHint draws the hint square
     * only when it is not -1.
     */
    private int touchIndex;
    /**
     * Letter drawn bold in selectTextColor; it survives ACTION_UP and can be set from outside
     * through setSelectLetter.
     */
    private int highlightIndex;
    private OnLetterChangeListener onLetterChangeListener;
    private int hintSquareLength;
    private int hintSquareCornerRadius;
    private int hintSquareBackgroundColor;
    private int hintSquareMarginEnd;
    private int hintTextColor;
    private int hintTextSize;
    private int contentPadding;
    private int barPadding;
    private int barWidth;
    private AccessHelper accessHelper;

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZSideBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(1601);
        MyCenterLog.info("AZSideBarView", "AZSideBarView, " + LanguageUtil.isRtlLayout());
        initAttributes(context, attrs, defStyle);
        initPaints();
        accessHelper = new AccessHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessHelper);
        AppMethodBeat.o(1601);
    }

    /**
     * 通过基线计算文字的baseline，让文字能够上下居中
     * @param center 筛子居中位置的y轴坐标
     * @param paint 筛子的画笔
     * @param textSize 文字的大小
     * @return 对应文字baseline的y轴坐标
     */
    private float calculateBaseline(float center, TextPaint paint, int textSize, float maxHeight) {
        // For a glyph whose metrics are top -40 and bottom 10, realHeight is 50, so a center of
        // 100 yields a baseline of 100 + 25 - 10 = 115.
        AppMethodBeat.i(1608);
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // 基线以下为正，基线以上为负，所以用数值上方的值减去下方的值，就得到这个字符的真实高度
        float realHeight = fontMetrics.bottom - fontMetrics.top;
        // A maxHeight of 0 skips every branch, which drawHint relies on. Otherwise the size is cut
        // by steps: with maxHeight 15 and realHeight 50, 45 < 50, so the size becomes textSize /
        // 4.5. The return value still uses the metrics read before any cut.
        if (maxHeight != 0 && maxHeight * 3 < realHeight) {
            paint.setTextSize(textSize / 4.5f);
        } else if (maxHeight != 0 && maxHeight * 2 < realHeight) {
            paint.setTextSize(textSize / 3.0f);
        } else if (maxHeight != 0 && maxHeight < realHeight) {
            paint.setTextSize(textSize / 2.0f);
        }
        // oY = fontMetrics.bottom + c
        // realHeight  = fontMetrics.bottom -  fontMetrics.top
        // 居中：2 * c + realHeight = 2 * center
        // oY = center + realHeight / 2 -fontMetrics.bottom
        AppMethodBeat.o(1608);
        return center + realHeight / 2.0f - fontMetrics.bottom;
    }

    private void initPaints() {
        AppMethodBeat.i(1604);
        // Arrays.asList gives a fixed-size list, so the letter set is fixed once the view is
        // built.
        letters = Arrays.asList(getContext().getResources().getStringArray(R.array.slide_bar_value_list));
        textPaint = new TextPaint();
        paint = new Paint();
        paint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        // A start of -1 means no hint square until the first press.
        touchIndex = -1;
        highlightIndex = 1;
        AppMethodBeat.o(1604);
    }

    private void changeSelection(int from, int to) {
        AppMethodBeat.i(1643);
        // The list changes only for a new in-range index. A repeat of the same letter, or an index
        // from a drag past either end, leaves the state alone, does not call the listener and does
        // not redraw.
        if (to != from && to >= 0 && to < letters.size()) {
            touchIndex = to;
            highlightIndex = to;
            if (onLetterChangeListener != null) {
                onLetterChangeListener.onLetterChanged(letters.get(to));
            }
            invalidate();
        }
        AppMethodBeat.o(1643);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(1603);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AZSideBarView, defStyle, 0);
        textColor = typedArray.getColor(R.styleable.AZSideBarView_textColor,
                context.getColor(R.color.mc_home_side_bar_character_text));
        // Dimensions are read as whole pixels, and each fallback converts a fixed sp or dp value
        // with the current display metrics.
        textSize = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_textSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        selectTextColor = typedArray.getColor(R.styleable.AZSideBarView_selectTextColor,
                context.getColor(R.color.mc_home_side_bar_character_text_selected));
        hintTextColor = typedArray.getColor(R.styleable.AZSideBarView_hintTextColor,
                context.getColor(R.color.mc_home_side_bar_hint_text));
        hintTextSize = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_hintTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        hintSquareLength = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_hintSquareLength,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
        hintSquareCornerRadius = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_hintSquareCornerRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        hintSquareBackgroundColor = typedArray.getColor(R.styleable.AZSideBarView_hintSquareBackgroundColor,
                context.getColor(R.color.mc_home_side_bar_hint_square_bg));
        hintSquareMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_hintSquareMarginEnd,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics()));
        contentPadding = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_contentPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        barPadding = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_barPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        barWidth = typedArray.getDimensionPixelOffset(R.styleable.AZSideBarView_barWidth, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // A barWidth left at its 0 default falls back to textSize, making the bar one letter-size
        // in pixels wide.
        if (barWidth == 0) {
            barWidth = textSize;
        }
        // The TypedArray must be recycled only after every attribute has been read.
        typedArray.recycle();
        AppMethodBeat.o(1603);
    }

    private void drawHint(Canvas canvas) {
        AppMethodBeat.i(1610);
        if (touchIndex != -1) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(hintSquareBackgroundColor);
            float width = bounds.right - bounds.left;
            float startX = 0;
            float endX = 0;
            if (!LanguageUtil.isRtlLayout()) {
                // The square sits to the left of the bar by hintSquareMarginEnd. With width 1080,
                // a 36 px bar, a 216 px margin and a 168 px square, it spans x 660 to 828.
                startX = getMeasuredWidth() - width - hintSquareMarginEnd - hintSquareLength;
                endX = getMeasuredWidth() - width - hintSquareMarginEnd;
            } else {
                // In RTL the square is measured from the left edge and does not account for the
                // bar width.
                startX = 0 + hintSquareMarginEnd;
                endX = startX + hintSquareLength;
            }

            // Vertically the square is always centered on the whole view, not on the touched
            // letter.
            float startY  = getMeasuredHeight() / 2.0f - hintSquareLength / 2.0f;
            float endY = getMeasuredHeight() / 2.0f + hintSquareLength / 2.0f;
            canvas.drawRoundRect(startX, startY, endX, endY, hintSquareCornerRadius,
                    hintSquareCornerRadius, paint);
            textPaint.setColor(hintTextColor);
            textPaint.setTextSize(hintTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);

            String hintText = letters.get(touchIndex);
            // 计算baseline使得text能够在画布上居中
            float baseline = calculateBaseline(getMeasuredHeight() / 2.0f, textPaint, hintTextSize, 0);

            canvas.drawText(hintText, startX + hintSquareLength / 2.0f, baseline, textPaint);
        }
        AppMethodBeat.o(1610);
    }

    private boolean isBeyondHorizontal(float x) {
        AppMethodBeat.i(1615);
        // Only the side facing the content is checked: x < left in LTR and x > right in RTL. A
        // touch between the bar and the view's far edge counts as inside.
        if (LanguageUtil.isRtlLayout()) {
            boolean ret = x > bounds.right;
            AppMethodBeat.o(1615);
            return ret;
        }
        boolean ret = x < bounds.left;
        AppMethodBeat.o(1615);
        return ret;
    }

    private void drawLetters(Canvas canvas) {
        AppMethodBeat.i(1607);
        float perHeight = 0;
        if (letters.size() != 0) {
            // Each letter gets an equal slice of the bar after contentPadding is removed at the
            // top and bottom. The guard stops a divide by zero on an empty list, where the loop
            // then draws nothing.
            perHeight = (bounds.bottom - bounds.top - contentPadding * 2) / letters.size();
        }

        for (int i = 0; i < letters.size(); i++) {
            // The paint is shared, so color and typeface are set on every pass so that the bold
            // style does not carry over to the next letter.
            if (i == highlightIndex) {
                textPaint.setColor(selectTextColor);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textPaint.setColor(textColor);
                textPaint.setTypeface(Typeface.DEFAULT);
            }

            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float centerX = bounds.left + (bounds.right - bounds.left) / 2.0f;
            // 计算baseline使得text能够在画布上居中
            float baseline = calculateBaseline(bounds.top + contentPadding +
                    i * perHeight + perHeight / 2.0f, textPaint, textSize, perHeight);
            canvas.drawText(letters.get(i), centerX, baseline, textPaint);
        }
        AppMethodBeat.o(1607);
    }

    private boolean isBeyondVertical(float y) {
        AppMethodBeat.i(1616);
        // The range is half-open: y equal to top is inside, and y equal to bottom is outside.
        boolean ret = Float.compare(y, bounds.top) == -1 || Float.compare(y, bounds.bottom) >= 0;
        AppMethodBeat.o(1616);
        return ret;
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        AppMethodBeat.i(1612);
        float y = event.getY();
        float x = event.getX();

        // Hover outside the bar returns false without reaching the accessibility helper or the
        // base View.
        if (isBeyondHorizontal(x) || isBeyondVertical(y)) {
            AppMethodBeat.o(1612);
            return false;
        }

        boolean isConsumed = accessHelper.dispatchHoverEvent(event);
        isConsumed = isConsumed || super.dispatchHoverEvent(event);
        AppMethodBeat.o(1612);
        return isConsumed;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppMethodBeat.i(1613);
        // The helper gets the key first, and the base View sees it only if the helper does not
        // consume it.
        boolean isConsumed = accessHelper.dispatchKeyEvent(event);
        isConsumed = isConsumed || super.dispatchKeyEvent(event);
        AppMethodBeat.o(1613);
        return isConsumed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(1611);
        float y = event.getY();
        float x = event.getX();
        int oldSelection = touchIndex;
        // Maps y onto the full bar height without contentPadding. With top 10, bottom 510 and 26
        // letters, y = 110 gives 100 / 500 * 26 = 5.2, cast to index 5. The cast truncates toward
        // zero, so a y slightly above the top gives 0 and not -1.
        int newSelection = (int) ((y - bounds.top) / (bounds.bottom - bounds.top) * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing touchIndex hides the hint square but keeps the highlighted letter.
                touchIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning false for a press outside the bar declines the gesture, so later MOVE
                // and UP events of that gesture are not delivered here.
                if (isBeyondHorizontal(x) || isBeyondVertical(y)) {
                    AppMethodBeat.o(1611);
                    return false;
                }
                changeSelection(oldSelection, newSelection);
                break;
            case MotionEvent.ACTION_MOVE:
                // Same rule as changeSelection, but it redraws on every move even when the letter
                // is unchanged.
                if (oldSelection != newSelection && newSelection >= 0 && newSelection < letters.size()) {
                    touchIndex = newSelection;
                    highlightIndex = newSelection;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(letters.get(newSelection));
                    }
                }
                invalidate();
                break;
            default:
                break;
        }
        AppMethodBeat.o(1611);
        // All other events of an accepted gesture are reported as consumed, so the view keeps the
        // gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(1606);
        super.onDraw(canvas);
        // Letters are drawn first so that the hint square, when shown, is painted over them.
        drawLetters(canvas);
        drawHint(canvas);
        AppMethodBeat.o(1606);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(1602);
        super.onFinishInflate();
        MyCenterLog.info("AZSideBarView", "onFinishInflate, ");
        AppMethodBeat.o(1602);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        AppMethodBeat.i(1614);
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Forwarding focus changes lets the helper move or clear its own virtual-view focus along
        // with the view.
        accessHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        AppMethodBeat.o(1614);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1605);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The rectangle is reused, so repeated measure passes only update its coordinates.
        if (bounds == null) {
            bounds = new RectF();
        }
        float startX = 0;
        float endX = 0;
        float startY = barPadding;
        float endY = getMeasuredHeight() - barPadding;
        // The bar hugs the right edge in LTR and the left edge in RTL, inset by barPadding on its
        // outer side and at the top and bottom. With width 100, barWidth 36 and barPadding 18, LTR
        // gives x 46 to 82.
        if (LanguageUtil.isRtlLayout()) {
            startX = barPadding;
            endX = startX + barWidth;
        } else {
            startX = getMeasuredWidth() - barWidth - barPadding;
            endX = getMeasuredWidth() - barPadding;
        }
        bounds.set(startX, startY, endX, endY);
        MyCenterLog.info("AZSideBarView", "onMeasure, " + bounds.toString());
        AppMethodBeat.o(1605);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    /**
     * Only the highlight moves here, so no hint square appears and the listener is not called. An
     * unknown key leaves the highlight unchanged but still schedules a redraw, and postInvalidate
     * also allows calls from a non-UI thread.
     */
    public void setSelectLetter(String key) {
        AppMethodBeat.i(1609);
        for (int i = 0; i < letters.size(); i++) {
            if (letters.get(i).equals(key)) {
                highlightIndex = i;
                break;
            }
        }
        postInvalidate();
        AppMethodBeat.o(1609);
    }

    /**
     * Called with the letter string whenever a press, a drag or an accessibility click selects a
     * letter.
     */
    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    private class AccessHelper extends ExploreByTouchHelper{
        /**
         * Reused Rect for node bounds; it shadows the outer bar field, which is reached through
         * AZSideBarView.this.bounds.
         */
        private Rect bounds;
        AccessHelper(@NonNull View view) {
            super(view);
            AppMethodBeat.i(1596);
            bounds = new Rect();
            AppMethodBeat.o(1596);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            AppMethodBeat.i(1597);
            // Points outside the bar return -1, which the helper treats as no virtual view at that
            // point.
            if (isBeyondHorizontal(x) || isBeyondVertical(y)) {
                AppMethodBeat.o(1597);
                return -1;
            }
            RectF barBounds = AZSideBarView.this.bounds;
            // Uses the same full-height mapping as dispatchTouchEvent, so a spoken letter matches
            // the letter a touch would pick at that y.
            int ret = (int) ((y - barBounds.top) / (barBounds.bottom - barBounds.top) * letters.size());
            AppMethodBeat.o(1597);
            return ret;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            AppMethodBeat.i(1598);
            // Ids are the list indexes 0 to size - 1, so every letter is always exposed.
            for (int i = 0; i < letters.size(); i++) {
                virtualViewIds.add(i);
            }
            AppMethodBeat.o(1598);
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, @NonNull AccessibilityNodeInfoCompat node) {
            AppMethodBeat.i(1599);
            // An out-of-range id still gets a populated node, since the helper expects one. Its
            // bounds are empty and it is disabled, so it has no area and cannot be used.
            if (virtualViewId < 0 || virtualViewId >= letters.size()) {
                bounds.setEmpty();
                node.setBoundsInParent(bounds);
                node.setEnabled(false);
                node.setContentDescription("");
                MyCenterLog.info("AZSideBarView", "onPopulateNodeForVirtualView, " + virtualViewId);
                AppMethodBeat.o(1599);
                return;
            }

            RectF barBounds = AZSideBarView.this.bounds;
            // The slice height matches drawLetters, but the node rectangle starts at the bar top
            // without contentPadding, so each node sits contentPadding above its drawn letter.
            // With top 10, a 500 px bar, padding 2 and 26 letters, slices are about 19.08 px and
            // id 1 spans y 29 to 48.
            float perHeight = (barBounds.bottom - barBounds.top - contentPadding * 2) / letters.size();
            bounds.set((int) barBounds.left, (int) (perHeight * virtualViewId + barBounds.top),
                    (int) barBounds.right, (int) (perHeight * (virtualViewId + 1) + barBounds.top));
            node.setBoundsInParent(bounds);
            node.setClickable(true);
            // Declaring the click action lets accessibility services offer it, which then arrives
            // in onPerformActionForVirtualView.
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            node.setContentDescription(letters.get(virtualViewId));
            AppMethodBeat.o(1599);
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, @Nullable Bundle arguments) {
            AppMethodBeat.i(1600);
            boolean ret = false;
            switch (action) {
                // A click only notifies the listener and changes neither index, so nothing is
                // redrawn. Without a listener the action reports false.
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(letters.get(virtualViewId));
                        ret = true;
                    }
                    break;
                default:
                    break;
            }
            AppMethodBeat.o(1600);
            return ret;
        }
    }
}
