/*
 * Draws a horizontal progress bar with a ball at the current position and a rounded bubble above
 * it showing the percentage. prossLen, the filled length in pixels, and prossScale, the same value
 * as a fraction of barLength, are kept in step by setProssLen, setProssScale and onMeasure.
 * onMeasure fixes barLength and the view size, and onDraw paints track, fill, ball, bubble and
 * text with one shared Paint, changing its color before each part. Only the two progress setters
 * request a redraw; the other setters take effect on the next draw or measure.
 */
package com.huawei.mycenter.level.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.mycenter.util.NumberFormatUtil;

public class LevelProssBar extends View {

    private int bgProssColor = Color.GRAY; // 进度条灰色条默认颜色
    private int prossColor = Color.BLACK; // 进度颜色
    private int prossBallColor = Color.WHITE; // 进度球颜色
    private int textColor = Color.WHITE; // 数字颜色
    private int bubbleColor = Color.BLACK; // 气泡颜色

    /**
     * Replaced by the width minus both ball radii only when the width is measured EXACTLY.
     */
    private int barLength = 600; // 灰色条长度
    private int prossLen = 0; // 进度值
    private int lenWidth = 8; // 设置进度条粗细
    private int bubbleWidth = 100; // 气泡长度
    private int bubbleHeight = 50; // 气泡高度
    private int textSize = 30; // 数字文字大小
    private int endBallRadiu = 15; // 设置进度条两端半径
    private int prossOutBallRadiu = 25; // 进度球半径 大圆
    private int prossInnerBallRadiu = 15; // 进度球半径 小圆
    private int bubbleChamfer = 10; // 气泡倒角
    private int triangleDistanceX = 10; // 气泡三角形距离气泡中心x长度
    private int triangleDistanceY = 5; // 气泡三角形距离进度球y长度

    /**
     * Fraction of barLength, 0 to 1; the bubble text formats this value.
     */
    private float prossScale = 0; // 进度百分比

    /**
     * Shared by every shape and the text, so each part must set its color before drawing.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔
    private Path bubblePath = new Path(); // 气泡三角形
    private RectF bubbleRect = new RectF(); // 气泡长方形

    private int viewWidth; // 视图宽
    private int viewHeight; // 视图高

    public LevelProssBar(Context context) {
        this(context, null);
    }

    public LevelProssBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelProssBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns {width, height} of the text's bounds at the paint's current text size.
     */
    private int[] measureTextBounds(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return new int[] {rect.width(), rect.height()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar's center line sits one ball radius above the bottom so the ball touches the
        // lower edge.
        int y = viewHeight - prossOutBallRadiu;

        paint.setColor(bgProssColor);
        paint.setStrokeWidth(lenWidth);
        // The track starts one ball radius in from the left so the ball fits at zero progress.
        canvas.drawLine(prossOutBallRadiu, y, barLength + prossOutBallRadiu, y, paint);
        canvas.drawCircle(barLength + prossOutBallRadiu, y, endBallRadiu, paint);

        paint.setColor(prossColor);
        // The fill is drawn over the track from the same start point, ending at prossLen.
        canvas.drawLine(prossOutBallRadiu, y, prossLen + prossOutBallRadiu, y, paint);
        canvas.drawCircle(prossOutBallRadiu, y, endBallRadiu, paint);

        // Outer ball in the fill color, then a smaller inner circle in the ball color on top.
        canvas.drawCircle(prossLen + prossOutBallRadiu, y, prossOutBallRadiu, paint);
        paint.setColor(prossBallColor);
        canvas.drawCircle(prossLen + prossOutBallRadiu, y, prossInnerBallRadiu, paint);

        paint.setColor(bubbleColor);
        // The bubble is centered on the ball, then clamped: left edge at 0, right edge at
        // viewWidth, keeping bubbleWidth when moved left.
        int centerX = prossLen + prossOutBallRadiu;
        int leftX = centerX - bubbleWidth / 2;
        if (leftX < 0) {
            leftX = 0;
        }
        // The bubble's bottom is 50 px above the center line; with defaults and wrap height (125
        // px), y is 100, so the bubble spans 0 to 50 and fits exactly.
        int bottomY = y - 50;
        int topY = bottomY - bubbleHeight;
        int rightX = leftX + bubbleWidth;
        if (rightX > viewWidth) {
            rightX = viewWidth;
            leftX = viewWidth - bubbleWidth;
        }
        bubbleRect.set(leftX, topY, rightX, bottomY);
        canvas.drawRoundRect(bubbleRect, bubbleChamfer, bubbleChamfer, paint);

        bubblePath.reset();
        // The pointer tip follows the ball, 5 px above it at y 70 with defaults, while its 20 px
        // base follows the clamped bubble center, so near the ends the pointer slants.
        bubblePath.moveTo(prossLen + prossOutBallRadiu, y - prossOutBallRadiu - triangleDistanceY);
        bubblePath.lineTo(leftX + bubbleWidth / 2 - triangleDistanceX, bottomY);
        bubblePath.lineTo(leftX + bubbleWidth / 2 + triangleDistanceX, bottomY);
        bubblePath.close();
        canvas.drawPath(bubblePath, paint);

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        String text = NumberFormatUtil.formatPercent(prossScale, 1);
        int[] resultWH = measureTextBounds(text);
        // Text is centered in the bubble with integer halves; a 60 by 22 px text starts 20 px in,
        // with its baseline 36 px below the bubble's top.
        canvas.drawText(text, leftX + (bubbleWidth - resultWH[0]) / 2, topY + (bubbleHeight + resultWH[1]) / 2, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int w = 0;
        int h = 0;
        // With an EXACTLY width of 650 and the default 25 px ball, barLength becomes 600.
        if (widthMode == MeasureSpec.EXACTLY) {
            barLength = widthSize - 2 * prossOutBallRadiu;
            w = widthSize;
        }
        // Otherwise the width is 600 plus both ball radii, and barLength keeps its current value.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            w = 2 * prossOutBallRadiu + 600;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Wrap height is the ball radius, the 50 px gap and the bubble height: 125 px by
            // default.
            h = prossOutBallRadiu + 50 + bubbleHeight;
        }
        viewWidth = w;
        viewHeight = h;

        // Reapplies a stored fraction to the new barLength, e.g. 0.5 on a 600 px bar gives 300;
        // when both are zero nothing changes.
        if (prossLen != 0 || prossScale != 0) {
            prossLen = (int) (barLength * prossScale);
        }
        setMeasuredDimension(w, h);
    }

    /**
     * 获取 bgProssColor
     *
     * @return bgProssColor
     */
    public int getBgProssColor() {
        return bgProssColor;
    }

    /**
     * 设置 bgProssColor
     *
     * @param bgProssColor bgProssColor
     */
    public void setBgProssColor(int bgProssColor) {
        this.bgProssColor = bgProssColor;
    }

    /**
     * 获取 prossColor
     *
     * @return prossColor
     */
    public int getProssColor() {
        return prossColor;
    }

    /**
     * 设置 prossColor
     *
     * @param prossColor prossColor
     */
    public void setProssColor(int prossColor) {
        this.prossColor = prossColor;
    }

    /**
     * 获取 prossBallColor
     *
     * @return prossBallColor
     */
    public int getProssBallColor() {
        return prossBallColor;
    }

    /**
     * 设置prossBallColor
     *
     * @param prossBallColor prossBallColor
     */
    public void setProssBallColor(int prossBallColor) {
        this.prossBallColor = prossBallColor;
    }

    /**
     * 获取textColor
     *
     * @return textColor
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * 设置textColor
     *
     * @param textColor textColor
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 获取 bubbleColor
     *
     * @return bubbleColor
     */
    public int getBubbleColor() {
        return bubbleColor;
    }

    /**
     * set bubbleColor
     *
     * @param bubbleColor bubbleColor
     */
    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    /**
     * 获取 prossLen
     * @return prossLen
     */
    public int getProssLen() {
        return prossLen;
    }

    /**
     * setProssLen
     * @param prossLen 进度条长度
     */
    public void setProssLen(int prossLen) {
        this.prossLen = prossLen;
        // Derives the fraction from the current barLength, which stays 600 until an EXACTLY
        // measure; 150 gives 0.25.
        this.prossScale = (float) prossLen / barLength;
        invalidate();
    }

    /**
     * 获取 lenWidth
     *
     * @return lenWidth
     */
    public int getLenWidth() {
        return lenWidth;
    }

    /**
     * 设置 lenWidth
     *
     * @param lenWidth 灰色条宽度
     */
    public void setLenWidth(int lenWidth) {
        // Stroke width of both track and fill lines, applied on the next draw.
        this.lenWidth = lenWidth;
    }

    /**
     * 获取 bubbleWidth
     *
     * @return bubbleWidth
     */
    public int getBubbleWidth() {
        return bubbleWidth;
    }

    /**
     * 设置bubbleWidth
     * @param bubbleWidth 气泡宽度
     */
    public void setBubbleWidth(int bubbleWidth) {
        this.bubbleWidth = bubbleWidth;
    }

    /**
     * 获取 bubbleHeight
     *
     * @return bubbleHeight
     */
    public int getBubbleHeight() {
        return bubbleHeight;
    }

    /**
     * 设置 bubbleHeight
     *
     * @param bubbleHeight bubbleHeight
     */
    public void setBubbleHeight(int bubbleHeight) {
        // Also sets the wrap height used by onMeasure.
        this.bubbleHeight = bubbleHeight;
    }

    /**
     * 获取 textSize
     *
     * @return textSize
     */
    public int getTextSize() {
        return textSize;
    }

    /**
     * 设置 textSize
     *
     * @param textSize textSize
     */
    public void setTextSize(int textSize) {
        // Applied to the shared paint just before the text is drawn.
        this.textSize = textSize;
    }

    /**
     * 获取 endBallRadiu
     *
     * @return endBallRadiu
     */
    public int getEndBallRadiu() {
        return endBallRadiu;
    }

    /**
     * 设置 endBallRadiu
     *
     * @param endBallRadiu endBallRadiu
     */
    public void setEndBallRadiu(int endBallRadiu) {
        this.endBallRadiu = endBallRadiu;
    }

    /**
     * 获取 ProssOutBallRadiu
     *
     * @return ProssOutBallRadiu
     */
    public int getProssOutBallRadiu() {
        return prossOutBallRadiu;
    }

    /**
     * 设置 ProssOutBallRadiu
     *
     * @param ProssOutBallRadiu ProssOutBallRadiu
     */
    public void setProssOutBallRadiu(int ProssOutBallRadiu) {
        // Used for the insets, the y position and barLength, but barLength is only recomputed on
        // the next measure.
        this.prossOutBallRadiu = ProssOutBallRadiu;
    }

    /**
     * get ProssInnerBallRadiu
     *
     * @return ProssInnerBallRadiu
     */
    public int getProssInnerBallRadiu() {
        return prossInnerBallRadiu;
    }

    /**
     * set  ProssInnerBallRadiu
     *
     * @param ProssInnerBallRadiu ProssInnerBallRadiu
     */
    public void setProssInnerBallRadiu(int ProssInnerBallRadiu) {
        this.prossInnerBallRadiu = ProssInnerBallRadiu;
    }

    /**
     * 获取 bubbleChamfer
     *
     * @return bubbleChamfer
     */
    public int getBubbleChamfer() {
        return bubbleChamfer;
    }

    /**
     * 设置 bubbleChamfer
     *
     * @param bubbleChamfer bubbleChamfer
     */
    public void setBubbleChamfer(int bubbleChamfer) {
        this.bubbleChamfer = bubbleChamfer;
    }

    /**
     * 获取 triangleDistanceX
     *
     * @return triangleDistanceX
     */
    public int getTriangleDistanceX() {
        return triangleDistanceX;
    }

    /**
     * 设置 triangleDistanceX
     *
     * @param triangleDistanceX triangleDistanceX
     */
    public void setTriangleDistanceX(int triangleDistanceX) {
        this.triangleDistanceX = triangleDistanceX;
    }

    /**
     * 获取triangleDistanceY
     *
     * @return triangleDistanceY
     */
    public int getTriangleDistanceY() {
        return triangleDistanceY;
    }

    /**
     * 设置 triangleDistanceY
     *
     * @param triangleDistanceY triangleDistanceY
     */
    public void setTriangleDistanceY(int triangleDistanceY) {
        this.triangleDistanceY = triangleDistanceY;
    }

    /**
     * 获取prossScale
     *
     * @return prossScale
     */
    public float getProssScale() {
        return prossScale;
    }

    /**
     * 设置 prossScale
     *
     * @param prossScale prossScale
     */
    public void setProssScale(float prossScale) {
        this.prossScale = prossScale;
        // Truncates to whole pixels, so 0.333 on a 600 px bar gives 199.
        prossLen = (int) ((float) barLength * prossScale);
        invalidate();
    }
}
