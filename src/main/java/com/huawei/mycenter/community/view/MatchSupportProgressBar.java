/*
 * Draws a vertical list of vote options as rounded rows, each with a bar sized to the option's
 * share of the total votes, its title, a tick on the chosen option and a formatted count on the
 * right. A caller passes OptionProfile lists through setData, setDataAnimated or setLimitedData.
 * These build LineItem rows with precomputed pixel positions, then measure and redraw, while
 * onMeasure recomputes the content width and hit areas. onDraw paints the background, then the
 * bars, then the text, and a shared animProgress on every row drives bar growth and text sliding
 * on the animated path. Touches hit-test rows and report the index to OnTextClickListener, while
 * an ExploreByTouchHelper exposes each row as a virtual accessibility node.
 */
package com.huawei.mycenter.community.view;

import com.huawei.mycenter.util.StringParseUtil;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;

import java.util.ArrayList;
import java.util.List;

import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.MyCenterLog;

public class MatchSupportProgressBar extends View {
    private final static String TAG = "MatchSupportProgressBar";

    /**
     * Exposes each row as a virtual accessibility view whose id is its index in mLines; it relies
     * on mProgressBarRect, which onMeasure sets.
     */
    private class AccessibilityHelper extends ExploreByTouchHelper {
        AccessibilityHelper(@NonNull View host) {
            super(host);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            // Maps y to a row by its fraction of the bar height; for example a 180 px tall bar
            // with 3 rows and y = 70 gives 70 / 180 * 3 = 1.16, truncated to row 1.
            return (int) ((y - mProgressBarRect.top) / (mProgressBarRect.bottom - mProgressBarRect.top) * mLines.size());
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Ids run from 0 to size - 1, matching the mLines indices used by the other callbacks.
            for (int i = 0; i < mLines.size(); i++) {
                virtualViewIds.add(i);
            }
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, @Nullable Bundle arguments) {
            // Returning false means the helper itself performs no action for any row; taps reach
            // the listener only through onTouchEvent.
            return false;
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, @NonNull AccessibilityNodeInfoCompat node) {
            // An out-of-range id gets an empty, disabled node with a blank description instead of
            // reading a row.
            if (virtualViewId < 0 || virtualViewId >= mLines.size()) {
                mTempBounds.setEmpty();
                node.setBoundsInParent(mTempBounds);
                node.setEnabled(false);
                node.setContentDescription("");
                MyCenterLog.error(TAG, "onPopulateNodeForVirtualView, " + virtualViewId);
                return;
            }
            if (mProgressBarRect == null) {
                MyCenterLog.error(TAG, "onPopulateNodeForVirtualView, mProgressBarRect is null");
                return;
            }
            // Splits the bar height evenly; with backgroundHeight 30, lineSpacing 10 and three
            // rows the height is 120, so itemHeight is 40 and row 1 spans 40 to 80 minus the 10 px
            // gap, i.e. 40 to 70.
            float itemHeight = (mProgressBarRect.bottom - mProgressBarRect.top) / mLines.size();
            mTempBounds.set((int) mProgressBarRect.left,
                    (int) (itemHeight * virtualViewId + mProgressBarRect.top),
                    (int) mProgressBarRect.right,
                    (int) (itemHeight * (virtualViewId + 1) + mProgressBarRect.top) - lineSpacing);
            node.setBoundsInParent(mTempBounds);
            node.setClickable(true);
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            // The row title is what gets announced; drawFoldText overwrites it on the fold row so
            // that row reads the fold label.
            node.setContentDescription(mLines.get(virtualViewId).title);
        }

        /**
         * Reused for every node query instead of allocating a Rect each time.
         */
        private Rect mTempBounds = new Rect();
    }

    /**
     * Tick icon, rasterized once in initAttributes and tinted through tickPaint's colour filter.
     */
    private Bitmap tickBitmap;
    private Paint tickPaint;
    /**
     * Bitmap height, used to centre the tick vertically in a row when iconY is computed.
     */
    private int tickHeight;
    /**
     * Measured width minus horizontal padding; all row rectangles and text centering use it.
     */
    private int contentWidth;
    /**
     * Whole view area in pixels, created and set in onMeasure; it stays null until the first
     * measure.
     */
    private RectF mProgressBarRect;

    /**
     * Right anchor for the right-aligned vote counts, contentWidth minus offsetRight, set in
     * layoutLines.
     */
    private int contentRight;
    /**
     * Denominator of every bar length: setLineList sums it from the rows, and setLimitedData
     * replaces it with the caller's total.
     */
    private int totalVotes = 0;
    /**
     * These initializers call getResources through dpToPx; they run after View's constructor has
     * finished, so resources are already available.
     */
    private int tickGap = dpToPx(8);
    private int offsetX = dpToPx(12);
    private int offsetRight = dpToPx(12);
    /**
     * Row pressed on ACTION_DOWN, passed to the listener on ACTION_UP; computeHeight also stores
     * its result here.
     */
    private int selectedIndex;
    /**
     * Mode 0 keeps unselected titles centred and hides their bars and counts; mode 1 slides them
     * like the selected row and shows their bars and counts.
     */
    private int displayMode = 0;
    private int lineSpacing = dpToPx(8);

    /**
     * One drawn option row; positions are in pixels from the view top, before the padding
     * translation.
     */
    private static class LineItem{
        /**
         * Touch area: the middle half of the row vertically and the full width horizontally, set
         * by layoutLines.
         */
        private int hitTop;
        private int hitBottom;
        private int hitLeft;
        private int hitRight;
        private boolean selected = false;
        /**
         * Vertical bounds of the row rectangle, backgroundHeight tall, with consecutive rows
         * lineSpacing apart.
         */
        private int top;
        private int bottom;
        private int voteCount = 0;
        private String title = "";
        /**
         * Top y of the tick bitmap, centred in the row.
         */
        private int iconY;
        /**
         * Ranges from 0 to 1 and scales the bar length while sliding text from the centre to
         * offsetX; it is 1 for static data and driven by the animator otherwise.
         */
        private float animProgress;
    }
    private int tagTextSize = spToPx(14);
    private int tagTextColor = 0xfffc00d1;
    private int tagTextUnselectColor = 0xfffc00d1;
    private int cornerRadius = dpToPx(6);
    private int reachHeight = dpToPx(10);
    private int reachColor = 0xffd3d6da;
    private int selectReachColor = 0xffd3d6da;
    private int backgroundHeight = dpToPx(10);
    private int backgroundColor = 0xffd3d6da;
    private int percentTextColor = 0xfffc00d1;
    private int percentTextUnselectColor = 0xfffc00d1;
    /**
     * When true, rows show titles only, through drawTagText, with no bars or counts.
     */
    private boolean showResult = false;
    private int percentTextSize = spToPx(10);
    /**
     * Shared by every draw helper; each one sets size, colour and alignment before use, because
     * state carries over between calls.
     */
    private Paint paint = new Paint();
    private boolean pressed = false;
    /**
     * When true, only the first three rows are drawn and the fourth shows the fold label.
     */
    private boolean showLimited = false;
    private RectF tempRect = new RectF();

    private final AccessibilityHelper accessibilityHelper;

    public MatchSupportProgressBar(Context context) {
        this(context, null);
    }

    public MatchSupportProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes runs first because it loads the tick bitmap whose height setLineList needs
     * for row positions.
     */
    public MatchSupportProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        accessibilityHelper = new AccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    /**
     * Returns the first row whose hit area strictly contains the point, or 100 as a no-hit value
     * that onTouchEvent recognizes by comparing it with mLines.size(). The local names differ from
     * the fields they hold, but the test is hitLeft < x < hitRight and hitTop < y < hitBottom.
     */
    private int hitTestLine(int x, int y) {
        int size = mLines.size();
        for (int i = 0; i < size; i++) {
            int hl = mLines.get(i).hitLeft;
            int hr = mLines.get(i).hitTop;
            int ht = mLines.get(i).hitRight;
            int hb = mLines.get(i).hitBottom;
            if (x > hl && x < ht && y < hb && y > hr) {
                Log.i("TAG", "checkBtnRange i=" + i);
                return i;
            }

        }
        return 100;
    }

    /**
     * Converts dp to pixels using the current display metrics and truncates; for example 8 dp at
     * density 3 gives 24 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Draws the fold label centred with the "more" icon tickGap to its right, and stores the label
     * as the row title so accessibility announces it.
     */
    private void drawFoldText(Canvas canvas, int baseLine, int i) {
        String full = getContext().getString(R.string.mc_vote_show_fold);
        paint.setTextSize(tagTextSize);
        paint.setColor(tagTextUnselectColor);
        paint.setTextAlign(Paint.Align.LEFT);

        int textLeftMargin = contentWidth / 2 - ((int) paint.measureText(full)) / 2;
        canvas.drawText(full, textLeftMargin, baseLine, paint);
        Bitmap bitmap = BitmapFactory
                .decodeResource(getResources(), com.huawei.mycenter.commonkit.R.drawable.mc_ic_more);

        canvas.drawBitmap(bitmap,
                (contentWidth / 2 + ((int) paint.measureText(full)) / 2 + tickGap),
                mLines.get(i).iconY, null);
        if (mLines.size() > i) {
            mLines.get(i).title = full;
        }
    }

    /**
     * Result-mode row: an unselected title is centred, while a selected title is shifted left by
     * tickGap and the tick sits just right of the centre plus half the text bounds width.
     */
    private void drawTagText(Canvas canvas, int baseLine, int i) {
        paint.setTextAlign(Paint.Align.LEFT);
        if (!mLines.get(i).selected) {
            paint.setTextSize(tagTextSize);
            paint.setColor(tagTextUnselectColor);
            int textLeftMargin = contentWidth / 2 - ((int) paint.measureText(mLines.get(i).title)) / 2;
            canvas.drawText(mLines.get(i).title, textLeftMargin, baseLine, paint);
        } else {
            paint.setTextSize(tagTextSize);
            paint.setColor(tagTextColor);
            int textLeftMargin =
                    contentWidth / 2 - ((int) paint.measureText(mLines.get(i).title)) / 2 - tickGap;
            canvas.drawText(mLines.get(i).title, textLeftMargin, baseLine, paint);

            Rect target = new Rect();
            paint.getTextBounds(mLines.get(i).title, 0, mLines.get(i).title.length(), target);
            int left = (contentWidth / 2 + (target).width() / 2);
            canvas.drawBitmap(tickBitmap, left, mLines.get(i).iconY, tickPaint);
        }
    }

    /**
     * Draws a bar from the left edge to realReach / totalVotes of contentWidth; for example 30 of
     * 120 votes over 400 px ends at 100 px. A bar equal to the full total is a single rounded
     * rectangle; otherwise only its left end is rounded.
     */
    private void drawReachBar(Canvas canvas, int i, float realReach, Paint paint) {
        if (realReach == 0 || totalVotes == 0) {
            return;
        }
        // Offscreen layer, so the CLEAR step below erases only the cap just drawn and not the
        // background row underneath.
        int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(),
                null, Canvas.ALL_SAVE_FLAG);
        float reachRight = realReach * 1.0f / totalVotes * contentWidth;
        if (Float.compare(realReach, totalVotes) == 0) {
            tempRect.set(0, mLines.get(i).top, reachRight, mLines.get(i).bottom);
            canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, paint);
        } else {
            // Draws a rounded cap backgroundHeight wide at the left, then clears its right half,
            // leaving only the left rounded corners.
            RectF reachRect = new RectF(0, mLines.get(i).top, backgroundHeight,
                    mLines.get(i).bottom);
            canvas.drawRoundRect(reachRect, cornerRadius, cornerRadius, paint);
            Paint paintReachDst = new Paint();
            paintReachDst.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paintReachDst.setColor(0xff66aaff);
            canvas.drawRect(new RectF(backgroundHeight * 1.0f / 2, mLines.get(i).top,
                    backgroundHeight, mLines.get(i).bottom), paintReachDst);
            paintReachDst.setXfermode(null);
            // Composites the layer back before the body is drawn, so the body lands directly on
            // the row.
            canvas.restoreToCount(count);
            // The straight body starts where the cap was cut; with backgroundHeight 30 it runs
            // from 15 to reachRight, and a bar shorter than 15 px shows only the cap.
            if (reachRight > backgroundHeight * 1.0f / 2) {
                canvas.drawRect(new RectF(backgroundHeight * 1.0f / 2, mLines.get(i).top, reachRight,
                        mLines.get(i).bottom), paint);
            }
        }
    }

    /**
     * Draws one full-width rounded row per line in backgroundColor; it is drawn first so bars and
     * text sit on top.
     */
    private void drawBackground(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(backgroundColor);
        int size = mLines.size();
        for (int i = 0; i < size; i++) {
            RectF bgRect = new RectF(0, mLines.get(i).top, contentWidth, mLines.get(i).bottom);
            canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
        }
    }

    private void drawReach(Canvas canvas) {
        // Bars are hidden in result mode and when there are no votes, which also keeps
        // drawReachBar from dividing by zero.
        if (showResult || totalVotes == 0) {
            return;
        }
        int size = mLines.size();
        for (int i = 0; i < size; i++) {
            // In limited mode the fourth row is the fold row, so bars stop after index 2.
            if (showLimited && i + 1 == 4) {
                return;
            }
            // Animated length: at progress 0.5 a 40-vote option counts as 20.
            float realReach = mLines.get(i).voteCount * mLines.get(i).animProgress;
            if (realReach == 0f){
                continue;
            }
            if (mLines.get(i).selected) {
                paint.setColor(selectReachColor);
                // A selected option holding every vote fills the whole row with a fully rounded
                // rectangle.
                if (realReach == totalVotes) {
                    RectF rect = new RectF(0, mLines.get(i).top, contentWidth, mLines.get(i).bottom);
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                    continue;
                }
            } else {
                // Unselected bars appear only in displayMode 1.
                if (displayMode != 1) {
                    continue;
                }
                paint.setColor(reachColor);
            }
            drawReachBar(canvas, i, realReach, paint);
        }
    }

    /**
     * Draws a row's title, a tick if the row is selected, and the right-aligned count. animX moves
     * from the centred position at progress 0 to offsetX at progress 1; a 100 px title in a 400 px
     * row starts at 150, and with offsetX 36 it sits at 150 - 114 * 0.5 = 93 midway.
     */
    private void drawOptionLine(Canvas canvas, int i, int baseLine, RectF rect) {
        paint.setTextSize(tagTextSize);
        int textLeftMargin = contentWidth / 2 - ((int) paint.measureText(mLines.get(i).title)) / 2;
        int animX = (int) (textLeftMargin - (textLeftMargin - offsetX) * mLines.get(i).animProgress);
        paint.setTextAlign(Paint.Align.LEFT);
        if (mLines.get(i).selected) {
            paint.setTextSize(tagTextSize);
            paint.setColor(tagTextColor);
            canvas.drawText(mLines.get(i).title, animX, baseLine, paint);
            Rect target = new Rect();
            paint.getTextBounds(mLines.get(i).title, 0, mLines.get(i).title.length(), target);
            int iconLeft = animX + target.width() + tickGap;
            canvas.drawBitmap(tickBitmap, iconLeft, mLines.get(i).iconY, tickPaint);
            // Result mode shows no counts.
            if (showResult) {
                return;
            }
            paint.setColor(percentTextColor);
            paint.setTextSize(percentTextSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            // setAlpha must come after setColor, which replaces alpha; the selected count fades in
            // to full opacity with progress.
            int alpha = (int) (255 * mLines.get(i).animProgress);
            paint.setAlpha(alpha);

        } else {
            paint.setTextSize(tagTextSize);
            paint.setColor(tagTextUnselectColor);
            // In mode 0 unselected titles stay centred and do not slide.
            if (displayMode == 0) {
                canvas.drawText(mLines.get(i).title, textLeftMargin, baseLine, paint);
            } else {
                canvas.drawText(mLines.get(i).title, animX, baseLine, paint);
            }
            if (displayMode != 1 || showResult) {
                return;
            }
            paint.setColor(percentTextUnselectColor);
            paint.setTextSize(percentTextSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            // Unselected counts fade in only up to alpha 61 of 255.
            int alpha = (int) (61 * mLines.get(i).animProgress);
            paint.setAlpha(alpha);
        }
        // Recomputes the baseline with the smaller count font so the count is also centred
        // vertically in the row.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        baseLine =
                (int) ((rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);

        canvas.drawText(CountFormatUtils.formatCount(mLines.get(i).voteCount, getContext()),
                contentRight, baseLine, paint);
    }

    private void drawLines(Canvas canvas) {
        paint.setTextSize(tagTextSize);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int baseLine;
        int size = mLines.size();
        for (int i = 0; i < size; i++) {
            RectF rect = new RectF(0, mLines.get(i).top, contentWidth, mLines.get(i).bottom);
            // Centres text vertically: font metrics top and bottom are offsets from the baseline,
            // so with a row of 40 to 70, top -30 and bottom 8 the baseline is (110 - 8 + 30) / 2 =
            // 66.
            baseLine = (int) ((rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top)
                    / 2);

            // The fold row ends the loop, so no rows after it are drawn.
            if (showLimited && i + 1 == 4) {
                drawFoldText(canvas, baseLine, i);
                return;
            }
            if (showResult) {
                drawTagText(canvas, baseLine, i);
            } else {
               drawOptionLine(canvas, i, baseLine, rect);
            }
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap, or renders a vector drawable at its intrinsic size
     * onto a new ARGB_8888 bitmap; any other drawable type throws IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0,0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        throw new IllegalArgumentException("unsupported drawable type");
    }

    /**
     * Applies one animated value to every row and requests a redraw, so all rows animate together.
     */
    private void applyAnimationProgress(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (LineItem item : mLines) {
            item.animProgress = value;
        }
        invalidate();
    }

    /**
     * Gives each row backgroundHeight + lineSpacing, so the last row keeps a trailing gap; 3 rows
     * at 30 and 10 px give 120, and no rows give 0.
     */
    private int computeHeight() {
        selectedIndex = 0;
        if (mLines != null && !mLines.isEmpty()) {
            selectedIndex = (backgroundHeight + lineSpacing) * mLines.size();
        }
        return selectedIndex;
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.MatchSupportProgressBar);
        if (typedArray.getString(R.styleable.MatchSupportProgressBar_progress_radio) != null) {
            String radioValue =
                    typedArray.getString(R.styleable.MatchSupportProgressBar_progress_radio);
            if (!TextUtils.isEmpty(radioValue)) {
                Integer radioTemp = StringParseUtil.parseInt(radioValue, 6);
                if (radioTemp != null) {
                    // The parsed number is used directly as pixels, not converted from dp.
                    cornerRadius = radioTemp.intValue();
                }
            }
        }
        tagTextSize =
                (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_tag_text_size,
                        tagTextSize);
        tagTextColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_tag_text_color,
                        tagTextColor);
        // The unselected title colour falls back to the resolved selected colour, not to its own
        // default.
        tagTextUnselectColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_tag_text_unselect_color,
                        tagTextColor);
        // reachColor
        reachColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_reach_color, reachColor);
        selectReachColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_select_reach_color,
                        selectReachColor);
        // reachHeight
        reachHeight =
                (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_reach_height,
                        reachHeight);

        backgroundColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_background_color,
                        backgroundColor);
        backgroundHeight =
                (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_background_height,
                        backgroundHeight);
        percentTextColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_percent_text_color,
                        percentTextColor);
        // Like the title colour, the unselected count colour falls back to the resolved selected
        // count colour.
        percentTextUnselectColor =
                typedArray.getColor(R.styleable.MatchSupportProgressBar_progress_percent_text_unselect_color,
                        percentTextColor);
        percentTextSize =
                (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_percent_text_size,
                        percentTextSize);
        offsetX =
                (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_offsetX,
                        offsetX);
        offsetRight =
                (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_offsetR,
                        offsetRight);
        lineSpacing = (int) typedArray.getDimension(R.styleable.MatchSupportProgressBar_progress_LineSpacing, lineSpacing);
        typedArray.recycle();
        // Loaded after the attributes so tickHeight is known before any rows are positioned.
        tickBitmap = drawableToBitmap(getContext(), R.drawable.ic_tick);
        tickHeight = tickBitmap.getHeight();
        // Both text sizes are capped at 42 px after attribute loading.
        if (tagTextSize > 42) {
            tagTextSize = 42;
        }
        if (percentTextSize > 42) {
            percentTextSize = 42;
        }

        tickPaint = new Paint();
        // SRC_IN recolours the tick's opaque pixels with the activated colour while keeping its
        // shape.
        tickPaint.setColorFilter(new PorterDuffColorFilter(
                ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_activated), PorterDuff.Mode.SRC_IN));
    }

    /**
     * Replaces the rows with one LineItem per non-null option, computes each row's pixel bounds
     * and sums totalVotes; a null or empty list leaves the previous rows and total unchanged.
     */
    private void setLineList(List<OptionProfile> optionDetailList) {
        if (optionDetailList == null || optionDetailList.size() == 0) {
            return;
        }
        mLines = new ArrayList<>();
        totalVotes = 0;
        for (int i = 0; i < optionDetailList.size(); i++) {
            OptionProfile temp = optionDetailList.get(i);
            // Null entries are skipped but the index still advances, so row positions follow the
            // source index.
            if (temp == null) {
                continue;
            }
            LineItem item = new LineItem();
            item.title = temp.getTitle();
            item.voteCount = temp.getVoterCount() == null? 0 : temp.getVoterCount();
            // Only "1" marks the user's chosen option.
            item.selected = "1".equals(temp.getSelectCurrentOption());
            // With backgroundHeight 30, lineSpacing 10 and tickHeight 20, row 2 has top 80, bottom
            // 110 and iconY 85.
            item.top = i * backgroundHeight + lineSpacing * i;
            // Static data starts fully drawn; on the animated path the animator overwrites this
            // value.
            item.animProgress = 1f;
            item.bottom = (backgroundHeight + lineSpacing) * i + backgroundHeight;
            item.iconY = (backgroundHeight + lineSpacing) * i + (backgroundHeight - tickHeight) / 2;
            mLines.add(item);
            totalVotes += item.voteCount;
        }
    }

    /**
     * Sets a provisional measured size from the list size and current contentWidth, recomputes hit
     * areas, then requests a layout so onMeasure computes the final size.
     */
    private void updateMeasure(List<OptionProfile> optionDetailList) {
        if (optionDetailList == null || optionDetailList.size() == 0) {
            MyCenterLog.warn(TAG, "vote optionProfileList is  null");
            return;
        }
        int contentHeight = (backgroundHeight + lineSpacing) * optionDetailList.size();
        setMeasuredDimension(contentWidth, contentHeight);
        layoutLines(contentWidth);
        requestLayout();
    }

    private void refreshOptions(List<OptionProfile> optionDetailList) {
        updateMeasure(optionDetailList);
        invalidate();
    }

    /**
     * Static update: rows are drawn fully at once and limited mode is cleared.
     */
    public void setData(int displayMode, List<OptionProfile> detailList, boolean showResult) {
        this.displayMode = displayMode;
        this.showResult = showResult;
        showLimited = false;
        setLineList(detailList);
        refreshOptions(detailList);
    }

    /**
     * Same setup as setData, then animates progress from 0 to 1 over 800 ms so bars grow and
     * titles slide, with each frame triggering a redraw.
     */
    public void setDataAnimated(int displayMode, List<OptionProfile> detailList, boolean showResult) {
        this.displayMode = displayMode;
        this.showResult = showResult;
        showLimited = false;
        setLineList(detailList);
        updateMeasure(detailList);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> applyAnimationProgress(animation));
        animator.start();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Shifts drawing by the left padding; row geometry starts at x 0 inside contentWidth.
        canvas.translate(getPaddingLeft(), 0);

        // 先画背景
        drawBackground(canvas);
        // 画Reach条
        drawReach(canvas);
        // 画文字和百分比
        drawLines(canvas);

        canvas.restore();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Forwards focus changes so the helper can move its virtual focus.
        accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mProgressBarRect == null) {
            mProgressBarRect = new RectF();
        }
        // Width is the spec size whatever the spec mode; height depends only on the row count.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = computeHeight();
        setMeasuredDimension(width, contentHeight);
        // Must come after setMeasuredDimension because it reads getMeasuredWidth.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        Log.d(TAG, "onMeasure----height" + contentHeight);
        layoutLines(width);
        // Used by the accessibility helper to map rows to screen bounds.
        mProgressBarRect.set(0, 0, width, contentHeight);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The helper gets hover events first, for touch exploration.
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            Log.d("TAG", "ACTION_DOWN");
            // A miss returns false, so the view receives no further events for this gesture.
            selectedIndex = hitTestLine((int) event.getX(), (int) event.getY());
            if (selectedIndex >= mLines.size()) {
                return false;
            }
            pressed = true;
        }
        if (action == KeyEvent.ACTION_UP) {
            Log.d("TAG", "isCover" + pressed);
            // The click fires on release with the row chosen at press time; the release point is
            // not tested again.
            if (pressed) {
                Log.d("TAG", "ACTION_UP");
                if (clickListener != null) {
                    clickListener.onTextClick(selectedIndex);
                }
            }
        }
        // Consuming the events keeps ACTION_UP coming after a hit.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The helper gets key events first so keyboard navigation can move between rows.
        return accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Hit areas cover the middle half of each row; with backgroundHeight 30 and lineSpacing 10,
     * row 1 spans y 47 to 62.
     */
    private void layoutLines(int width) {
        contentRight = contentWidth - offsetRight;
        int size = mLines.size();

        for (int i = 0; i < size; i++) {
            mLines.get(i).hitLeft = 0;
            mLines.get(i).hitTop = (int) (backgroundHeight * 0.25f + (lineSpacing + backgroundHeight) * i);
            mLines.get(i).hitBottom = (int) (backgroundHeight * 0.75f + (lineSpacing + backgroundHeight) * i);
            mLines.get(i).hitRight = width;
        }
    }

    /**
     * Converts sp to pixels with the user's font scale and truncates.
     */
    private int spToPx(int sp) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setOnTextClickListener(OnTextClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows at most three rows plus a fold row, with bars scaled against the caller's totalVotes,
     * which replaces the sum that setLineList computed.
     */
    public void setLimitedData(boolean isLimited, int displayMode, List<OptionProfile> detailList,
                               int totalVotes) {
        showLimited = isLimited;
        showResult = false;
        this.displayMode = displayMode;
        setLineList(detailList);
        this.totalVotes = totalVotes;
        refreshOptions(detailList);
    }

    /**
     * Current rows; starts empty so measuring and drawing work before any data arrives.
     */
    private List<LineItem> mLines = new ArrayList<>();

    /**
     * Stays null until it is set, and while it is null clicks are ignored.
     */
    private OnTextClickListener clickListener;

    /**
     * Receives the tapped row's index in mLines.
     */
    public interface OnTextClickListener {
        void onTextClick(int index);
    }
}
