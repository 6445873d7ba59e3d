/*
 * Draws a wide circle near the bottom of the view with level markers and rotated labels placed
 * along it, plus a gradient progress arc, and keeps this picture in step with a ViewPager.
 * setLevels turns LevelData items into LevelInfo entries. moveToItem and onSlide set each entry's
 * base and displayed angle, and layoutLevel turns those angles into canvas points through
 * polarCoord. onDraw then paints the track, progress arc, icons and labels in that order. Touches
 * are passed to the attached ViewPager, whose PageChangeListener feeds scroll offsets back into
 * onSlide and snaps the levels when a page settles. center and circleBounds are set only by
 * computeCenter, which runs from onSizeChanged.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.commonkit.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;

import unnamed.AccountUtils;
import com.huawei.mycenter.util.ListUtils;
import unnamed.MyCenterLog;
import unnamed.ReportManager;

/**
 * 悬臂式控件
 *
 */
public class SwivelGrowthView extends View {
    private static final String TAG = "SwivelGrowthView";
    /**
     * Degrees over which a label fades in: drawLevelTexts passes realAngle and this value to
     * ListUtils.divide to get the label's alpha fraction, so the current level at 0 degrees draws
     * its label fully transparent.
     */
    private static final double DEF_SPREAD_ANGLE = 20d;
    /**
     * Circle center in view pixels, written only by computeCenter; it stays (0, 0) until the first
     * size change, and every polarCoord call measures from it.
     */
    private final PointF center = new PointF();
    /**
     * Square that bounds the big circle; the track and the progress arc are both added to arcPath
     * with it, and its center is the center of the progress gradient.
     */
    private final RectF circleBounds = new RectF();
    /**
     * Reused for each label's rotation, so a matrix is never allocated during drawing.
     */
    private final Matrix matrix = new Matrix();
    /**
     * One LevelInfo per LevelData, in input order; the list position equals levelIndex and is
     * treated as the ViewPager page index by onPageSelected, updateProgressAngle and
     * setProgressLevel.
     */
    private final List<LevelInfo> levels = new ArrayList<>();
    private float levelRadius;
    private int levelStrokeWidth;
    private int levelColor;
    private int progressColor;
    private int beforeProgressColor;
    /**
     * Degrees between neighbouring levels at rest; the page listener also uses it to turn a change
     * in page offset into a rotation.
     */
    private float angleStep;
    /**
     * Extra gap in degrees: levels before the current one are pushed this much more negative,
     * levels after it this much more positive.
     */
    private float discreteAngle;
    private int textColor;
    private float textMarginTop;
    private float textSize;
    private float textHeight;
    /**
     * Attribute value plus textHeight and textMarginTop (added in readAttributes), so the labels
     * drawn under the circle fit inside the view.
     */
    private float paddingBottom;
    /**
     * Index of the level drawn as reached; levels at or below it get the progress styles unless
     * guest mode is on.
     */
    private int progressLevel;
    /**
     * Set by touch moves and by other non-down, non-up actions; reportEvent reads it to pick the
     * event id and clears it.
     */
    private boolean dragging = false;
    private boolean touchEnable = true;
    /**
     * Angle in level convention (0 straight down, positive toward +x) where the non-fixed progress
     * arc ends; set by computeAngle.
     */
    private float angle;
    /**
     * Touch-down and touch-up coordinates, compared by isClick.
     */
    private double downX;
    private double downY;
    private double upX;
    private double upY;
    private BigCircleInfo bigCircleInfo;
    private ProgressInfo progressInfo;
    private ViewPager viewPager;
    private int levelDrawableRes;
    private float progressRadius;
    private int progressDrawableRes;
    private float beforeProgressRadius;
    private int beforeProgressDrawableRes;
    private Paint paint;
    private Path arcPath;
    private SlidingListener slidingListener;

    public SwivelGrowthView(Context context) {
        // Null attributes make readAttributes fall back to every default value; initPaints must
        // run first because readAttributes measures text with paint.
        super(context, null);
        initPaints();
        readAttributes(context, null);
    }

    public SwivelGrowthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initPaints();
        readAttributes(context, attrs);
    }

    public SwivelGrowthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initPaints();
        readAttributes(context, attrs);
    }

    private static boolean isListEmpty(List<?> list) {
        // Null and empty count alike, so callers can skip their own null check.
        return list == null || list.isEmpty();
    }

    /**
     * Guards list access; any index outside 0..size-1, or any index on an empty list, gives false.
     */
    private static <T> boolean isValidIndex(List<T> list, int index) {
        if (isListEmpty(list)) {
            return false;
        }
        return index >= 0 && index < list.size();
    }

    private static boolean isRtl(Context context) {
        // RTL needs both the application's supportsRtl flag and a right-to-left default locale;
        // either one alone keeps the left-to-right layout.
        boolean isRtl = (context.getApplicationContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return isRtl && (layoutDirection == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * 刷新布局
     */
    private void refreshLayout() {
        // center must be computed first, because computeAngle reads it and moveToItem lays levels
        // out around it; levels are realigned to the ViewPager's current page, not to
        // progressLevel.
        computeCenter();
        computeAngle();
        moveToItem(getCurrentItem(), 0);
    }

    private void initPaints() {
        arcPath = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    private boolean isClick() {
        MyCenterLog.verbose(TAG, "isOnClick");
        // A gesture counts as a click when it moves no more than twice the system touch slop on
        // each axis between down and up.
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2;
        return Math.abs(downX - upX) <= touchSlop && Math.abs(downY - upY) <= touchSlop;
    }

    /**
     * A level with a drawable resource gets the drawable in a square of side 2×radius centered on
     * its position; a level without one (resource 0) gets a filled circle path in its own color
     * and thickness.
     */
    private void drawLevelIcons(Canvas canvas, List<LevelInfo> levels) {
        for (LevelInfo level : levels) {
            int drawableRes = level.getDrawableRes();
            if (drawableRes != 0) {
                Drawable levelDrawable = ResourcesCompat.getDrawable(getResources(), drawableRes, getContext().getTheme());
                int left = (int) (level.getPositionX() - level.getRadius());
                int top = (int) (level.getPositionY() - level.getRadius());
                int right = (int) (level.getPositionX() + level.getRadius());
                int bottom = (int) (level.getPositionY() + level.getRadius());
                if (levelDrawable != null) {
                    levelDrawable.setBounds(left, top, right, bottom);
                    levelDrawable.draw(canvas);
                }
            } else {
                // arcPath is shared, so it is reset before each circle; otherwise earlier circles
                // would be drawn again.
                arcPath.reset();
                paint.setColor(level.getColor());
                paint.setStyle(level.getPaintStyle());
                paint.setStrokeWidth(level.getThickness());
                arcPath.addCircle(
                    level.getPositionX(),
                    level.getPositionY(),
                    level.getRadius(),
                    Path.Direction.CCW);
                canvas.drawPath(arcPath, paint);
            }
        }
    }

    /**
     * Each label is drawn as a text path, so the paint's style and stroke width apply to the glyph
     * outlines.
     */
    private void drawLevelTexts(Canvas canvas, List<LevelInfo> levels) {
        for (LevelInfo level : levels) {
            arcPath.reset();
            paint.setColor(level.getTextColor());
            paint.setStyle(level.getStyle());
            paint.setStrokeWidth(level.getStrokeWidth());
            paint.setTextSize(level.getTextSize());
            // 指定角度内的透明度渐变
            float mathAlpha = Math.abs(((float) ListUtils.divide(level.getRealAngle(), DEF_SPREAD_ANGLE)));
            // The alpha fraction is capped by the text color's own alpha, so a translucent text
            // color is never drawn more opaque than it is.
            float max = Math.min(mathAlpha, ((float) ListUtils.divide(Color.alpha(level.getTextColor()), 255.0d)));
            int alpha = (int) (max * 255);
            paint.setAlpha(alpha);

            String text = level.getLevelItem().getText();
            float x = level.getTextPosX();
            float y = level.getTextPosY();
            // 使用变换矩阵，将画布按指定角度旋转，实现文字旋转的效果
            matrix.setRotate(mirrorAngle(-(level.getRealAngle())), x, y);
            // setMatrix replaces the canvas matrix instead of adding to it, so each label's
            // rotation stands alone and does not build on the previous one.
            canvas.setMatrix(matrix);
            paint.getTextPath(text, 0, text.length(), x, y, arcPath);
            canvas.drawPath(arcPath, paint);
        }
    }

    /**
     * Appends to the existing levels list without clearing it; setLevels clears it first.
     */
    private void fillLevels(int current, List<LevelData> levels) {
        // The anonymous Consumer keeps index and offset as counters across accept calls, so the
        // first item gets base angle 0, the next angleStep, then 2×angleStep, and so on, before
        // moveToItem re-centers them.
        levels.forEach(new Consumer<LevelData>() {
            private float offset = 0;
            private int index;

            @Override
            public void accept(LevelData level) {
                SwivelGrowthView.this.levels.add(createLevel(level, index++, offset));
                offset += angleStep;
            }
        });
        MyCenterLog.info(TAG, "setLevels...current:" + current);
        moveToItem(current, 0);
    }

    /**
     * Base angle is angleStep×index + startAngle + step. Example: angleStep 10, moveToItem(2)
     * passes startAngle -20 and step 0, so levels 0..3 get base angles -20, -10, 0, 10. When
     * second is true, relativeIndex becomes base/angleStep cast to int: -2, -1, 0, 1.
     */
    private void layoutLevels(float startAngle, float step, boolean second,
                              float offset, List<LevelInfo> levels) {
        int index = 0;
        for (LevelInfo level : levels) {
            float angle = angleStep * index++ + startAngle + step;
            level.setBaseAngle(angle);
            if (second) {
                level.setRelativeIndex((int) (angle / angleStep));
            }
            // The displayed angle depends on relativeIndex, so it must be computed after
            // relativeIndex is updated.
            level.setRealAngle(computeOffset(level, offset));
            layoutLevel(level);
        }
    }

    /**
     * Same three-way choice as createLevel: levels below the item get the before-progress style,
     * the item itself the progress style, and later levels, or every level in guest mode, the
     * plain style.
     */
    private void updateLevelStyles(int item) {
        for (LevelInfo level : levels) {
            int index = level.getLevelIndex();
            int color;
            int drawableRes;
            float radius;
            if (index <= item && !AccountUtils.isGuestMode()) {
                if (index == item) {
                    color = progressColor;
                    drawableRes = progressDrawableRes;
                    radius = progressRadius;
                } else {
                    color = beforeProgressColor;
                    drawableRes = beforeProgressDrawableRes;
                    radius = beforeProgressRadius;
                }
            } else {
                color = levelColor;
                drawableRes = levelDrawableRes;
                radius = levelRadius;
            }
            level.setColor(color);
            level.setDrawableRes(drawableRes);
            level.setRadius(radius);
        }
    }

    private void layoutAll(float startAngle, float step, float offset, boolean second) {
        Optional.ofNullable(levels)
            .ifPresent(l -> layoutLevels(startAngle, step, second, offset, l));
    }

    /**
     * Does nothing when progressLevel is outside the list, for example before any levels exist.
     */
    private void updateProgressAngle() {
        int item = getProgressLevel();
        if (isValidIndex(levels, item)) {
            // 以90度减去当前层级角度作为进度起始角度
            float startAngle = 90 - levels.get(item).getRealAngle();
            progressInfo.setStartAngle(startAngle);
        }
    }

    private int getCurrentItem() {
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    /**
     * Puts the circle so that the outer edge of its stroke sits paddingBottom above the view
     * bottom. Example: height 900, radius 700, paddingBottom 100, thickness 20 gives center y =
     * 900 − 700 − 100 − 10 = 90, and the stroke's outer edge at 800.
     */
    private void computeCenter() {
        float radius = bigCircleInfo.getRadius();
        float x = (float) ListUtils.multiply(getWidth(), 0.5d);
        float y = getHeight() - radius - paddingBottom - bigCircleInfo.getThickness() * 0.5f;
        center.x = x;
        center.y = y;
        circleBounds.left = x - radius;
        circleBounds.top = y - radius;
        circleBounds.right = x + radius;
        circleBounds.bottom = y + radius;
    }

    /**
     * Computes every point for one level from its base and displayed angles; both are mirrored
     * first, so in RTL the levels run the other way around the circle.
     */
    private void layoutLevel(@NonNull LevelInfo level) {
        float radius = bigCircleInfo.getRadius();
        float centerX = center.x;
        float centerY = center.y;
        float baseAngle = mirrorAngle(level.getBaseAngle());
        float angle = mirrorAngle(level.getRealAngle());

        // anchor is the rest spot on the circle (base angle); position, where the icon is drawn,
        // uses the displayed angle, which includes the discrete gap and any slide offset.
        float anchorX = polarCoord(centerX, radius, baseAngle, true);
        float anchorY = polarCoord(centerY, radius, baseAngle, false);
        level.setAnchorX(anchorX);
        level.setAnchorY(anchorY);

        float positionX = polarCoord(centerX, radius, angle, true);
        float positionY = polarCoord(centerY, radius, angle, false);
        level.setPositionX(positionX);
        level.setPositionY(positionY);

        // Label points lie on a larger radius, one text height outside the circle.
        float outRadius = radius + textHeight;
        float outX = polarCoord(centerX, outRadius, baseAngle, true);
        float outY = polarCoord(centerY, outRadius, baseAngle, false);
        level.setOuterX(outX);
        level.setOuterY(outY);
        // Half the text width over the outer radius is the tangent of the angle that half the
        // label spans, so starting the text that many degrees earlier centers it on the level's
        // angle.
        float tan = ((float) ListUtils.multiply(measureText(level.getLevelItem().getText()), 0.5d)) / outRadius;
        float atan = (float) Math.toDegrees(Math.atan(tan));
        float rotateAngle = baseAngle - atan;
        float rotatedX = polarCoord(centerX, outRadius, rotateAngle, true);
        float rotatedY = polarCoord(centerY, outRadius, rotateAngle, false);
        level.setRotatedX(rotatedX);
        level.setRotatedY(rotatedY);
        rotateAngle = angle - atan;
        float textX = polarCoord(centerX, outRadius, rotateAngle, true);
        // Only y adds textMarginTop to the radius; x uses the plain outer radius.
        float textY = polarCoord(centerY, outRadius + textMarginTop, rotateAngle, false);
        level.setTextPosX(textX);
        level.setTextPosY(textY);
    }

    /**
     * Parameters are passed on crosswise: offset becomes layoutAll's step (a rotation added to the
     * first level's current base angle) and startAngle becomes the page-offset value that
     * computeOffset uses to open or close gaps. relativeIndex is left unchanged while sliding.
     */
    private void onSlide(float offset, float startAngle) {
        if (isListEmpty(levels)) {
            return;
        }
        float angle = levels.get(0).getBaseAngle();
        // Starting from level 0's current base angle makes each call add its step on top of the
        // previous slide.
        layoutAll(angle, offset, startAngle, false);
        updateProgressAngle();
    }

    /**
     * Snaps all levels so the given item sits at base angle 0; angleStep 10 and item 3 give level
     * 0 a base angle of -30.
     */
    private void moveToItem(int item, float offset) {
        layoutAll(-angleStep * item, 0f, offset, true);
        updateProgressAngle();
    }

    /**
     * Finds the level angle where the circle meets the view's left edge (x = 0). Example: width
     * 1080 gives cx 540; with radius 700, asin(540/700) ≈ 50.5, so angle ≈ -50.5 and the progress
     * arc ends at the left edge.
     */
    private void computeAngle() {
        float cx = center.x;
        float radius = bigCircleInfo.getRadius();
        angle = -(float) (Math.asin(cx / radius) * 180.0d / Math.PI);
        // 超出反正弦定义域时，改用反余弦计算
        if (Float.isNaN(angle)) {
            angle = -(float) (Math.acos(Math.abs(center.y) / radius) * 180.0d / Math.PI);
        }
        if (Float.isNaN(angle)) {
            angle = -45;
        }
    }

    /**
     * 计算层级位置的偏移角度
     * <pre>
     *     information：
     *     1、实现效果如下：
     *      a.多个层级用指定的离散角度间隔
     *      b.向左滑屏时，前面一个层级和当前层级产生一个纵向的间隔角度，与info1中a相同
     *      c.向右滑屏时，后面一个层级和当前层级产生一个纵向的间隔角度，与info1中a相同
     * </pre>
     */
    private float computeOffset(@NonNull LevelInfo level, float offset) {
        // Rest angle is base + discreteAngle × direction (-1 before, 0 current, +1 after). With
        // discrete 15 the next level at base 10 rests at 25. A positive offset of 0.4 pulls the
        // current and next levels back by 15×0.4 = 6, giving -6 and 19. A negative offset of -0.4
        // pushes the current and previous levels forward by 15×0.6 = 9, so the current level shows
        // at 9. Offset 0 leaves the rest angles.
        float angle = level.getBaseAngle() + discreteAngle * level.getDirection();
        boolean left = ListUtils.compare(offset, 0) < 0;
        boolean right = ListUtils.compare(offset, 0) > 0;
        if (left) {
            if (level.isCurrent() || level.isPrevious()) {
                angle = angle + (discreteAngle * (1f - Math.abs(offset)));
            }
        } else if (right) {
            if (level.isCurrent() || level.isNext()) {
                angle -= (discreteAngle * Math.abs(offset));
            }
        }
        return angle;
    }

    /**
     * Builds one entry with relativeIndex equal to its list index, so at creation only index 0
     * counts as current and the rest get the +discreteAngle gap until moveToItem sets real
     * relative indices.
     */
    private LevelInfo createLevel(LevelData item, int index, float angle) {
        LevelInfo level = new LevelInfo();
        level.setLevelIndex(index);
        level.setRelativeIndex(index);
        level.setPaintStyle(Paint.Style.FILL);
        level.setThickness(levelStrokeWidth);

        int color;
        int drawableRes;
        int progressLevel = getProgressLevel();
        float radius;
        // Uses progressLevel as it is when the entry is created; updateLevelStyles reapplies the
        // same rule when the progress changes.
        if (index <= progressLevel && !AccountUtils.isGuestMode()) {
            if (index == progressLevel) {
                color = progressColor;
                drawableRes = progressDrawableRes;
                radius = progressRadius;
            } else {
                color = beforeProgressColor;
                drawableRes = beforeProgressDrawableRes;
                radius = beforeProgressRadius;
            }
        } else {
            color = levelColor;
            drawableRes = levelDrawableRes;
            radius = levelRadius;
        }
        level.setColor(color);
        level.setDrawableRes(drawableRes);
        level.setLevelItem(item);
        level.setRadius(radius);
        level.setBaseAngle(angle);
        level.setRealAngle(computeOffset(level, 0));
        level.setTextColor(textColor);
        level.setStyle(Paint.Style.FILL);
        level.setStrokeWidth(levelStrokeWidth);
        level.setTextSize(textSize);
        return level;
    }

    /**
     * 绘制大圆弧滑槽
     */
    private void drawBigCircle(Canvas canvas) {
        // Track: half a circle drawn with a sweep gradient whose middle color sits at 0.25 of the
        // turn, which is straight below the center.
        arcPath.reset();
        paint.setColor(bigCircleInfo.getColor());
        paint.setStyle(bigCircleInfo.getPaintStyle());
        paint.setStrokeWidth(bigCircleInfo.getThickness());

        float centerX = center.x;
        float centerY = center.y;
        int[] colors = new int[]{Color.parseColor("#CC252121"),
            Color.parseColor("#CC443E3E"), Color.parseColor("#CC252121")};
        float[] positions = new float[]{0.07f, 0.25f, 0.43f};
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, colors, positions);
        paint.setShader(sweepGradient);

        // Canvas angles 0 to 180 run clockwise from +x through the bottom, so only the lower half
        // of the circle is stroked.
        arcPath.addArc(circleBounds, 0, 180);
        canvas.drawPath(arcPath, paint);
        // Clearing the shader keeps the gradient off the later drawing steps that share paint.
        paint.setShader(null);
    }

    /**
     * 绘制层级图标
     */
    private void drawLevelLayer(Canvas canvas) {
        arcPath.reset();
        Optional.ofNullable(levels)
            .ifPresent(l -> drawLevelIcons(canvas, l));
    }

    /**
     * 绘制层级文本
     */
    private void drawTextLayer(Canvas canvas) {
        arcPath.reset();
        Optional.ofNullable(levels)
            .ifPresent(l -> drawLevelTexts(canvas, l));
    }

    /**
     * 绘制进度圆弧
     */
    private void drawProgressArc(Canvas canvas) {
        // No progress arc at all in guest mode, matching the plain style given to every level.
        boolean guestMode = AccountUtils.isGuestMode();
        if (guestMode) {
            return;
        }
        arcPath.reset();
        float sweep = 0;
        // The sweep is 0 unless progressLevel indexes a level, so an empty or out-of-range list
        // draws nothing.
        if (getProgressLevel() >= 0 && getProgressLevel() < levels.size()) {
            LevelInfo level = levels.get(getProgressLevel());
            if (progressInfo.isSweepFixed()) {
                sweep = progressInfo.getSweepAngle();
            } else {
                // Runs from the progress level clockwise to the left-edge angle: realAngle 0 and
                // angle -50.5 give a 50.5 degree sweep; a progress level already beyond the edge
                // gives a sweep of zero or less, and nothing is drawn.
                sweep = level.getRealAngle() - (angle);
            }
        }
        if (sweep <= 0) {
            return;
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(progressInfo.getColor());
        paint.setStyle(progressInfo.getPaintStyle());
        paint.setStrokeWidth(progressInfo.getThickness());
        int[] colors = {progressInfo.getStartColor(), progressInfo.getEndColor()};
        // SweepGradient positions are fractions of a full turn from +x, so a start of 90 and a
        // sweep of 50.5 put the start color at 0.25 and the end color at about 0.39, spanning
        // exactly the drawn arc.
        float[] positions = {(float) ListUtils.divide(progressInfo.getStartAngle(), 360d),
            (float) ListUtils.divide(progressInfo.getStartAngle() + sweep, 360d)};
        SweepGradient sweepGradient = new SweepGradient(circleBounds.centerX(), circleBounds.centerY(), colors, positions);
        paint.setShader(sweepGradient);
        // In RTL the start is reflected to 180 − start and the sweep is negated, drawing the
        // mirror image of the left-to-right arc.
        arcPath.addArc(circleBounds, mirrorStart(progressInfo.getStartAngle()), mirrorAngle(sweep));
        canvas.drawPath(arcPath, paint);
        paint.setShader(null);
    }

    private float mirrorAngle(float angle) {
        // Negating an angle reflects a level across the vertical line through the center, because
        // polarCoord puts x on the sine.
        return isRtl(getContext()) ? -angle : angle;
    }

    private float mirrorStart(float start) {
        // Reads progressInfo's start angle directly, not the argument; the only caller passes that
        // same value.
        return isRtl(getContext()) ? 180 - progressInfo.getStartAngle() : start;
    }

    /**
     * 计算点坐标（x，y）公式如下, 假设直角坐标系的原点O坐标为(0, 0)
     * <pre>
     *      a.假设要计算点P与O之间的距离R，P在x上的投影为x，在y上的投影为y，则有
     *      x = Sin(α) * R
     *      y = Cos(α) * R
     *
     *      b.α为P与O连线与y轴正方向的夹角
     *      顺时针旋转：正
     *      逆时针旋转：负
     *
     *      c.则当P的坐标不为(0, 0)时
     *      x' = x + originX
     *      y' = y + originY
     *
     *      d.以Degree为单位时，需要转换为弧度(又称：弪)计算
     *      Radian = π / 180° * Degree
     * </pre>
     */
    private float polarCoord(float centerPos, float radius, float angle, boolean isX) {
        // Angle in degrees from straight down, positive toward +x: x = center + r·sin, y = center
        // + r·cos. Center (540, 90), radius 700: angle 0 gives (540, 790); angle 30 gives (890,
        // about 696).
        float degree2Radian = angle * (float) (Math.PI / 180);
        return (float) (centerPos + radius * (isX ? Math.sin(degree2Radian) : Math.cos(degree2Radian)));
    }

    private float measureText(String text) {
        return paint.measureText(text);
    }

    private int measureSize(int def, int measureSpec) {
        // AT_MOST and EXACTLY both take the size the parent offers; only UNSPECIFIED falls back to
        // the default.
        return ((MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST)
            || (MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY))
            ? MeasureSpec.getSize(measureSpec) : def;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Dimension defaults are raw pixel counts, not dp, because they are passed straight to
        // getDimension.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwivelGrowthView);
        // big circle
        float bigCircleRadius = typedArray.getDimension(R.styleable.SwivelGrowthView_big_circle_radius, 700f);
        int bigCircleColor = typedArray.getColor(R.styleable.SwivelGrowthView_big_circle_color, Color.parseColor("#262222"));
        float strokeWidth = typedArray.getDimension(R.styleable.SwivelGrowthView_big_circle_stroke_width, 20f);

        // level
        levelRadius = typedArray.getDimension(R.styleable.SwivelGrowthView_level_circle_radius, 10f);
        levelStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.SwivelGrowthView_level_circle_stroke_width, 16);
        levelColor = typedArray.getColor(R.styleable.SwivelGrowthView_level_circle_color, Color.GRAY);
        progressColor = typedArray.getColor(R.styleable.SwivelGrowthView_level_progress_circle_color, levelColor);
        beforeProgressColor = typedArray.getColor(R.styleable.SwivelGrowthView_level_before_progress_circle_color, levelColor);
        angleStep = typedArray.getFloat(R.styleable.SwivelGrowthView_level_circle_angle_step, 10f);
        discreteAngle = typedArray.getFloat(R.styleable.SwivelGrowthView_level_circle_discrete_angle, 15f);
        textColor = typedArray.getColor(R.styleable.SwivelGrowthView_level_text_color, Color.BLACK);
        textSize = typedArray.getDimension(R.styleable.SwivelGrowthView_level_text_size, 40f);
        textMarginTop = typedArray.getDimension(R.styleable.SwivelGrowthView_level_text_margin_top, 20f);
        // progress
        float sweepAngle = typedArray.getFloat(R.styleable.SwivelGrowthView_progress_sweep_angle, 90f);
        boolean sweepFixed = typedArray.getBoolean(R.styleable.SwivelGrowthView_progress_sweep_angle_fixed, false);
        int color = typedArray.getColor(R.styleable.SwivelGrowthView_progress_bg_color, Color.BLACK);
        int startColor = typedArray.getColor(R.styleable.SwivelGrowthView_progress_start_gradient_color, Color.parseColor("#EFD19A"));
        int endColor = typedArray.getColor(R.styleable.SwivelGrowthView_progress_end_gradient_color, Color.parseColor("#00000000"));
        float thickness = typedArray.getDimension(R.styleable.SwivelGrowthView_progress_stroke_width, 20f);
        // view
        paddingBottom = typedArray.getDimension(R.styleable.SwivelGrowthView_padding_bottom, 18f);
        levelDrawableRes = typedArray.getResourceId(R.styleable.SwivelGrowthView_level_circle_drawable, 0);
        levelRadius = typedArray.getDimension(R.styleable.SwivelGrowthView_level_circle_radius, 10f);
        progressDrawableRes = typedArray.getResourceId(R.styleable.SwivelGrowthView_level_progress_circle_drawable, 0);
        progressRadius = typedArray.getDimension(R.styleable.SwivelGrowthView_level_progress_circle_radius, 10f);
        beforeProgressDrawableRes = typedArray.getResourceId(R.styleable.SwivelGrowthView_level_before_progress_circle_drawable, 0);
        beforeProgressRadius = typedArray.getDimension(R.styleable.SwivelGrowthView_level_before_progress_circle_radius, 10f);
        typedArray.recycle();

        paint.setTextSize(textSize);
        // Full line height at the label text size; it sets the label ring's distance from the
        // circle and is added to the bottom padding.
        textHeight = paint.descent() - paint.ascent();
        paddingBottom += textHeight + textMarginTop;

        bigCircleInfo = new BigCircleInfo();
        bigCircleInfo.setColor(bigCircleColor);
        bigCircleInfo.setPaintStyle(Paint.Style.STROKE);
        bigCircleInfo.setThickness(strokeWidth);
        bigCircleInfo.setRadius(bigCircleRadius);

        // progress
        progressInfo = new ProgressInfo();
        progressInfo.setColor(color);
        progressInfo.setPaintStyle(Paint.Style.STROKE);
        progressInfo.setThickness(thickness);
        // The progress start begins at 90 (straight down) until updateProgressAngle moves it to
        // the progress level.
        progressInfo.setStartAngle(90f);
        progressInfo.setSweepAngle(sweepAngle);
        progressInfo.setSweepFixed(sweepFixed);
        progressInfo.setEndColor(endColor);
        progressInfo.setStartColor(startColor);
    }

    /**
     * 更新层级内容
     *
     * @param itemList 层级数据
     */
    public void updateLevels(@NonNull List<LevelData> itemList) {
        // Same count keeps angles and styles and only swaps the data, so labels change without
        // relayout; any change in count rebuilds through setLevels.
        if (levels.size() != itemList.size()) {
            setLevels(itemList);
            return;
        }
        for (int i = 0; i < levels.size(); i++) {
            levels.get(i).setLevelItem(itemList.get(i));
        }
        invalidate();
    }

    /**
     * 获取层级向信息列表
     */
    public List<LevelInfo> getArrLevelsInfo() {
        // Returns the internal list itself, so callers who change it change what is drawn.
        return levels;
    }

    /**
     * 获取当前选中的层级
     */
    public int getProgressLevel() {
        return progressLevel;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBigCircle(canvas);
        drawProgressArc(canvas);
        drawLevelLayer(canvas);
        drawTextLayer(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both axes fall back to 100 pixels when the parent leaves the size unspecified.
        setMeasuredDimension(measureSize(100, widthMeasureSpec), measureSize(100, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change recomputes the center, the edge angle and all level positions.
        refreshLayout();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch turned off, the view handles events like a plain View and the ViewPager
        // receives nothing.
        if (!touchEnable) {
            return super.onTouchEvent(event);
        }
        boolean isIntercept;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                double distance = event.getY() - downY;
                // Moving more than 120 pixels downward since touch-down lets the parent intercept,
                // for example to scroll vertically; any smaller or upward move keeps the gesture
                // here.
                isIntercept = distance > 120;
                // 超过一定距离，拦截下滑事件
                getParent().requestDisallowInterceptTouchEvent(!isIntercept);
                dragging = true;
                break;
            // Sits before ACTION_UP, so it catches every other action, such as cancel: the parent
            // may intercept again and the gesture counts as dragging.
            default:
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                upX = event.getX();
                upY = event.getY();
                // A click is consumed here and its up event is not passed to the ViewPager.
                if (isClick()) {
                    MyCenterLog.debug(TAG, "click");
                    return true;
                }
                break;
        }
        // Every other event is replayed into the ViewPager, so dragging the arc turns its pages;
        // the view reports handled only if the pager does.
        isIntercept = viewPager != null && viewPager.dispatchTouchEvent(event);
        return isIntercept;
    }

    /**
     * 大圆弧的半径
     *
     * @param radius 半径
     */
    public void setBigCircleRadius(float radius) {
        // Only stores the radius; circleBounds and center keep their old values until
        // computeCenter runs again.
        if (bigCircleInfo != null) {
            bigCircleInfo.setRadius(radius);
        }
    }

    /**
     * 设置控件是否有触摸手势
     *
     * @param hasTouch 有触摸手势，默认是有
     */
    public void setHasTouch(boolean hasTouch) {
        this.touchEnable = hasTouch;
    }

    /**
     * 设置每个Item图标的角度间隔
     *
     * @param angle 角度值
     */
    public void setLevelAngleStep(float angle) {
        // Used from the next layout pass on; levels already placed keep their angles until
        // moveToItem or onSlide runs.
        angleStep = angle;
    }

    /**
     * 设置每个item的离散角度
     *
     * @param discreteAngle 离散角度
     */
    public void setLevelDiscreteAngle(float discreteAngle) {
        this.discreteAngle = discreteAngle;
    }

    public void setLevelSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    /**
     * @param itemList 层级数据
     */
    public void setLevels(List<LevelData> itemList) {
        levels.clear();
        // progressLevel resets to the pager's current page, or to 0 without a pager, before the
        // new levels are styled; a null list just leaves the view empty.
        int currentItem = progressLevel = getCurrentItem();
        Optional.ofNullable(itemList).ifPresent(list -> fillLevels(currentItem, list));
    }

    /**
     * 设置当前层级进度
     *
     * @param item 层级索引
     */
    public void setProgressLevel(int item) {
        MyCenterLog.info(TAG, "setProgressLevel...item:" + item);
        // Without a ViewPager the call is ignored entirely, progressLevel included.
        if (viewPager == null) {
            return;
        }
        progressLevel = item;
        updateLevelStyles(item);
        // Jumps the pager without animation, and moveToItem snaps the arc to match.
        viewPager.setCurrentItem(item, false);
        moveToItem(item, 0);
        invalidate();
    }

    /**
     * 设置ViewPager
     *
     * @param viewPager viewPager
     */
    public void setViewPager(ViewPager viewPager) {
        // Registering the same pager twice would add a second listener and apply every scroll
        // twice, so a repeat call returns early.
        if (this.viewPager == viewPager) {
            return;
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
        }
        this.viewPager = viewPager;
    }

    /**
     * 层级数据类，包含了层级展示的文本和对应的（积分）限制值
     */
    public static class LevelData {
        private final int rank;
        private final int limit;
        private String text;
        private String key;

        /**
         * 层级数据构造
         *
         * @param text  层级标题
         * @param key   积分样式对应的锁，和积分查询结果中积分样式对应积分变量名称一致
         * @param rank  层级对应的排行
         * @param limit 层级对应的限制值
         */
        public LevelData(String text, String key, int rank, int limit) {
            this.text = text;
            this.rank = rank;
            this.key = key;
            this.limit = limit;
        }

        public boolean matches(String key, String text) {
            // Both key and text must match; this object's key and text must be non-null, since
            // equals is called on them.
            return this.key.equals(key) && this.text.equals(text);
        }

        /**
         * 积分样式对应的锁，和积分查询结果中积分样式对应积分变量名称一致
         */
        public String getKey() {
            return key;
        }

        /**
         * 积分样式对应的标题
         */
        public String getText() {
            return text;
        }

        /**
         * 层级对应的排行
         */
        public int getRank() {
            return rank;
        }

        /**
         * 层级对应的限制值
         */
        public int getLimit() {
            return limit;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * 层级标题
         */
        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * 圆弧滑动监听事件
     */
    public interface SlidingListener {
        /**
         * 圆弧滑动后停止时选中的LevelData对象
         *
         * @param levelInfo 选中的layerInfo
         */
        void onLevelSelected(LevelData levelInfo);
    }

    /**
     * Turns ViewPager scroll callbacks into arc motion. While a page is being dragged, offset
     * changes rotate the levels through onSlide; once the pager settles on a page, resetAndMove
     * snaps everything back to rest. startOffset holds the first non-zero offset of a gesture and
     * sets the allowed direction; lastOffset and lastPosition hold the previous callback.
     */
    private static class PageChangeListener implements ViewPager.OnPageChangeListener {
        private float lastOffset;
        private float startOffset = 0f;
        private int lastPosition = -1;
        /**
         * A weak reference, so the pager holding this listener does not keep the view alive; every
         * callback checks for null.
         */
        private WeakReference<SwivelGrowthView> viewRef;

        public PageChangeListener(SwivelGrowthView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Page selections that follow a drag on this view use one event id; any other page change
         * uses the second id.
         */
        private void reportEvent(int position) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("belongVipRank", String.valueOf(position));
            SwivelGrowthView view = viewRef.get();
            String eventId;
            if (view != null) {
                if (view.dragging) {
                    eventId = "PRIVILEGE_TAB_PAGE_SLIDE_GRADE";
                    view.dragging = false;
                } else {
                    eventId = "PRIVILEGE_TAB_USER_PRIVILEGE_SLIDE_CARD";
                }
                ReportManager.getInstance().reportPrivilegeCenterEvent(eventId, params);
            }
        }

        @Override
        public void onPageScrolled(int position, float offset, @Px int offsetPx) {
            // Offsets are rounded to 5 places before comparison so tiny float differences do not
            // count as motion.
            float value = (float) ListUtils.round(offset, 5);
            if (ListUtils.compare(startOffset, 0f) == 0) {
                startOffset = value;
            }
            SwivelGrowthView view = viewRef.get();
            if (view == null) {
                return;
            }
            // 1 when ListUtils.compare reports startOffset below the current value, -1 when above,
            // 0 when equal.
            int direction = Integer.compare(0, ListUtils.compare(startOffset, value));
            int current = view.getCurrentItem();
            // Snapping takes priority over sliding, so a settled page always lays out from the
            // current item.
            boolean flag = shouldResetLevel(position, value, current);
            if (flag) {
                // 结束滑动，图形归位
                resetAndMove(current);
            } else if (ListUtils.compare(lastOffset, 0f) != 0) {
                // 滑动中
                if (ListUtils.compare(startOffset, 0.5f) > 0 && direction > 0) {
                    return;
                }
                if (ListUtils.compare(startOffset, 0.1f) < 0 && direction < 0) {
                    return;
                }
                // Rotation is the negated change in offset scaled by angleStep, so advancing a
                // page turns the levels opposite to the finger, by up to one angleStep per page.
                float angle = -((float) ListUtils.multiply((float) ListUtils.subtract(value, lastOffset), view.angleStep));
                view.onSlide(angle, direction * value);
                view.invalidate();
            }
            lastOffset = value;
            lastPosition = position;
        }

        private void resetAndMove(int current) {
            // Zeroing both offsets makes the next gesture record a new startOffset.
            lastOffset = 0f;
            startOffset = 0f;
            SwivelGrowthView view = viewRef.get();
            if (view != null) {
                view.moveToItem(current, 0);
            }
        }

        /**
         * Snaps when the pager rests on the current page with offset 0, when the position moved
         * forward while the offset shrank, or when a different position moved back while the
         * offset grew.
         */
        private boolean shouldResetLevel(int position, float offset, int current) {
            boolean flag1 = (current == position) && (ListUtils.compare(offset, 0f) == 0);
            boolean flag2 = (current == position) && isMovingForward(position) && isOffsetGreater(offset);
            boolean flag3 = (current != position) && isMovingBack(position) && isOffsetLess(offset);
            return flag1 || flag2 || flag3;
        }

        private boolean isOffsetLess(float offset) {
            return ListUtils.compare(lastOffset, offset) < 0;
        }

        private boolean isOffsetGreater(float offset) {
            return ListUtils.compare(lastOffset, offset) > 0;
        }

        private boolean isMovingForward(int position) {
            return lastPosition < position;
        }

        private boolean isMovingBack(int position) {
            return lastPosition > position;
        }

        @Override
        public void onPageSelected(int position) {
            SwivelGrowthView view = viewRef.get();
            if (view != null) {
                // The selected page is used as a level index only when it is inside the levels
                // list.
                if (view.slidingListener != null && view.levels.size() > position) {
                    view.slidingListener.onLevelSelected(view.levels.get(position).getLevelItem());
                }
            }
            // Reported rank is 1-based: page 0 reports "1".
            reportEvent(position + 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 层级信息，继承自绘图信息
     */
    private static class LevelInfo extends PaintInfo {
        /**
         * The inherited PaintInfo fields style the marker circle; this separate instance holds the
         * label's color, size, stroke width and style.
         */
        private final PaintInfo paintInfo = new PaintInfo();
        private LevelData levelItem;
        // 层级绘制时顺时针旋转角度，绘制时中心位置和绘制顶点之间的角度
        private float baseAngle;
        // 标识同层级的第几层级
        private int levelIndex;
        // 标识相对当前层级的层级距离，向左一层为-1，处于当前层级为0，向右一层为1
        private int relativeIndex;
        // 计算出的当前层级绘制角度，绘制时相对baseAngle存在偏移
        private float realAngle;
        // 层级在大圆上baseAngle方向的（x，y）坐标
        private final PointF anchor = new PointF();
        // 层级绘制位置后的（x，y）坐标
        private final PointF position = new PointF();
        // 层级文本绘制的位置（x，y）坐标
        private final PointF textPos = new PointF();
        // 层级文本的外心点（x，y）坐标，位于baseAngle方向、半径加文本高度处
        private final PointF outer = new PointF();
        // 外心点按文本半宽偏转后的（x，y）坐标
        private final PointF rotated = new PointF();
        private float radius;
        private int drawableRes;

        private void setPositionX(float positionX) {
            position.x = positionX;
        }

        /**
         * The sign of relativeIndex: -1 for any level before the current one, 1 for any level
         * after it, 0 for the current one.
         */
        private int getDirection() {
            if (isBefore()) {
                return -1;
            }
            if (isAfter()) {
                return 1;
            }
            return 0;
        }

        private LevelData getLevelItem() {
            return levelItem;
        }

        private void setPositionY(float positionY) {
            position.y = positionY;
        }

        private float getBaseAngle() {
            return baseAngle;
        }

        private float getRadius() {
            return radius;
        }

        private int getTextColor() {
            return paintInfo.getColor();
        }

        private float getTextSize() {
            return paintInfo.getFontSize();
        }

        private float getStrokeWidth() {
            return paintInfo.getThickness();
        }

        private Paint.Style getStyle() {
            return paintInfo.getPaintStyle();
        }

        private float getRealAngle() {
            return realAngle;
        }

        private float getPositionX() {
            return position.x;
        }

        private float getPositionY() {
            return position.y;
        }

        private float getTextPosX() {
            return textPos.x;
        }

        private float getTextPosY() {
            return textPos.y;
        }

        private boolean isPrevious() {
            return relativeIndex == -1;
        }

        private boolean isBefore() {
            return relativeIndex < 0;
        }

        private boolean isCurrent() {
            return relativeIndex == 0;
        }

        private boolean isNext() {
            return relativeIndex == 1;
        }

        private boolean isAfter() {
            return relativeIndex > 0;
        }

        private void setRotatedY(float rotatedY) {
            rotated.y = rotatedY;
        }

        private void setAnchorX(float centerX) {
            anchor.x = centerX;
        }

        private void setRotatedX(float x) {
            rotated.x = x;
        }

        private void setAnchorY(float centerY) {
            anchor.y = centerY;
        }

        private void setBaseAngle(float angle) {
            baseAngle = angle;
        }

        private void setRadius(float radius) {
            this.radius = radius;
        }

        private void setLevelItem(LevelData item) {
            levelItem = item;
        }

        private void setTextColor(int textColor) {
            paintInfo.setColor(textColor);
        }

        private void setTextSize(float fontSize) {
            paintInfo.setFontSize(fontSize);
        }

        private void setStrokeWidth(float strokeWidth) {
            paintInfo.setThickness(strokeWidth);
        }

        private void setStyle(Paint.Style style) {
            paintInfo.setPaintStyle(style);
        }

        private void setOuterX(float outerX) {
            outer.x = outerX;
        }

        private void setTextPosX(float x) {
            textPos.x = x;
        }

        private void setTextPosY(float y) {
            textPos.y = y;
        }

        private void setOuterY(float outerY) {
            outer.y = outerY;
        }

        private void setRelativeIndex(int relativeIndex) {
            this.relativeIndex = relativeIndex;
        }

        public int getLevelIndex() {
            return levelIndex;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        public void setLevelIndex(int levelIndex) {
            this.levelIndex = levelIndex;
        }

        public void setDrawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
        }

        @Override
        public String toString() {
            return "LevelInfo{"
                + "mLevelText=" + levelItem.getText()
                + ", mRealAngle=" + realAngle
                + ", mIndex=" + levelIndex
                + ", mRelativeIndex=" + relativeIndex
                + '}';
        }

        public void setRealAngle(float realAngle) {
            this.realAngle = realAngle;
        }
    }

    /**
     * 进度信息，继承自绘图信息
     */
    private static class ProgressInfo extends PaintInfo {
        private float startAngle;
        private float sweepAngle;
        private boolean sweepFixed;
        private int startColor;
        private int endColor;

        private float getStartAngle() {
            return startAngle;
        }

        private void setStartAngle(float startAngle) {
            this.startAngle = startAngle;
        }

        public int getEndColor() {
            return endColor;
        }

        public int getStartColor() {
            return startColor;
        }

        public float getSweepAngle() {
            return sweepAngle;
        }

        public boolean isSweepFixed() {
            return sweepFixed;
        }

        public void setEndColor(int endColor) {
            this.endColor = endColor;
        }

        public void setStartColor(int startColor) {
            this.startColor = startColor;
        }

        public void setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
        }

        public void setSweepFixed(boolean sweepFixed) {
            this.sweepFixed = sweepFixed;
        }

        @Override
        public String toString() {
            return "ProgressInfo{"
                + "mStartAngle=" + startAngle
                + ", mSweepAngle=" + sweepAngle
                + '}';
        }
    }

    /**
     * 中心圆弧绘图信息，继承自绘图信息
     */
    private static class BigCircleInfo extends PaintInfo {
        private float radius;

        public float getRadius() {
            return radius;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }
    }

    /**
     * 基础绘图信息参数
     */
    private static class PaintInfo {
        /**
         * Defaults used until a setter runs: yellow, stroke style, 4 px thickness and a 12 font
         * size.
         */
        @ColorInt
        int color = Color.YELLOW;
        Paint.Style paintStyle = Paint.Style.STROKE;
        float thickness = 4.0f;
        private float fontSize = 12.0f;

        PaintInfo() {
        }

        int getColor() {
            return color;
        }

        float getThickness() {
            return thickness;
        }

        Paint.Style getPaintStyle() {
            return paintStyle;
        }

        float getFontSize() {
            return fontSize;
        }

        void setColor(@ColorInt int color) {
            this.color = color;
        }

        void setThickness(float thickness) {
            this.thickness = thickness;
        }

        void setPaintStyle(Paint.Style paintStyle) {
            this.paintStyle = paintStyle;
        }

        void setFontSize(float fontSize) {
            this.fontSize = fontSize;
        }
    }
}
