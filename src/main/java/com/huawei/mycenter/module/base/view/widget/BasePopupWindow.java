/*
 * Wraps a full-screen PopupWindow around a layout inflated from the constructor's resource id, and
 * keeps a payload of type T for subclasses. Showing goes through show or showWithAlpha: it
 * refreshes the activity from ActivityTracker and posts to the decor view, and the posted step
 * dims the activity window and then shows the popup centred. Any dismissal restores full opacity
 * and then calls the optional listener. The activity field is shared state that both showWithAlpha
 * and setWindowAlpha overwrite, so the window that is dimmed and restored is whichever activity is
 * current at that moment.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.huawei.mycenter.common.ActivityTracker;

import unnamed.MyCenterLog;

/**
 * PopupWindow基类
 *
 */
public abstract class BasePopupWindow<T> {
    private static final String TAG = "BasePopupWindow";

    protected PopupWindow popupWindow;
    protected View contentView;
    protected Activity activity;
    /**
     * Payload given at construction; nothing in this class reads it, so it is there for
     * subclasses.
     */
    protected T data;
    protected PopupWindow.OnDismissListener dismissListener;

    public BasePopupWindow(@NonNull Activity activity, @LayoutRes int layoutId, T data) {
        this.activity = activity;
        this.data = data;
        // The layout is inflated with a null root, so its root layout params are ignored and the
        // MATCH_PARENT size given to the PopupWindow below decides the size.
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        initPopupWindow();
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Every dismissal, whether by an outside touch or by dismiss(), comes through
        // onPopupDismiss, which undims the window.
        popupWindow.setOnDismissListener(this::onPopupDismiss);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The listener returns true for the back key and false for every other key, so only back
        // events are claimed when the content view has focus.
        contentView.setOnKeyListener((view, keyCode, event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    private void onPopupDismiss() {
        MyCenterLog.info(TAG, "initPopupWindow...onDismiss.");
        // Passing 1 also clears FLAG_DIM_BEHIND, because setWindowAlpha treats 1 as "no dim".
        setWindowAlpha(1f);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * This runs from the runnable that showWithAlpha posts, so the activity is checked again in
     * case it finished between posting and running.
     */
    private void showAtLocation(float alpha, View parentView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        setWindowAlpha(alpha);
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces the activity field with the tracker's current activity before changing its window;
     * if there is none, it only logs. For example, 0.4 sets the window alpha to 0.4 and adds
     * FLAG_DIM_BEHIND, while 1.0 sets alpha 1 and clears the flag.
     */
    private void setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            MyCenterLog.info(TAG, "setWindowAlpha...alpha:" + alpha);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            // Compared with a tolerance rather than ==, so float rounding near 1 still counts as
            // fully opaque.
            if (Math.abs(alpha - 1.0f) < 1e-6F) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            activity.getWindow().setAttributes(lp);
        } else {
            MyCenterLog.info(TAG, "setWindowAlpha...activity is null");
        }
    }

    public void setDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * update() re-applies the popup's settings, so a new style can take effect while the popup is
     * showing.
     */
    public void setAnimationStyle(int animStyle) {
        popupWindow.setAnimationStyle(animStyle);
        popupWindow.update();
    }

    /**
     * setInteractive
     *
     * @param mInteractive interact interface
     */
    public void setInteractive(boolean mInteractive) {
        // Passing false changes nothing, so settings from earlier calls remain; passing true swaps
        // in a transparent ColorDrawable background.
        if (mInteractive) {
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            ColorDrawable mColorDrawable = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(mColorDrawable);
            popupWindow.setOutsideTouchable(true);
        }
    }

    public void showWithAlpha(float alpha) {
        // Refreshed first so the guards below and the posted show act on the activity that is
        // current now.
        this.activity = ActivityTracker.getInstance().getCurrentActivity();
        // A second call while the popup is showing is rejected here, which prevents a double show.
        if (popupWindow == null || popupWindow.isShowing()) {
            MyCenterLog.error(TAG, "show,mPopupWindow is null or mPopupWindow is showing");
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            MyCenterLog.error(TAG, "show,mActivity is null or mActivity is isDestroyed");
            return;
        }
        View parentView = activity.getWindow().getDecorView();
        // Showing is deferred to the decor view's message queue, which is why showAtLocation
        // checks the activity again.
        parentView.post(() -> showAtLocation(alpha, parentView));
    }

    public void show() {
        // Default dimming: the activity window drops to 40% opacity while the popup is up.
        showWithAlpha(0.4f);
    }
}
