/*
 * Draws a circular progress ring with a percentage and a caption inside it. The constructors read
 * styled attributes and build the paints. onMeasure records the spec sizes into viewWidth and
 * viewHeight, and onDraw uses them to paint, in order, the outer disc, a pie-shaped progress
 * sector, an inner disc that hollows the sector into a ring, the two text lines, and round caps on
 * the ring. Progress is held in hundredths of a degree, 0 to 36000, and setProgress posts a
 * redraw. percentText is only filled in by onDraw, so getText sees just the caption before the
 * first draw.
 */
package com.huawei.mycenter.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.NumberUtil;

import java.math.BigDecimal;

public class CircleView extends View {
    private Paint outerCirclePaint;
    private Paint progressPaint;
    private Paint innerCirclePaint;
    private Paint percentPaint;
    /**
     * Hundredths of a degree: 36000 is a full turn and is drawn as a closed 360 degree sweep.
     */
    private float progress = 0;
    /**
     * Ring thickness as a fraction of the view width; with 0.1 and a 200 px view the ring is 20 px
     * thick and the cap dots have radius 10.
     */
    private float strokeRatio = 0.1f;
    private String tipText;
    private String percentText;
    private int progressColor;
    private float tipSize, percentSize, textMargin;
    private TextPaint tipPaint;
    private RectF arcRect;
    private int viewWidth, viewHeight;
    /**
     * Text baselines from computeTextLayout; a value of zero marks them as not yet computed.
     */
    private float tipY, percentY;

    public CircleView(final Context context) {
        this(context, null);
    }

    public CircleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initPaints();
    }

    /**
     * Multiplies through the decimal text of each float, so 0.1f counts as exactly 0.1 rather than
     * its binary expansion; callers convert the result back with floatValue.
     */
    private BigDecimal multiplyAsDecimal(final float a, final float b) {
        BigDecimal decimalA = new BigDecimal(String.valueOf(a));
        BigDecimal decimalB = new BigDecimal(String.valueOf(b));
        return decimalA.multiply(decimalB);
    }

    /**
     * Missing attributes fall back to zero sizes and the progress color resource, and a null
     * caption becomes empty so the later text measuring gets a string. The TypedArray is recycled
     * once read.
     */
    private void readAttributes(final AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.circle_view);
        tipText = typedArray.getString(R.styleable.circle_view_tip_text);
        if (tipText == null) {
            tipText = "";
        }
        tipSize = typedArray.getDimension(R.styleable.circle_view_tip_size, 0);
        percentSize = typedArray.getDimension(R.styleable.circle_view_percent_size, 0);
        textMargin = typedArray.getDimension(R.styleable.circle_view_text_margin, 0);
        progressColor = typedArray.getColor(R.styleable.circle_view_progress_color,
                getResources().getColor(R.color.mc_progress_color));
        typedArray.recycle();
    }

    /**
     * Must run after readAttributes, since the progress paint and both text paints take their
     * color and sizes from the values read there.
     */
    private void initPaints() {
        outerCirclePaint = new Paint();
        innerCirclePaint = new Paint();
        progressPaint = new Paint();
        tipPaint = new TextPaint();

        outerCirclePaint.setColor(ResourceUtil.getColor(R.color.circle_view_outter_color));
        innerCirclePaint.setColor(ResourceUtil.getColor(R.color.emui_color_subbg));
        progressPaint.setColor(progressColor);
        tipPaint.setColor(ResourceUtil.getColor(R.color.mc_color_level_tip));

        outerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setAntiAlias(true);
        progressPaint.setAntiAlias(true);
        tipPaint.setTextSize(tipSize);
        tipPaint.setAntiAlias(true);

        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setTextSize(percentSize);
        percentPaint.setColor(ResourceUtil.getColor(R.color.emui_color_text_primary));
    }

    /**
     * Centers the two text lines vertically as one block, percent line on top and caption below,
     * separated by textMargin; the fixed sample "23%" gives a percent height independent of the
     * current value. For a 200 px view with 40 px percent height, 20 px caption height and 10 px
     * margin, the block is 70 px, percentY is 65 + 40 = 105 and tipY is 105 + 20 + 10 = 135.
     */
    private void computeTextLayout() {
        Rect tipRect = new Rect();
        Rect percentRect = new Rect();
        tipPaint.getTextBounds(tipText, 0, tipText.length(), tipRect);
        percentPaint.getTextBounds("23%", 0, 3, percentRect);
        float totalHeight = tipRect.height() + percentRect.height() + textMargin;
        percentY = (viewHeight - totalHeight) / 2 + percentRect.height();
        tipY = percentY + tipRect.height() + textMargin;
    }

    private float measureTextHeight(Paint textPaint, String text) {
        Rect localRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), localRect);
        return localRect.height();
    }

    /**
     * Radius of the inner disc, width times (0.5 minus strokeRatio); a 200 px width gives 200 ×
     * 0.4 = 80, leaving a 20 px ring inside the 100 px outer circle.
     */
    private float getInnerCircleRadiums() {
        BigDecimal halfDecimal = new BigDecimal(String.valueOf(0.5f));
        BigDecimal strokeRatioDecimal = new BigDecimal(String.valueOf(strokeRatio));
        float innerCircleRadiums= multiplyAsDecimal(viewWidth, halfDecimal.subtract(strokeRatioDecimal).floatValue()).floatValue();
        return innerCircleRadiums;
    }

    /**
     * get text
     * @return text
     */
    public String getText() {
        // Joins caption and percent with no separator, skipping either part when empty.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(tipText)) {
            builder.append(tipText);
        }
        if (!TextUtils.isEmpty(percentText)) {
            builder.append(percentText);
        }
        return builder.toString();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The arc bounds are fixed from the size seen on the first draw and are not rebuilt
        // afterwards.
        if (arcRect == null) {
            arcRect = new RectF(0, 0, viewWidth, viewHeight);
        }
        // Layout runs on the first draw after measuring, and again only while a baseline is still
        // zero.
        if (Math.abs(percentY) < 0.000001f || Math.abs(tipY) < 0.000001f) {
            computeTextLayout();
        }

        // Fraction used to shorten the sweep, asin(r / (1 − r)) / π; with strokeRatio 0.1 it is
        // about 0.035, so a half turn (18000) sweeps roughly 173.6 degrees instead of 180.
        float blankSweepAngle = (float) (Math.asin(strokeRatio / (1f - strokeRatio)) / Math.PI);

        // Outer disc of radius width / 2, centered in the view.
        canvas.drawCircle(multiplyAsDecimal(viewWidth, 0.5f).floatValue(), multiplyAsDecimal(viewHeight, 0.5f).floatValue(),
                multiplyAsDecimal(viewWidth, 0.5f).floatValue(), outerCirclePaint);
        // Progress is drawn as a filled pie sector starting at the top (270 degrees) and running
        // clockwise; the inner disc drawn next covers its center, which is why it must come after
        // the arc.
        canvas.drawArc(arcRect, 270, Math.abs(progress - 36000f) < 0.000001f ? 360 : (1f - blankSweepAngle) * (progress / 100f), true,
                progressPaint);

        float innerRadius = getInnerCircleRadiums();
        canvas.drawCircle(multiplyAsDecimal(viewWidth, 0.5f).floatValue(), multiplyAsDecimal(viewHeight, 0.5f).floatValue(),
                innerRadius, innerCirclePaint);

        // The percent value is progress / 36000 with no fraction digits, so 9000 formats the value
        // 0.25.
        percentText = NumberFormatUtil.formatPercent(NumberUtil.safeDivide(progress, 36000f), 0);

        float percentWidth = percentPaint.measureText(percentText);
        canvas.drawText(percentText, viewWidth / 2f - percentWidth / 2f, percentY, percentPaint);

        // Half the ring thickness, height / 2 × strokeRatio, used both as cap radius and as the
        // cap's y, so the start cap sits centered in the ring at the top.
        float circleCenterRadiums = multiplyAsDecimal(multiplyAsDecimal(viewHeight, 0.5f).floatValue(),strokeRatio).floatValue();
        float measureTipWidth = tipPaint.measureText(tipText);
        float textHeight = measureTextHeight(tipPaint, tipText);
        int ellipsizeOffset;
        // Offset from the center, taken as viewWidth / 2, to the caption row; it sets where the
        // inner disc's chord is measured. With tipY 135, width 200 and a 20 px caption the second
        // branch applies and the offset is 35.
        if (viewWidth / 2f - tipY + textHeight / 2f >= 0) {
            ellipsizeOffset = (int) (viewWidth / 2f - tipY + textHeight);
        } else {
            ellipsizeOffset = (int) (tipY - viewWidth / 2f);
        }
        // Half the inner disc's chord at that offset; with radius 80 and offset 35 it is sqrt(6400
        // − 1225) ≈ 71, so a caption wider than 142 px is ellipsized to that width and
        // left-aligned at the chord's start.
        int centerLen = (int) Math.sqrt(innerRadius * innerRadius - ellipsizeOffset * ellipsizeOffset);
        float circleDiameter = centerLen * 2;
        String ellipsizeText = tipText;
        int textX;
        if (circleDiameter < measureTipWidth) {
            ellipsizeText = TextUtils.ellipsize(tipText, tipPaint, circleDiameter, TextUtils.TruncateAt.END).toString();
            textX = (int)(getWidth() / 2f - centerLen);
        } else {
            textX = (int)(getWidth() / 2f - measureTipWidth / 2f);
        }
        canvas.drawText(ellipsizeText,  textX, tipY, tipPaint);

        // At zero progress only a smaller start dot is drawn, radius height / 2 × strokeRatio ×
        // 0.53 (5.3 px for a 200 px view).
        if (Math.abs(progress) < 0.000001f) {
            canvas.drawCircle(multiplyAsDecimal(viewWidth, 0.5f).floatValue(), circleCenterRadiums, multiplyAsDecimal(multiplyAsDecimal(viewHeight, 0.5f).floatValue(),multiplyAsDecimal(strokeRatio, 0.53f).floatValue()).floatValue(), progressPaint);
        } else {
            canvas.drawCircle(multiplyAsDecimal(viewWidth, 0.5f).floatValue(), circleCenterRadiums, circleCenterRadiums, progressPaint);

            // Canvas angle of the arc's end, clockwise from 3 o'clock; 360 minus it is a
            // counter-clockwise angle, so subtracting the sine moves the cap up the screen. With
            // 9000 the end is near 356.8 degrees, just above the right side, on the ring's middle
            // radius of (1 − strokeRatio) × width / 2 = 90 px.
            double tempx = (progress / 100f * (1f - blankSweepAngle) + 270f) % 360;

            double radian = (360.0 - tempx) / 180 * Math.PI;
            float centerY = (float)(viewHeight / 2f - Math.sin(radian) * ((1f - strokeRatio) * 0.5 * viewHeight));
            canvas.drawCircle((float)(viewWidth / 2f + Math.cos(radian) * ((1f - strokeRatio) * 0.5 * viewWidth)),
                    centerY, circleCenterRadiums, progressPaint);
        }


    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the spec sizes as they come, whatever the measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Takes the progress from 0 to 36000, in hundredths of a degree. postInvalidate allows this
     * call from outside the UI thread.
     */
    public void setProgress(final float progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Recolors the inner disc, which is what shows through the middle of the ring.
     */
    public void setInnerCircleColor(final int color) {
        innerCirclePaint.setColor(color);
        postInvalidate();
    }

}
