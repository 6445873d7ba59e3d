/*
 * Full-screen menu overlay that does its own hit testing instead of using child click listeners;
 * it cannot be dragged. After each attach it waits 300 ms, records the circular menu area and the
 * rectangles of the record, screenshot, feedback and close items, and only then accepts touches. A
 * press outside the circle, or any key event, asks the listener to collapse the menu (action 5); a
 * press on an item sends that item's action code. Every touch event is consumed.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.R;

import unnamed.MyCenterLog;

/**
 * 自定义可触摸的菜单
 */
@SuppressLint("ViewConstructor")
public class FloatWindowMenuView extends FloatWindowBaseView {
    /**
     * Set after the first attach; from then on initWindowLayout also schedules a re-measure.
     */
    private boolean attachedOnce;
    /**
     * Half the width of the menu location view, used as the radius of the hit circle.
     */
    private int menuRadius;
    private Rect menuLocationRect = new Rect();
    private Rect recordRect = new Rect();
    private Rect shotRect = new Rect();
    private Rect feedbackRect = new Rect();
    private Rect closeRect = new Rect();
    /**
     * Gates onTouchEvent; it is set true after measuring or by setCanTouch and cleared on removal.
     */
    private boolean canTouch = false;

    private MenuClickListener menuClickListener;

    /**
     * 构造函数
     *
     * @param context  视图上下文
     * @param listener 按钮点击监听
     */
    public FloatWindowMenuView(@NonNull Context context, @NonNull MenuClickListener listener) {
        super(context, "FloatWindowMenuView");
        // Replaces the base flags without FLAG_NOT_FOCUSABLE, so the menu window gets the key
        // events that dispatchKeyEvent turns into action 5.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        menuClickListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        MyCenterLog.info("FloatWindowMenuView", "dispatchKeyEvent, event: " + event);
        menuClickListener.onMenuAction(5);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isSlidable() {
        return false;
    }

    @Override
    public void initWindowLayout() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.float_menu_window, this);
        // Covers the whole screen so a press anywhere reaches onTouchEvent.
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        if(attachedOnce) {
            scheduleRectsUpdate();
        }
    }

    @Override
    public void removeViewFromWindow() {
        // Cleared before removal so the old rectangles are not used until the next measure.
        canTouch = false;
        super.removeViewFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        MyCenterLog.info("FloatWindowMenuView", "onAttachedToWindow");
        super.onAttachedToWindow();
        // Measures 300 ms later; until then touches are dropped unless setCanTouch has enabled
        // them.
        scheduleRectsUpdate();
        attachedOnce = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN is acted on; moves, ups and every event while touches are disabled are
        // swallowed.
        if (!canTouch || motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        MyCenterLog.info("FloatWindowMenuView", "onTouchEvent " +
                " mCloseRect:" + closeRect.toString() +
                ", original{rawX:" + motionEvent.getRawX() + ", rawY:" + motionEvent.getRawY() + "}"
                + ", {x:" + x + ", y:" + y + "}");

        // Items are checked only inside the circle; a press inside it that hits no item is
        // ignored.
        if (isInRoundBg(x, y)) {
            if (recordRect.contains(x, y)) {
                MyCenterLog.info("FloatWindowMenuView", "isInRoundBg, onRecordClick");
                menuClickListener.onMenuAction(1);
                return true;
            } else if (shotRect.contains(x, y)) {
                MyCenterLog.info("FloatWindowMenuView", "isInRoundBg, onShotClick");
                menuClickListener.onMenuAction(2);
            } else if (feedbackRect.contains(x, y)) {
                MyCenterLog.info("FloatWindowMenuView", "isInRoundBg, onFeedbackClick");
                menuClickListener.onMenuAction(3);
            } else if (closeRect.contains(x, y)) {
                menuClickListener.onMenuAction(4);
            } else {
                MyCenterLog.info("FloatWindowMenuView", "isInRoundBg");
                return true;
            }
        } else {
            MyCenterLog.info("FloatWindowMenuView", "!isInRoundBg, removeViewFromWindow");
            menuClickListener.onMenuAction(5);
        }
        return true;
    }

    /**
     * 设置是否可以响应触摸
     */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    private void scheduleRectsUpdate() {
        postDelayed(() -> measureMenuRects(), 300L);
    }

    /**
     * Compares squared distances from the circle centre, so no square root is needed; radius 200
     * and offset (120,160) give 40000 <= 40000, so a point on the edge counts as inside.
     */
    private boolean isInRoundBg(int touchX, int touchY) {
        int deltaX = Math.abs(menuLocationRect.centerX() - touchX);
        int deltaY = Math.abs(menuLocationRect.centerY() - touchY);

        int center = menuRadius * menuRadius;
        int pos = deltaX * deltaX + deltaY * deltaY;

        return center >= pos;
    }

    private void measureMenuRects() {
        View locationView = findViewById(R.id.ll_menu_location);
        menuRadius = locationView.getWidth() >> 1;
        // Visible rectangles are taken in the window's root coordinates, and this view is that
        // root, so they line up with getX/getY in onTouchEvent.
        locationView.getGlobalVisibleRect(menuLocationRect);
        findViewById(R.id.ll_menu_record).getGlobalVisibleRect(recordRect);
        findViewById(R.id.ll_menu_screenshot).getGlobalVisibleRect(shotRect);
        findViewById(R.id.ll_menu_feedback).getGlobalVisibleRect(feedbackRect);
        findViewById(R.id.ll_menu_close).getGlobalVisibleRect(closeRect);

        // Touches are enabled only once every rectangle has been filled.
        canTouch = true;
    }

    /**
     * 按钮点击事件
     */
    public interface MenuClickListener {
        /**
         * 按钮点击事件
         *
         * @param action 点击动作：1录屏，2截图，3反馈，4关闭，5收起菜单
         */
        void onMenuAction(int action);
    }
}
