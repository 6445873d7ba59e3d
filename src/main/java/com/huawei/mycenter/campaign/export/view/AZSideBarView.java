/*
 * Draws a vertical strip of letters, loaded from a string array resource, along the end edge of
 * the view, or the left edge in RTL, and highlights the selected letter. While the strip is
 * pressed, it also shows a rounded square hint holding the letter under the finger. onMeasure
 * computes barRect, which the touch, hover, drawing and accessibility code all read, so a measure
 * pass must come before any of them. Touches map their Y position proportionally onto a letter
 * index, update the indices and notify the OnLetterChangeListener. An ExploreByTouchHelper exposes
 * each letter to accessibility as a clickable virtual view.
 */
package com.huawei.mycenter.campaign.export.view;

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

import com.huawei.mycenter.campaign.export.R;
import com.huawei.mycenter.util.LanguageUtil;

import java.util.Arrays;
import java.util.List;

import unnamed.MyCenterLog;

public class AZSideBarView extends View {

    private static final String TAG = "AZSideBarView";
    private int textSize;
    private int textColor;
    private int selectedTextColor;
    /**
     * Index of the highlighted letter. It stays set after the finger lifts, and setSelectLetter
     * also sets it.
     */
    private int selectedIndex;
    /**
     * Index under the finger while pressed, or -1 when not pressed. drawHint draws nothing at -1.
     */
    private int currentIndex;
    private int hintTextColor;
    private int hintTextSize;
    private int hintSquareLength;
    private int hintCornerRadius;
    private int hintBackgroundColor;
    private int hintMarginEnd;
    private int barPadding;
    /**
     * Strip width in pixels. It falls back to textSize when the attribute resolves to 0.
     */
    private int barWidth;
    /**
     * Strip bounds set in onMeasure. They stay null until the first measure.
     */
    private RectF barRect;
    /**
     * Vertical inset inside barRect. Letter cells in drawing and in accessibility bounds use it,
     * but touch-to-index mapping does not.
     */
    private int contentPadding;
    private List<String> letters;
    private OnLetterChangeListener letterChangeListener;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private AccessibilityHelper accessibilityHelper;

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Installs the helper as the accessibility delegate so services see one virtual node per
     * letter.
     */
    public AZSideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MyCenterLog.log(TAG, "AZSideBarView, " + LanguageUtil.isRtlLayout());
        initAttributes(context, attrs, defStyleAttr);
        initData();
        accessibilityHelper = new AccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    /**
     * Each value falls back to a default given in sp or dp and converted to pixels with the
     * current display metrics.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.AZSideBarView, defStyleAttr, 0);
        textColor = typedArray.getColor(
                R.styleable.AZSideBarView_textColor,
                context.getColor(R.color.mc_home_side_bar_character_text));
        textSize = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_textSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        selectedTextColor = typedArray.getColor(
                R.styleable.AZSideBarView_selectTextColor,
                context.getColor(R.color.mc_home_side_bar_character_text_selected));
        hintTextColor = typedArray.getColor(
                R.styleable.AZSideBarView_hintTextColor,
                context.getColor(R.color.mc_home_side_bar_hint_text));
        hintTextSize = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_hintTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));

        hintSquareLength = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_hintSquareLength,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
        hintCornerRadius = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_hintSquareCornerRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        hintBackgroundColor = typedArray.getColor(
                R.styleable.AZSideBarView_hintSquareBackgroundColor,
                context.getColor(R.color.mc_home_side_bar_hint_square_bg));
        hintMarginEnd = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_hintSquareMarginEnd,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics()));

        contentPadding = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_contentPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        barPadding = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_barPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        barWidth = typedArray.getDimensionPixelOffset(
                R.styleable.AZSideBarView_barWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // The default of 0dp converts to 0, so an unset or zero barWidth makes the strip as wide
        // as the letter text size.
        if (barWidth == 0) {
            barWidth = textSize;
        }
        typedArray.recycle();

    }

    /**
     * The letters form a fixed-size list from the resource array. selectedIndex starts at 1, so
     * the second letter is highlighted until something changes it. currentIndex starts at -1, so
     * no hint is shown.
     */
    private void initData() {
        letters = Arrays.asList(getContext().getResources().getStringArray(R.array.slide_bar_value_list));
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        currentIndex = -1;
        selectedIndex = 1;
    }

    /**
     * Checks only the side facing the content: in LTR a point left of the strip is outside, and in
     * RTL a point right of it is. Points beyond the strip toward the view edge count as inside.
     */
    private boolean isXOutsideBar(float x) {
        if (LanguageUtil.isRtlLayout()) {
            return x > barRect.right;
        } else {
            return x < barRect.left;
        }
    }

    /**
     * The top edge is inclusive and the bottom edge exclusive. A y equal to barRect.bottom is
     * outside, which keeps computed indices below letters.size().
     */
    private boolean isYOutsideBar(float y) {
        return Float.compare(y, barRect.top) == -1 || Float.compare(y, barRect.bottom) >= 0;
    }

    /**
     * Ignores an index equal to the current one or outside the list, so the listener fires once
     * per letter change rather than on every event.
     */
    private void selectIndex(int currentIndex, int calculateIndex) {
        // 如果未选中状态变化，则重新设置当前选中的index
        if (calculateIndex != currentIndex && calculateIndex >= 0 && calculateIndex < letters.size()) {
            this.currentIndex = calculateIndex;
            this.selectedIndex = calculateIndex;
            if (this.letterChangeListener != null) {
                letterChangeListener.onLetterChanged(letters.get(calculateIndex));
            }
            invalidate();
        }
    }

    /**
     * Hover events are forwarded only inside the strip. Outside it the method returns false
     * without calling super.
     */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (!isXOutsideBar(x) && !isYOutsideBar(y)) {
            if (accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Key events go to the helper first so keyboard navigation can move between letter nodes.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        int currentIndex = this.currentIndex;
        // Maps Y proportionally over the full strip height. For example, with top 10, bottom 510,
        // 26 letters and y 200, 190/500*26 = 9.88 truncates to 9. During MOVE, a y just above the
        // top truncates toward zero and also yields 0.
        int calculateIndex = (int) ((y - barRect.top) / (barRect.bottom - barRect.top) * letters.size());
        switch (event.getAction()) {
            // Returning false on a DOWN outside the strip means the view receives none of that
            // gesture's later events.
            case MotionEvent.ACTION_DOWN: {
                if (isXOutsideBar(x) || isYOutsideBar(y)) {
                    return false;
                } else {
                    selectIndex(currentIndex, calculateIndex);
                }
                break;
            }
            // Cancel and up both reset currentIndex so the hint disappears, but selectedIndex
            // keeps the highlight.
            case MotionEvent.ACTION_CANCEL:
                this.currentIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                this.currentIndex = -1;
                invalidate();
                break;
            // X is not checked here, so sliding sideways off the strip keeps selecting by Y. The
            // view redraws on every move even when the letter did not change.
            case MotionEvent.ACTION_MOVE:
                // 如果未选中状态变化，则重新设置当前选中的index
                if (currentIndex != calculateIndex && calculateIndex >= 0 && calculateIndex < letters.size()) {
                    this.currentIndex = calculateIndex;
                    this.selectedIndex = calculateIndex;
                    if (this.letterChangeListener != null) {
                        letterChangeListener.onLetterChanged(letters.get(this.currentIndex));
                    }
                }
                invalidate();
                break;
            // Other actions are consumed without changing state.
            default:
                return true;
        }

        return true;
    }

    /**
     * The square is centered vertically in the whole view. In LTR its right edge sits
     * hintMarginEnd before the strip. For example, width 1080, strip 36, margin 216 and side 168
     * give left 660 and right 828. In RTL it sits hintMarginEnd from the view's left edge.
     */
    private void drawHint(Canvas canvas) {
        if (currentIndex == -1) {
            // 处于点击状态，才需要绘制左边的hint letter
            return;
        }
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(hintBackgroundColor);
        float squareLeft, squareRight;
        float rectWidth = barRect.right - barRect.left;
        if (!LanguageUtil.isRtlLayout()) {
            squareLeft = getMeasuredWidth() - rectWidth - hintMarginEnd - hintSquareLength;
            squareRight = getMeasuredWidth() - rectWidth - hintMarginEnd;
        } else {
            squareLeft = hintMarginEnd;
            squareRight = hintMarginEnd + hintSquareLength;
        }

        canvas.drawRoundRect(squareLeft, getMeasuredHeight() / 2.0f - hintSquareLength / 2.0f,
                squareRight, getMeasuredHeight() / 2.0f + hintSquareLength / 2.0f,
                hintCornerRadius, hintCornerRadius, backgroundPaint);
        textPaint.setColor(hintTextColor);
        textPaint.setTextSize(hintTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        String currentLetter = letters.get(currentIndex);
        // A cellHeight of 0 turns off shrinking, so the hint keeps hintTextSize and is centered on
        // half the view height.
        float baselineY = calculateTextBaseline((float) getMeasuredHeight() / 2, textPaint, hintTextSize, 0);
        canvas.drawText(currentLetter, squareLeft + hintSquareLength / 2.0f, baselineY, textPaint);
    }

    /**
     * Measures the font at textSize and returns the baseline that centers the font's top-to-bottom
     * box on y. It may also shrink the paint's size for short cells, which leaves the paint
     * changed for later callers.
     */
    private float calculateTextBaseline(float y, TextPaint textPaint, int textSize, float cellHeight) {
        float clippedTextSize = textSize;
        textPaint.setTextSize(clippedTextSize);
        Paint.FontMetrics textBounds = textPaint.getFontMetrics();
        float height = textBounds.bottom - textBounds.top;
        // 单元格高度不足时缩小字号，基线仍按原字号的度量计算
        if (cellHeight != 0 && cellHeight * 3 < height) {
            clippedTextSize = textSize / 4.5f;
            textPaint.setTextSize(clippedTextSize);
        } else if (cellHeight != 0 && cellHeight * 2 < height) {
            clippedTextSize = textSize / 3.0f;
            textPaint.setTextSize(clippedTextSize);
        } else if (cellHeight != 0 && cellHeight < height) {
            clippedTextSize = textSize / 2.0f;
            textPaint.setTextSize(clippedTextSize);
        }
        // With top -33, bottom 9 and y 100, height is 42 and the baseline is 100 + 21 - 9 = 112.
        // The glyph box then spans 79 to 121, centered on 100.
        return y + height / 2.0f - textBounds.bottom;
    }

    /**
     * Splits the strip height, minus contentPadding at top and bottom, evenly into one cell per
     * letter. An empty list leaves cellHeight 0, and the loop draws nothing.
     */
    private void drawLetters(Canvas canvas) {
        float square, cellHeight = 0;
        if (letters.size() != 0) {
            square = (barRect.bottom - barRect.top - 2 * contentPadding);
            cellHeight = square / letters.size();
        }

        for (int i = 0; i < letters.size(); i++) {
            if (i == selectedIndex) {
                textPaint.setColor(selectedTextColor);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textPaint.setColor(textColor);
                textPaint.setTypeface(Typeface.DEFAULT);
            }
            // Reset on every pass because calculateTextBaseline may have shrunk the paint for the
            // previous letter, and drawHint changes the size too.
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float x = barRect.left + (barRect.right - barRect.left) / 2.0f;
            // Centers the letter in its cell. For example, top 10, padding 4, cell 20 and i = 2
            // give 10 + 4 + 40 + 10 = 64.
            float y = barRect.top + contentPadding + i * cellHeight + cellHeight / 2;
            float baseline = calculateTextBaseline(y, textPaint, textSize, cellHeight);
            canvas.drawText(letters.get(i), x, baseline, textPaint);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        MyCenterLog.log(TAG, "onFinishInflate, ");
    }

    /**
     * Forwarded so the helper can track keyboard focus among the letter nodes.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Virtual view ids equal letter indices in the list.
     */
    private class AccessibilityHelper extends ExploreByTouchHelper {
        private Rect bounds;

        AccessibilityHelper(@NonNull View host) {
            super(host);
            bounds = new Rect();
        }

        /**
         * Uses the same full-height proportional formula as touch handling. The strict bottom
         * check keeps the result within 0 to letters.size() - 1.
         */
        @Override
        protected int getVirtualViewAt(float x, float y) {
            if (isXOutsideBar(x) || isYOutsideBar(y)) {
                return HOST_ID;
            }

            int index = (int) ((y - barRect.top) / (barRect.bottom - barRect.top) * letters.size());
            return index;
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            for (int i = 0; i < letters.size(); i++) {
                virtualViewIds.add(i);
            }
        }

        /**
         * Only a click is handled. It notifies the listener with the letter but changes neither
         * index and does not redraw. Without a listener it reports the action as unhandled.
         */
        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action,
                                                        @Nullable Bundle arguments) {
            boolean handled = false;

            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    if (letterChangeListener != null) {
                        letterChangeListener.onLetterChanged(letters.get(virtualViewId));
                        handled = true;
                    }
                    break;
            }

            return handled;
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId,
                                                    @NonNull AccessibilityNodeInfoCompat node) {
            // Ids outside the list get an empty, disabled node instead of an index lookup that
            // would throw.
            if (virtualViewId < 0 || virtualViewId >= letters.size()) {
                bounds.setEmpty();
                node.setBoundsInParent(bounds);
                node.setEnabled(false);
                node.setContentDescription("");
                MyCenterLog.log(TAG, "onPopulateNodeForVirtualView, " + virtualViewId);
                return;
            }
            // Cell height uses the padded strip height, while offsets start at barRect.top itself.
            // For example, top 10, cell 20 and id 3 give vertical bounds 70 to 90.
            float squareSize = barRect.bottom - barRect.top - 2 * contentPadding;
            float cellHeight = squareSize / letters.size();
            bounds.set((int) barRect.left, (int) (virtualViewId * cellHeight + barRect.top), (int) barRect.right, (int) ((virtualViewId + 1) * cellHeight + barRect.top));
            node.setBoundsInParent(bounds);
            node.setClickable(true);
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            node.setContentDescription(letters.get(virtualViewId));
        }
    }

    /**
     * The hint is drawn after the letters so it lies on top of them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLetters(canvas);
        drawHint(canvas);
    }

    /**
     * Recomputes barRect on every measure. The strip hugs the right edge in LTR and the left edge
     * in RTL, inset by barPadding on that side and at top and bottom. For example, width 100,
     * barWidth 36 and padding 12 give left 52 and right 88.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (barRect == null) {
            barRect = new RectF();
        }
        float left, right;
        if (LanguageUtil.isRtlLayout()) {
            left = barPadding;
            right = barPadding + barWidth;
        } else {
            left = getMeasuredWidth() - barWidth - barPadding;
            right = getMeasuredWidth() - barPadding;
        }
        float top = barPadding;
        float bottom = getMeasuredHeight() - barPadding;
        barRect.set(left, top, right, bottom);
        MyCenterLog.log(TAG, "onMeasure, " + barRect.toString());
    }

    public void setOnLetterChangeListener(OnLetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    /**
     * Selection needs an exact string match. No match leaves selectedIndex unchanged. The listener
     * is not called, and postInvalidate allows calls from outside the UI thread.
     */
    public void setSelectLetter(String area) {
        for (int i = 0; i < letters.size(); i++) {
            if (letters.get(i).equals(area)) {
                selectedIndex = i;
                break;
            }
        }
        postInvalidate();
    }
}
