/*
 * Shows a clock countdown in an overlay window added through an accessibility service's context.
 * The window takes no focus and no touches. show() stores the task data and works out the overlay
 * rectangle from the active window's bounds, or from the full screen on foldable or tablet
 * devices. addOverlayView() then builds the transparent container and the ClockView inside it.
 * When the countdown reports FINISH, the controller's shutdown(1) is called. reset() stops the
 * clock, removes the window and clears the task state so show() can run again. release() also
 * drops the window manager and the service.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.guidetaskkit.clocktask.bean.TaskData;
import com.huawei.mycenter.guidetaskkit.clocktask.ui.ClockView;

/**
 * 系统无障碍服务计时器显示蒙层
 */
public class ClockOverlay {

    private AccessibilityService service;
    private WindowManager windowManager;
    private Context context;
    private int statusBarHeight;
    private ClockView clockView;
    private TaskData taskData;
    private RelativeLayout clockContainer;
    private AccessibilityTaskController callback;
    /**
     * Set from show() until reset(); show() uses it with taskData to ignore a repeat call.
     */
    private boolean taskActive;
    /**
     * Reused across show() calls; if the root node is null, the previous bounds stay unless the
     * foldable or tablet branch overwrites them.
     */
    private Rect windowBounds = new Rect();
    private Rect overlayBounds = new Rect();

    /**
     * Its empty override drops events sent from the host view, so the overlay container produces
     * no accessibility events through this path.
     */
    private static class SilentAccessibilityDelegate extends View.AccessibilityDelegate {

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
        }
    }

    /**
     * Caches the application context, window manager and status bar height once. The orientation
     * read here can be changed later through setPortrait().
     */
    public ClockOverlay(@NonNull AccessibilityService service, AccessibilityTaskController callback) {
        this.service = service;
        this.context = service.getApplicationContext();
        this.callback = callback;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = DisplayUtil.getStatusBarHeight(context);
        setPortrait(service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * Only affects the clock's top margin in addOverlayView(). The constructor overwrites the
     * default from the current configuration.
     */
    private boolean portrait = true;

    /**
     * Places the overlay at overlayBounds in absolute pixels from the top-left corner. The two
     * flags let focus and touches pass to the windows beneath.
     */
    private WindowManager.LayoutParams createLayoutParams(@NonNull Rect overlayBounds) {
        WindowManager.LayoutParams parameters = new WindowManager.LayoutParams();
        parameters.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        parameters.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            parameters.type = 2038; // type 2038 is "TYPE_APPLICATION_OVERLAY"
        }

        parameters.format = PixelFormat.TRANSPARENT;
        parameters.gravity = Gravity.START | Gravity.TOP;
        parameters.x = overlayBounds.left;
        parameters.y = overlayBounds.top;
        parameters.width = overlayBounds.width();
        parameters.height = overlayBounds.height();
        return parameters;
    }

    /**
     * Needs taskData to be non-null, which show() guarantees by setting it first. The clock sits
     * at the end edge with a 10 dp end margin. Its top margin is 458 dp in portrait, 400 dp in
     * landscape on a foldable, and 260 dp in other landscape cases.
     */
    private void addOverlayView() {
        if (windowManager == null) {
            return;
        }
        clockContainer = new RelativeLayout(context);
        clockContainer.setBackgroundColor(Color.TRANSPARENT);
        clockContainer.setAccessibilityDelegate(new SilentAccessibilityDelegate());
        windowManager.addView(clockContainer, createLayoutParams(overlayBounds));
        clockView = new ClockView(context);
        clockView.setMaxNum(taskData.getKeepTime());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.setMarginEnd(DisplayUtil.dpToPx(context, 10));
        float def = 458;
        if (!portrait) {
            if (DisplayUtil.isFoldable()) {
                def = 400;
            } else {
                def = 260;
            }
        }
        params.topMargin = DisplayUtil.dpToPx(context, def);
        clockContainer.addView(clockView, params);
        clockView.startCountDown(this::onClockStatusChanged);
    }

    /**
     * Only FINISH triggers shutdown; other states are ignored, as is a missing controller.
     */
    private void onClockStatusChanged(ClockView.CountDownState state) {
        if (state == ClockView.CountDownState.FINISH) {
            if (callback != null) {
                callback.shutdown(1);
            }
        }
    }

    /**
     * Cancels the countdown before the views are removed. The window is removed only while still
     * attached, so a second reset() or one before show() does nothing more.
     */
    public void reset() {
        taskData = null;
        taskActive = false;
        if (clockView != null) {
            clockView.cancelIfRunning();
            clockView = null;
        }
        if (clockContainer != null) {
            clockContainer.removeAllViews();
            if (windowManager != null && clockContainer.isAttachedToWindow()) {
                windowManager.removeViewImmediate(clockContainer);
            }
            clockContainer = null;
        }
    }

    /**
     * Afterwards the service is null, so show() and needsPortraitLayout() must not be called
     * again.
     */
    public void release() {
        reset();
        windowManager = null;
        service = null;
    }

    public boolean isActive() {
        return taskActive;
    }

    /**
     * Returns true on foldable or tablet devices whatever the orientation; otherwise it follows
     * the portrait flag.
     */
    public boolean needsPortraitLayout() {
        return DisplayUtil.isFoldable() || DisplayUtil.isTablet(service) || portrait;
    }

    public void setPortrait(boolean value) {
        this.portrait = value;
    }

    /**
     * If already active with null data or with this same object, the call returns without change.
     * A different data object resets the old overlay first.
     */
    public void show(@NonNull TaskData data) {
        if (isActive()) {
            if (taskData == null || taskData == data) {
                return;
            }
            reset();
        }
        taskActive = true;
        taskData = data;
        AccessibilityNodeInfo info = service.getRootInActiveWindow();
        if (info != null) {
            info.getBoundsInScreen(windowBounds);
        }

        // 折叠屏需要全屏
        if (DisplayUtil.isFoldable() || DisplayUtil.isTablet(service)) {
            int screenWidth = DisplayUtil.getScreenWidth(context);
            int screenHeight = DisplayUtil.getScreenHeight(context);
            windowBounds.set(0, 0, screenWidth, screenHeight);
        }

        int navigationBarHeight = 0;
        // Example: a real height of 2400, a status bar of 80 and a shown navigation bar of 120
        // give an overlay 2200 tall. It starts at y 0 and spans the window from left to right.
        int height = DisplayUtil.getRealScreenHeight(context) - statusBarHeight;
        if (StatusBarUtil.isNavigationBarShown(context)) {
            navigationBarHeight = StatusBarUtil.getNavigationBarHeight(context);
            height -= navigationBarHeight;
        }

        overlayBounds.set(windowBounds.left, 0, windowBounds.right, height);

        addOverlayView();
    }
}
