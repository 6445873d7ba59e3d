/*
 * Draws a bottom sheet's drag-handle icon and animates it while it is pressed and dragged.
 * setBottomSheet must be called first; until then every animation path is skipped and the view
 * acts as a plain ImageView. A press starts the large animated icon for the sheet's current state
 * and sets the dragging flag. applyDragOffset then moves the drawn icon within a small clamped
 * box. Release, or some cancels, start the small icon and decay the offset back to zero. Hover
 * position is tracked so hover can be cleared when the icon settles outside the pointer, and
 * accessibility text fills a template with the current state's description.
 */
package com.huawei.uikit.hwbottomsheet.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.uikit.hwbottomsheet.R;

import java.util.Locale;

/**
 * 底板头上的拖拽指示器ImageView扩展
 *
 */
public class HwDragImageView extends ImageView {
    /**
     * Owning sheet, null until setBottomSheet; each animation branch tests it first.
     */
    private HwBottomSheet bottomSheet;

    /**
     * Each sheet state has a large icon started on press and a small icon started on release; all
     * six stay null below API 21.
     */
    private Drawable anchoredLargeIcon;
    private Drawable anchoredSmallIcon;
    private Drawable expandedLargeIcon;
    private Drawable expandedSmallIcon;
    private Drawable collapsedLargeIcon;
    private Drawable collapsedSmallIcon;

    /**
     * buttonDescription serves as a format pattern that receives one state description in
     * onPopulateAccessibilityEvent.
     */
    private String buttonDescription = "";
    private String collapsedDescription = "";
    private String anchoredDescription = "";
    private String expandedDescription = "";

    private Interpolator indicatorInterpolator;
    /**
     * Current drawing offset in pixels, applied in draw and kept within plus or minus
     * maxTranslateX and maxTranslateY.
     */
    private float translateX;
    private float translateY;
    /**
     * Clamp limits are 12 dp horizontally and 5 dp vertically, scaled by display density; at
     * density 3.0 they are 36 px and 15 px.
     */
    private float maxTranslateX;
    private float maxTranslateY;
    /**
     * Last raw screen pointer position from hover events; both are -1 after a hover exit, so
     * updateHoverState skips its check.
     */
    private float hoverX;
    private float hoverY;
    /**
     * Set only when a large animated icon actually started on press; it gates applyDragOffset and
     * endDrag.
     */
    private boolean dragging = false;

    public HwDragImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HwDragImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HwDragImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns null when there is no sheet, animation is disabled, the API level is below 21, or
     * the state is not one of the three handled.
     */
    private Drawable getStateDrawable(boolean large) {
        Drawable drawable = null;
        if (bottomSheet != null && !bottomSheet.isIndicatorAnimationDisabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            HwBottomSheet.SheetState state = bottomSheet.getSheetState();
            switch (state) {
                case COLLAPSED:
                    drawable = large ? collapsedLargeIcon : collapsedSmallIcon;
                    break;
                case ANCHORED:
                    drawable = large ? anchoredLargeIcon : anchoredSmallIcon;
                    break;
                case EXPANDED:
                    drawable = large ? expandedLargeIcon : expandedSmallIcon;
                    break;
                default:
                    break;
            }
        }
        return drawable;
    }

    private void loadDescriptions(Context context) {
        buttonDescription = context.getString(R.string.indicate_button);
        anchoredDescription = context.getString(R.string.indicate_anchored);
        collapsedDescription = context.getString(R.string.indicate_collapsed);
        expandedDescription = context.getString(R.string.indicate_expanded);
    }

    private void loadDrawables(@NonNull Context context) {
        // Context.getDrawable(int) needs API 21, so older devices keep all icons and the
        // interpolator null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        anchoredLargeIcon = context.getDrawable(R.drawable.hwbottomsheet_indicate_middle_scale_big);
        anchoredSmallIcon = context.getDrawable(R.drawable.hwbottomsheet_indicate_middle_scale_normal);
        expandedLargeIcon = context.getDrawable(R.drawable.hwbottomsheet_indicate_down_scale_big);
        expandedSmallIcon = context.getDrawable(R.drawable.hwbottomsheet_indicate_down_scale_normal);
        collapsedLargeIcon = context.getDrawable(R.drawable.hwbottomsheet_indicate_up_scale_big);
        collapsedSmallIcon = context.getDrawable(R.drawable.hwbottomsheet_indicate_up_scale_normal);
        indicatorInterpolator = AnimationUtils.loadInterpolator(context, R.interpolator.cubic_bezier_interpolator_type_33_33);
    }

    private void init(@NonNull Context context) {
        loadDescriptions(context);
        loadDrawables(context);
        maxTranslateX = context.getResources().getDisplayMetrics().density * 12;
        maxTranslateY = context.getResources().getDisplayMetrics().density * 5;
    }

    /**
     * Offsets reset after the icon starts, so every drag begins from rest; dragging is set inside
     * setAnimatedDrawable only for an animatable drawable.
     */
    private void beginDrag() {
        setAnimatedDrawable(getStateDrawable(true), true);
        translateX = 0;
        translateY = 0;
    }

    private void endDrag() {
        // This guard makes repeated up or cancel events harmless: the release animation runs once
        // per started drag.
        if (!dragging) return;
        setAnimatedDrawable(getStateDrawable(false), false);
        animateBackToRest();
        dragging = false;
    }

    /**
     * 根据指定状态获取对应的指示器图标
     *
     * @param state 底板状态
     * @return 图标
     */
    Drawable getDrawableForState(HwBottomSheet.SheetState state) {
        // Unlike getStateDrawable, this takes the state as an argument and only ever yields the
        // small variant.
        if (state == null) {
            return null;
        }

        Drawable drawable = null;
        if (bottomSheet != null && !bottomSheet.isIndicatorAnimationDisabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (state) {
                case COLLAPSED:
                    drawable = collapsedSmallIcon;
                    break;
                case ANCHORED:
                    drawable = anchoredSmallIcon;
                    break;
                case EXPANDED:
                    drawable = expandedSmallIcon;
                    break;
                default:
                    break;
            }
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (bottomSheet != null && !bottomSheet.isIndicatorAnimationDisabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The whole canvas is shifted before ImageView draws, so the icon moves without
            // changing layout bounds.
            canvas.translate(translateX, translateY);
            super.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * 按偏移量移动指示器图标
     *
     * @param xOffset 水平方向偏移量
     * @param yOffset 垂直方向偏移量
     */
    void applyDragOffset(float xOffset, float yOffset) {
        if (bottomSheet == null || bottomSheet.isIndicatorAnimationDisabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !dragging) {
            return;
        }
        // Damping: a 100 px horizontal move adds 10 px and a 100 px vertical move adds 4 px before
        // clamping.
        translateX += xOffset * 0.1f;
        translateY += yOffset * 0.04f;
        // The clamp keeps the sign. With a limit of 36, -40 becomes -36, while 20 stays 20.
        translateX = Math.abs(translateX) > maxTranslateX ? Float.compare(translateX, 0) >= 0 ? maxTranslateX : -maxTranslateX : translateX;
        translateY = Math.abs(translateY) > maxTranslateY ? Float.compare(translateY, 0) >= 0 ? maxTranslateY : -maxTranslateY : translateY;
        invalidate();
    }

    /**
     * 启动指示器图标的动画
     *
     * @param drawable     指示器图标
     * @param isDragStart  是否为拖拽开始
     */
    void setAnimatedDrawable(Drawable drawable, boolean isDragStart) {
        // Only an AnimatedVectorDrawable is set and started; null or any other drawable leaves the
        // image and the dragging flag unchanged.
        if (bottomSheet != null && !bottomSheet.isIndicatorAnimationDisabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable != null && drawable instanceof AnimatedVectorDrawable) {
            setImageDrawable(drawable);
            ((AnimatedVectorDrawable) drawable).start();
            // Only the press path passes true; endDrag passes false and clears the flag itself
            // afterwards.
            if (isDragStart) {
                dragging = true;
            }
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return "";
    }

    void setBottomSheet(@NonNull HwBottomSheet sheet) {
        bottomSheet = sheet;
    }

    boolean isDragging() {
        return dragging;
    }

    void updateHoverState() {
        // Runs only while hovered and after an enter or move recorded positive coordinates; the -1
        // set on exit fails both tests.
        if (Float.compare(hoverX, 0.0f) > 0 && Float.compare(hoverY, 0.0f) > 0 && isHovered()) {
            // NOTE: 使用浮点数判断
            int[] location = new int[2];
            // Compares raw screen coordinates with the view's on-screen rectangle. For a view at x
            // 100 with width 50, hoverX 160 clears hover.
            getLocationOnScreen(location);
            if (Float.compare(hoverX, location[0]) < 0 || Float.compare(hoverX, (location[0] + getWidth())) > 0) {
                setHovered(false);
            } else if (Float.compare(hoverY, location[1]) < 0 || Float.compare(hoverY, (location[1] + getHeight())) > 0) {
                setHovered(false);
            }
        }
    }

    /**
     * Drops the drag flag without playing the release icon or resetting offsets.
     */
    void clearDragging() {
        dragging = false;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // super runs first, so default hover handling and its return value are kept; this method
        // only records positions.
        boolean handled = super.onHoverEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_ENTER:
                hoverX = event.getRawX();
                hoverY = event.getRawY();
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                // NOTE: 将hoverX和hoverY归为-1.0f
                hoverX = -1.0f;
                hoverY = -1.0f;
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }

        // With no sheet, the event is left as is and super is not called.
        if (bottomSheet == null) {
            return;
        }
        super.onPopulateAccessibilityEvent(event);

        String description = buttonDescription;
        if (description == null) {
            return;
        }
        HwBottomSheet.SheetState state = bottomSheet.getSheetState();
        // States outside the three handled keep the unformatted template as the description.
        switch (state) {
            case COLLAPSED:
                // Locale.ENGLISH fixes formatting conventions whatever the device locale; the
                // inserted state text is already localized.
                description = String.format(Locale.ENGLISH, buttonDescription, collapsedDescription);
                break;
            case ANCHORED:
                description = String.format(Locale.ENGLISH, buttonDescription, anchoredDescription);
                break;
            case EXPANDED:
                description = String.format(Locale.ENGLISH, buttonDescription, expandedDescription);
                break;
            default:
                break;
        }
        if (description == null) {
            return;
        }
        // Setting the content description during population makes announcements reflect the
        // current sheet state.
        setContentDescription(description);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        // 处理显示、拖拽等动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && bottomSheet != null && !bottomSheet.isIndicatorAnimationDisabled()) {
            final int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // While the sheet blocks dragging, a press does not start the large icon and
                    // dragging stays false.
                    if (!bottomSheet.isDragBlocked()) {
                        beginDrag();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    endDrag();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel ends the drag only when the sheet's drag helper reports a state
                    // other than 1; otherwise dragging stays set and offsets keep applying.
                    if (bottomSheet != null && bottomSheet.getViewDragHelper() != null && bottomSheet.getViewDragHelper().getViewDragState() != 1) {
                        endDrag();
                    }
                    break;
                default:
                    break;
            }
        }
        // Always defers to ImageView, so the return value and click handling do not depend on the
        // animation logic.
        return super.onTouchEvent(event);
    }

    void animateBackToRest() {
        // Nothing runs when the offset is already exactly zero.
        if (bottomSheet != null && !bottomSheet.isIndicatorAnimationDisabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !(Float.compare(translateX, 0) == 0 && Float.compare(translateY, 0) == 0)) {
            // The animated value falls from 1 to 0 over 250 ms using the interpolator loaded in
            // loadDrawables.
            ValueAnimator restAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            restAnimator.setDuration(250);
            restAnimator.setInterpolator(indicatorInterpolator);
            restAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // do nothing
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end forces exactly zero and redraws, then rechecks hover now that the
                    // icon is at rest.
                    translateX = 0;
                    translateY = 0;
                    updateHoverState();
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // On cancel the partial offset stays in place; only the hover state is
                    // rechecked.
                    updateHoverState();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // do nothing
                }
            });
            restAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }

                    final float value;
                    if (animation.getAnimatedValue() instanceof Float) {
                        value = (Float) animation.getAnimatedValue();
                    } else {
                        return;
                    }

                    // Each frame multiplies the current offset, so the decay compounds. An offset
                    // of 30 with frame values 0.8 then 0.5 gives 24 then 12, and the final value 0
                    // zeroes it.
                    translateX *= value;
                    translateY *= value;
                    invalidate();
                }
            });
            restAnimator.start();
        }
    }
}
