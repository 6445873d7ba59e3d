/*
 * Shared base for overlay views that are placed in the window manager as their own floating
 * windows, handling adding, removing, dragging and edge snapping. The constructor builds one
 * WindowManager.LayoutParams that subclasses then adjust, and addViewToWindow re-measures the
 * screen and calls the subclass's initWindowLayout before adding. For draggable subclasses,
 * onTouchEvent turns raw touch positions into window coordinates and passes them through
 * updateWindowPosition, which clamps them to the screen. Slidable subclasses get a ValueAnimator
 * that, after a drag or a configuration change, moves the window to the nearest allowed edge
 * through the same clamping path.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.util.ReflectUtil;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

/**
 * 所有浮窗的Base基类，实现Window添加、拖拽、定位等操作
 */
public abstract class FloatWindowBaseView extends LinearLayout {
    /**
     * Taken from the application context in the constructor; every add, update and remove call
     * goes through it.
     */
    protected WindowManager windowManager;

    /**
     * 拖拽点位初始化
     */
    private float touchOffsetX;
    /**
     * touchOffsetX/Y hold the press point inside the view; touchRawX/Y hold the finger's latest
     * screen position, updated on down and on every move.
     */
    private float touchOffsetY;
    private float touchRawX;
    private float touchRawY;

    /**
     * 按下
     */
    private float pressRawX;
    /**
     * pressRawX/Y keep the screen position at ACTION_DOWN, and isPressed compares them with
     * touchRawX/Y.
     */
    private float pressRawY;

    /**
     * 初始化时测量屏幕尺寸
     */
    protected int screenWidth;
    /**
     * Refreshed by initScreenMetrics at construction, before every add and on each configuration
     * change; statusBarHeight is the top limit for portrait positions and is also subtracted at
     * the bottom.
     */
    protected int screenHeight;
    protected int statusBarHeight;

    /**
     * 是否已添加到窗口中
     */
    protected boolean attached = false;

    /**
     * 窗口的参数, 悬浮窗的坐标方向是屏幕坐标，屏幕左上角为原点，向右向下扩大
     */
    protected WindowManager.LayoutParams layoutParams;

    /**
     * Press point inside the view, which isMoved measures from to decide when a drag begins.
     */
    private float slideStartX = 0f;
    private float slideStartY = 0f;
    /**
     * Created only when isSlidable() is true, so non-slidable views keep it null and
     * animateToSlide returns at once.
     */
    private ValueAnimator slideAnimator;

    /**
     * 滑动方向，1为水平滑动处理，2为竖直滑动处理
     */
    private static final int SLIDE_WAY_TOP = 1;
    private static final int SLIDE_WAY_BOTTOM = 2;

    /**
     * 贴边时方向
     */
    private int slideWay = SLIDE_WAY_TOP;

    /**
     * 日志tag
     */
    private String tag;

    /**
     * 判断悬浮窗移动的临界点
     */
    private boolean dragging;

    /**
     * 贴靠上边的距离阈值
     */
    private int slideThreshold;

    /**
     * 构造函数
     *
     * @param context 视图上下文
     * @param tag     日志前缀
     */
    @SuppressLint("WrongConstant")
    public FloatWindowBaseView(@NonNull Context context, String tag) {
        super(context);
        this.tag = tag;

        // Screen sizes are needed this early because subclass constructors position the window
        // from screenWidth, screenHeight and statusBarHeight right after super returns.
        initScreenMetrics();
        Context applicationContext = context.getApplicationContext();
        windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // The overlay type is TYPE_SYSTEM_ALERT before Android O and TYPE_APPLICATION_OVERLAY from
        // O on, where apps may not use the older type.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Above Android Q, setTrustedOverlay is looked up by reflection and invoked on
                // these params.
                ReflectUtil.invoke(layoutParams,
                        ReflectUtil.getDeclaredMethod(WindowManager.LayoutParams.class, "setTrustedOverlay"));
            }
        }

        layoutParams.format = PixelFormat.TRANSPARENT;
        // Not focusable, so key events go to other windows; subclasses that need key events
        // replace these flags.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // 悬浮窗固定在左上角
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.windowAnimations = R.style.float_window_anim;

        // 第一次进入置顶
        layoutParams.x = 1;
        layoutParams.y = 0;

        // 支持贴边时创建贴边动画
        if (isSlidable() && slideAnimator == null) {
            slideAnimator = new ValueAnimator();
            slideAnimator.setDuration(200);
            slideAnimator.addUpdateListener(valueAnimator -> onSlideAnimationUpdate(valueAnimator));
        }
        setId(R.id.mc_crowd_test_float_window);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * 标识悬浮窗是否可以拖动
     *
     * @return 是否可以拖动
     */
    public abstract boolean isDraggable();

    /**
     * 标识悬浮窗的滑动贴边
     *
     * @return 是否支持滑动
     */
    public abstract boolean isSlidable();

    /**
     * 加载默认窗口布局
     */
    public abstract void initWindowLayout();

    /**
     * 获取当前添加状态
     *
     * @return 是否显示在窗口中
     */
    public boolean isAttached() {
        return attached;
    }

    /**
     * 判定是否点击效果
     *
     * @return 是否点击
     */
    @Override
    public boolean isPressed() {
        // A touch counts as a tap when the last finger position is within 5 px of the press point
        // on both axes, in screen coordinates; press (100,200) with last (104,203) is a tap, last
        // (100,207) is not.
        float offsetX = Math.abs(pressRawX - touchRawX);
        float offsetY = Math.abs(pressRawY - touchRawY);
        return offsetX <= 5 && offsetY <= 5;
    }

    /**
     * 添加View到窗口
     */
    public boolean addViewToWindow() {
        // When already attached it does nothing and returns true. Screen metrics and the subclass
        // layout are refreshed first, so the params carry the current sizes.
        if (!attached) {
            try {
                initScreenMetrics();
                initWindowLayout();
                MyCenterLog.info(tag, "addViewToWindow: " + layoutParams);
                windowManager.addView(this, layoutParams);
                requestLayout();
                // Set only after addView succeeds; after any caught exception it stays false, and
                // the return value tells the caller.
                attached = true;
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                    | IllegalArgumentException | IllegalStateException e) {
                MyCenterLog.error(tag, "addViewToWindow error: " + e.getClass());
            } catch (Exception e) {
                MyCenterLog.error(tag, "removeViewFromWindow Exception: " + e.getMessage());
            }
        }
        return attached;
    }

    /**
     * 从窗口中移除View
     */
    public void removeViewFromWindow() {
        if (!attached) {
            return;
        }
        try {
            MyCenterLog.info(tag, "removeViewImmediate");
            windowManager.removeViewImmediate(this);
        } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                | IllegalArgumentException e) {
            MyCenterLog.error(tag, "removeViewFromWindow error: " + e.getClass());
        } catch (Exception e) {
            MyCenterLog.error(tag, "removeViewFromWindow Exception: " + e.getMessage());
        } finally {
            // Cleared even when removal throws, so a later addViewToWindow will try to add again.
            attached = false;
        }
    }

    /**
     * 配置变化回调
     *
     * @param newConfig 新的配置
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        MyCenterLog.info(tag, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        initScreenMetrics();

        // 重新加载UI，更新尺寸信息
        if (attached) {
            // Removing and re-adding makes addViewToWindow rerun initWindowLayout with the new
            // metrics; a detached view only refreshes its layout.
            removeViewFromWindow();
            addViewToWindow();
        } else {
            initWindowLayout();
        }

        // Re-snaps using the new screen width and height.
        if (isSlidable()) {
            animateToSlide();
        }
    }

    /**
     * 处理触摸事件，拖拽悬浮窗
     *
     * @param motionEvent 触摸事件
     * @return true：消耗事件； false：支透传
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // 判断是否可以拖动
        if (!isDraggable()) {
            // Non-draggable views get the default handling.
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (slideAnimator != null) {
                    // Stops a running snap so it does not move the window under the finger.
                    slideAnimator.cancel();
                }

                // getX/getY are relative to the view, that is, where inside the window the finger
                // pressed.
                touchOffsetX = motionEvent.getX();
                touchOffsetY = motionEvent.getY();
                slideStartX = touchOffsetX;
                slideStartY = touchOffsetY;
                dragging = true;

                pressRawX = motionEvent.getRawX();
                pressRawY = motionEvent.getRawY();

                touchRawX = motionEvent.getRawX();
                touchRawY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                touchRawX = motionEvent.getRawX();
                touchRawY = motionEvent.getRawY();

                // 根据相对点击点的位置变化，去更新悬浮窗位置
                float x = motionEvent.getX();
                float y = motionEvent.getY();

                if (dragging) {
                    // The distance counts from the press point, so small steps start a drag once
                    // they add up to 10 px.
                    if (!isMoved(slideStartX, slideStartY, x, y)) {
                        return super.onTouchEvent(motionEvent);
                    }
                    // Cleared once the threshold is passed, so later moves skip the check and
                    // follow the finger directly.
                    dragging = false;
                }

                // Keeps the pressed point under the finger: a press at (30,40) inside the view
                // with the finger at raw (500,800) puts the window corner at (470,760), before
                // clamping.
                int newX = (int) (touchRawX - touchOffsetX);
                int newY = (int) (touchRawY - touchOffsetY);
                updateWindowPosition(newX, newY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only a real drag snaps; a tap leaves the window where it is. This case falls
                // through to default and returns the super result.
                if (!isPressed() && isSlidable()) {
                    animateToSlide();
                }
            default:
                return super.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean performClick() {
        // After a drag the click is suppressed, and true is returned as if it had been handled.
        if(isPressed()) {
            return super.performClick();
        }
        return true;
    }

    /**
     * Chooses an axis and a target. If the window centre is above slideThreshold, it moves
     * vertically to the top (statusBarHeight in portrait, 1 in landscape); otherwise it moves
     * horizontally to the left edge (1) or the right edge. With screenWidth 1080 and width 120,
     * getEndX is 960, so x 600 > 480 snaps to 959 and x 300 snaps to 1.
     */
    private void animateToSlide() {
        if (slideAnimator == null) {
            return;
        }

        int start = layoutParams.y;
        int end = 1;
        slideWay = SLIDE_WAY_BOTTOM;

        // 离上边较近
        if (getLocationY() < slideThreshold) {
            if (DisplayUtil.isPortrait(getContext())) {
                end = statusBarHeight;
            }
        } else {
            slideWay = SLIDE_WAY_TOP;
            start = layoutParams.x;
            if (start > (getEndX() >> 1)) {
                // 在窗口右边
                end = screenWidth - getWidth() - 1;
            }
        }
        MyCenterLog.info(tag, "animateToSlide: way: " + slideWay + ", start: " + start + ",end: " + end);
        slideAnimator.setIntValues(start, end);
        slideAnimator.start();
    }

    /**
     * Differences are truncated to int before the distance is taken; dx 6 and dy 8 give 10, which
     * counts as moved.
     */
    private boolean isMoved(float x, float y, float newX, float newY) {
        int xRaw = (int) Math.abs(newX - x);
        int yRaw = (int) Math.abs(newY - y);
        double distance = Math.sqrt(xRaw * xRaw + yRaw * yRaw);
        return distance >= 10;
    }

    /**
     * Animated values go through updateWindowPosition, so the animation is clamped just like a
     * drag.
     */
    private void onSlideAnimationUpdate(ValueAnimator valueAnimator) {
        if (slideWay == SLIDE_WAY_TOP) {
            updateWindowPosition((Integer) valueAnimator.getAnimatedValue(), layoutParams.y);
        } else {
            updateWindowPosition(layoutParams.x, (Integer) valueAnimator.getAnimatedValue());
        }
    }

    /**
     * Largest x that keeps the full window width on screen; updateWindowPosition clamps to one
     * less than this.
     */
    private int getEndX() {
        return screenWidth - getWidth();
    }

    /**
     * Vertical centre of the window in screen coordinates, compared against slideThreshold.
     */
    private int getLocationY() {
        return layoutParams.y + (getHeight() >> 1);
    }

    /**
     * Largest allowed y: the real screen height minus the window height and statusBarHeight.
     */
    private int getBottomY() {
        return screenHeight - getHeight() - statusBarHeight;
    }

    private void initScreenMetrics() {
        Context context = getContext();
        screenWidth = DisplayUtil.getRealScreenWidth(context);
        screenHeight = DisplayUtil.getRealScreenHeight(context);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        MyCenterLog.info(tag, "getScreenWidthRealWidth:" + screenWidth + ", getScreenWidth:" + DisplayUtil.getScreenWidth(context)
                + ", getScreenHeightRealHeight:" + screenHeight + ", getScreenHeight:" + DisplayUtil.getScreenHeight(context)
                + ", mStatusBarHeight" + statusBarHeight);
        // Snap threshold: a window whose centre is within 100 dp of the top snaps to the top.
        slideThreshold = DisplayUtil.dpToPx(context, 100.0F);
    }

    /**
     * Stores the requested corner, then clamps each axis against the original request: x into [1,
     * getEndX()-1], and y to at least statusBarHeight in portrait or 1 in landscape, and at most
     * getBottomY(). For a 1080x2340 screen, an 80 px status bar and a 120x120 window, a request of
     * (-20, 2300) becomes (1, 2140).
     */
    private void updateWindowPosition(int xPosition, int yPosition) {
        try {
            // 窗口左上角坐标
            layoutParams.x = xPosition;
            layoutParams.y = yPosition;

            // 避免越界
            if (xPosition <= 0) {
                layoutParams.x = 1;
            }
            if (xPosition >= getEndX()) {
                layoutParams.x = getEndX() - 1;
            }
            if (DisplayUtil.isPortrait(getContext())) {
                if (yPosition <= statusBarHeight) {
                    layoutParams.y = statusBarHeight;
                }
            } else {
                if (yPosition <= 0) {
                    layoutParams.y = 1;
                }
            }
            int bottomY = getBottomY();
            if (yPosition > bottomY) {
                layoutParams.y = bottomY;
            }

            // The params reach the window only here; a caught exception is logged, and the params
            // keep the clamped values.
            windowManager.updateViewLayout(this, layoutParams);
        } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                | IllegalArgumentException e) {
            MyCenterLog.error(tag, "updateViewLayout error: " + e.getClass());
        }
    }
}
