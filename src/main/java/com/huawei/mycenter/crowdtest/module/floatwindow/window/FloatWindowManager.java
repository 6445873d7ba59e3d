/*
 * Runs a floating overlay for a task, drawn over other apps: a button, a menu, a record timer, a
 * screenshot animation and a quit dialog, together with the permission steps and capture flows
 * behind them. show hands applyTask to the main thread; applyTask stores the task and runs
 * checkAndShow. checkAndShow walks the accessibility and overlay permissions, possibly through
 * dialogs and a lifecycle observer that calls it again, and builds the views and shows the button
 * only when both are in place. Menu actions start a screenshot or a recording, and their listeners
 * store the file path and open the feedback screen. checkShouldShow receives foreground package
 * names to hide or re-show the button and to start the system log or schedule its stop, while
 * destroy and logout tear everything down through clearState.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.accountkit.receiver.AccountLogoutManager;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.feedback.activity.ImageVideoPreviewActivity;
import com.huawei.mycenter.crowdtest.module.feedback.activity.RequestFeedbackActivity;
import com.huawei.mycenter.crowdtest.module.floatwindow.service.FloatWindowAccessibilityService;
import com.huawei.mycenter.crowdtest.module.floatwindow.service.ScreenCaptureService;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowButtonView;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowDialogView;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowMenuView;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowRecordTimerView;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowScreenshotAnimView;
import com.huawei.mycenter.crowdtest.module.gallery.activity.GalleryEditorActivity;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.activity.ImagePickerActivity;
import com.huawei.mycenter.imagepicker.activity.ImagePreviewAcivity;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import unnamed.CalendarPermissionHelper;
import unnamed.DialogClickListener;
import unnamed.HuaweiAccessibilityController;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.ActivityMonitor;
import unnamed.PreferenceManager;
import unnamed.ReplyCacheManager;
import unnamed.ScreenCaptureUtil;
import unnamed.ViewClickDelegate;
import unnamed.AppContext;
import unnamed.RegionHelper;
import unnamed.AccessibilityController;
import unnamed.AccessibilityDialogHelper;
import unnamed.FloatWindowReporter;

/**
 * 此类所有变量实例，需要在主线程中进行操作
 *
 */
public class FloatWindowManager implements FloatWindowMenuView.MenuClickListener, FloatWindowRecordTimerView.TimerStopListener,
        FloatWindowDialogView.ButtonClickListener, AccountLogoutManager.LogoutObserver {
    private static final String TAG = "FloatWindowManager";

    /**
     * Screens of this app that do not count as the task itself. When the foreground package is the
     * app's own and ActivityTracker reports one of these as the previous activity, checkShouldShow
     * treats it as leaving the task, so the button stays hidden over the capture helper, feedback,
     * preview, editor and picker screens.
     */
    private static final String[] excludedActivityNames = {
            CaptureHelperActivity.class.getName(),
            RequestFeedbackActivity.class.getName(),
            ImageVideoPreviewActivity.class.getName(),
            GalleryEditorActivity.class.getName(),
            ImagePickerActivity.class.getName(),
            ImagePreviewAcivity.class.getName(),
            GalleryPreviewActivity.class.getName()
    };

    @SuppressLint("StaticFieldLeak")
    private static volatile FloatWindowManager sInstance = null;

    /**
     * Receives the onShow(false) notice. It is replaced on each applyTask and dropped in
     * clearState, so every use checks it for null.
     */
    private WindowShowListener showCallback;

    /**
     * 1 means screenshot and 3 means recording, as set by startScreenShot and startScreenRecord.
     * startCapture, showCaptureError, onMediaProjectionGranted and the feedback intent all branch
     * on it.
     */
    private int captureType = 1;

    /**
     * Package of the current task. Null means there is no task, which makes checkShouldShow reset
     * the views and return -1.
     */
    private String taskPackageName = null;
    // 当前悬浮窗展示界面的包名
    private String floatWindowPackage;
    /**
     * Path reported by the last finished capture. It is sent to the feedback screen only when
     * openFeedback is called with true.
     */
    private String captureFilePath;

    /**
     * The overlay views are built lazily by initViews and set to null by resetViews, so each one
     * is null-checked before use.
     */
    private FloatWindowButtonView buttonView;
    private FloatWindowMenuView menuView;
    private FloatWindowRecordTimerView timerView;
    private FloatWindowScreenshotAnimView screenshotAnimView;
    private FloatWindowDialogView dialogView;

    /**
     * Registered together with the views in initViews but released only by unregisterHomeReceiver
     * during clearState. Non-null means it is currently registered.
     */
    @SuppressLint("StaticFieldLeak")
    private HomeWatcherReceiver homeReceiver;

    /**
     * Current task, null after clearState. The reporting calls in the menu, button and feedback
     * paths read its name and id directly, so they need a task to be set.
     */
    private TaskInfo taskInfo;
    /**
     * Tracks whether the button is shown. showButton sets it from addViewToWindow's result or to
     * true, and hideButton and clearState set it to false. checkShouldShow reads this flag rather
     * than the view.
     */
    private boolean buttonVisible = false;

    /**
     * Limits the overlay-permission dialog to once per applyTask. checkAndShow sets it before
     * showing the dialog, so the call made again by ActivityLifecycleObserver after the settings
     * screen does not show the dialog again.
     */
    private volatile boolean overlayDialogShown;

    /**
     * A live recordDisposable means a recording is running. applyTask uses this to skip re-showing
     * the window for the same task.
     */
    private Disposable recordDisposable;
    private Disposable captureDisposable;
    /**
     * Null unless the device check in the constructor passed. checkAndShow calls it only after
     * isShowAccessibility, which requires the same check, so it is non-null there.
     */
    private AccessibilityController accessibilityController;
    /**
     * Latest state of the quit dialog's checkbox. It is written to preferences only when the
     * dialog sends button type 2.
     */
    boolean notShowQuitDialog = false;

    private FloatWindowManager() {
        boolean isHuaweiDevice = HuaweiDeviceChecker.isHuaweiDevice();
        MyCenterLog.info(TAG, "isHuaweiDevice: " + isHuaweiDevice);
        if (isHuaweiDevice) {
            accessibilityController = new HuaweiAccessibilityController();
        }
    }

    // public
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static FloatWindowManager getInstance() {
        // Double-checked locking: the unlocked check avoids synchronizing once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // each building an instance.
        if (sInstance == null) {
            synchronized (FloatWindowManager.class) {
                if (sInstance == null) {
                    sInstance = new FloatWindowManager();
                }
            }
        }
        return sInstance;
    }


    public void show(@NonNull FragmentActivity a, @NonNull TaskInfo task, @NonNull WindowShowListener callback) {
        MyCenterLog.info(TAG, "show...");
        // Routes the work through ThreadUtil.runOnMainThread, since every field here belongs to
        // the main thread. applyTask then decides between keeping the current task and switching
        // to the new one.
        ThreadUtil.runOnMainThread(() -> applyTask(callback, task, a));
    }

    @Override
    public void onMenuAction(int menuType) {
        MyCenterLog.info(TAG, "onMenuClick: " + menuType);

        // Touch is disabled before acting so the menu ignores further taps. showMenu turns touch
        // back on when it shows the hidden, still-attached menu again.
        if (menuView != null) {
            menuView.setCanTouch(false);
        }
        // Menu codes: 5 collapses back to the button, 3 opens feedback without a capture, 2 takes
        // a screenshot, 1 starts recording and 4 asks to exit. Any other value does nothing.
        switch (menuType) {
            case 5:
                resetToButton();
                break;
            case 3:
                openFeedback(false);
                break;
            case 2:
                startScreenShot();
                break;
            case 1:
                startScreenRecord();
                break;
            case 4:
                onExitClick();
                break;
            default:
                // no op
                break;
        }
    }

    @Override
    public void onStopClick() {
        // Used by the timer's stop button and by the size limit in RecordListener. Disposing the
        // capture subscriptions clears capturing, and the capture service is then stopped on
        // Android 10 and later.
        disposeCaptures();
        stopCaptureService();
    }

    @Override
    public void onCheckChanged(boolean checked) {
        notShowQuitDialog = checked;
    }

    @Override
    public void onButtonClick(int buttonType) {
        MyCenterLog.info(TAG, "onButtonClick, type=" + buttonType);
        // Types 1 and 2 store a preference and then fall through to the full teardown after the
        // switch, as does any unknown type. Types 3 and 31 return early and keep the window alive.
        switch (buttonType) {
            case 1:
                // Withdraws the stored agreement, so checkShouldShow returns 0 and keeps the
                // button hidden for every package until the user agrees again.
                PreferenceManager.getInstance().putBooleanSync("has_agree_float_window_permission", false);
                break;
            case 2:
                PreferenceManager.getInstance().putBooleanSync("is_not_show_quit_float_dialog", notShowQuitDialog);
                break;
            case 3:
                resetToButton();
                return;
            // Sent by HomeWatcherReceiver when system dialogs close. The dialog is removed, and
            // the button and menu are hidden only while the menu view is attached to the window.
            case 31:
                hideDialog();
                if (menuView != null && menuView.isAttached()) {
                    hideButton();
                    hideMenu();
                }
                return;
            default:
                break;
        }
        // Full teardown: every view is hidden, then destroy routes clearState to the main thread.
        hideDialog();
        hideMenu();
        hideButton();
        destroy();
    }

    /**
     * 注销登录
     */
    @Override
    public void onLogout() {
        MyCenterLog.info(TAG, "onLogout");
        destroy();
    }

    /**
     * 检查是否应该显示浮窗
     *
     * @param packageName 新包名
     * @return 浮窗当前状态 （-1: 没有显示过 1：已显示 0：隐藏中）
     */
    public int checkShouldShow(CharSequence packageName) {
        // Without the stored agreement nothing is shown for any package, and a delayed stop of the
        // system log is scheduled.
        boolean agreed = PreferenceManager.getInstance().getBoolean("has_agree_float_window_permission", false);
        if (!agreed) {
            hideButton();
            hideMenu();
            scheduleSystemLogStop();
            return 0;
        }
        // Stored before the null-task check, so the feedback screen later receives the last
        // foreground package even if no task was set at that moment.
        this.floatWindowPackage = String.valueOf(packageName);
        if (taskPackageName == null) {
            MyCenterLog.info(TAG, "checkShouldShow, mTaskInfo is null");
            resetViews();
            return -1;
        }

        // Example: with a task for package P, bringing P to the foreground makes isRepeat true and
        // the method returns 1, while any other package returns 0.
        boolean isRepeat = taskPackageName.equals(floatWindowPackage);
        // When the task targets this app's own package, its capture, feedback and gallery screens
        // must not count as the task, so the previous activity is checked against the excluded
        // list.
        if (isRepeat && "com.huawei.mycenter".equals(taskPackageName)) {
            Activity activity = ActivityTracker.getInstance().getPreviousActivity(null);
            if (activity != null) {
                final String className = activity.getClass().getName();
                for (String name : excludedActivityNames) {
                    if (className.equals(name)) {
                        isRepeat = false;
                        break;
                    }
                }
            }
        }

        boolean isShowing = this.buttonVisible;
        if (isRepeat) {
            // The button is re-shown only when it is hidden, no capture is in progress and the
            // menu is not open, so returning to the task never replaces an open menu.
            if (!isShowing && !capturing) {
                // 当前非显示状态
                if (menuView == null || menuView.getVisibility() == View.GONE) {
                    // 菜单未显示
                    MyCenterLog.info(TAG, "checkShouldShow isShowing, show: " + packageName);
                    resetToButton();
                }
            }
        } else if (isShowing) {
            // 当前处于显示状态
            MyCenterLog.info(TAG, "checkShouldShow isShowing, hide: " + packageName);
            // Leaving the task's package hides the button and menu but keeps them attached, so
            // coming back only toggles their visibility.
            hideButton();
            hideMenu();
        }
        // Being on the task restarts log capture and cancels any pending stop. Leaving it
        // schedules a stop 10 seconds later, if the logger runs and no stop is already pending, so
        // a short switch away keeps the log running.
        if (isRepeat) {
            startSystemLog();
            return 1;
        } else {
            scheduleSystemLogStop();
            return 0;
        }
    }

    public void destroy() {
        MyCenterLog.info(TAG, "destroy...");
        // Routes clearState through ThreadUtil.runOnMainThread, so callers on other threads, such
        // as the logout callback, still reach it on the main thread.
        ThreadUtil.runOnMainThread(this::clearState);
    }

    // private
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    private static int getAccessibilityServiceState() {
        return FloatWindowAccessibilityService.getServiceState();
    }


    private void initViews() {
        // Cleared here so recording results arriving after the views are rebuilt for the current
        // task count as current. applyTask sets it to true for a new task, and clearState sets it
        // to true on teardown.
        this.stale = false;
        Context c = AppContext.getContext();

        // Each view is built only when it is null, so repeated calls keep the existing views. The
        // button and menu start GONE until resetToButton or showMenu reveals them.
        if (buttonView == null) {
            buttonView = new FloatWindowButtonView(c);
            buttonView.setVisibility(View.GONE);
            buttonView.setOnClickListener(this::onButtonViewClick);
        }

        if (menuView == null) {
            menuView = new FloatWindowMenuView(c, this);
            menuView.setVisibility(View.GONE);
        }

        if (timerView == null) {
            timerView = new FloatWindowRecordTimerView(c, this);
        }

        if (screenshotAnimView == null) {
            screenshotAnimView = new FloatWindowScreenshotAnimView(c);
        }
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs are asked to close. The
        // receiver then collapses the window through onButtonClick(31).
        if (homeReceiver == null) {
            homeReceiver = new HomeWatcherReceiver();
            c.registerReceiver(homeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
        if (dialogView == null) {
            dialogView = new FloatWindowDialogView(c);
            dialogView.setButtonClickListener(this);
        }
    }

    private boolean isShowAccessibility() {
        // 华为手机 并且 来源不是RPK、KIT时，需要开启辅助服务
        String platform = taskInfo.getSourceType();
        // Precondition: taskInfo is set. Example: source type RPK gives false even on a matching
        // device, so checkAndShow skips both permission checks and never builds the views.
        boolean rs = HuaweiDeviceChecker.isHuaweiDevice() && !"RPK".equals(platform) && !"KIT".equals(
                platform);
        if (!rs) {
            MyCenterLog.info(TAG, "isShowAccessibility: false");
        }
        return rs;
    }

    private void startCapture(Context context, MediaProjection mediaProjection) {
        // Any earlier capture subscription is disposed first, so afterwards only one of
        // captureDisposable and recordDisposable is live. The button is hidden for the duration of
        // the capture.
        disposeCaptures();
        hideButton();
        MyCenterLog.info(TAG, "capture, mCaptureType: " + captureType);
        // Type 3 records through a RecordListener, which captures the task current at this moment,
        // and any other type takes one screenshot through a ScreenshotListener. capturing stays
        // true until a listener, disposeCaptures or openFeedback clears it.
        if (captureType == 3) {
            recordDisposable = ScreenCaptureUtil.startRecording(context, mediaProjection, new RecordListener());
        } else {
            captureDisposable = ScreenCaptureUtil.takeScreenshot(context, mediaProjection, new ScreenshotListener());
        }
        capturing = true;
    }

    private void recheckAccessibility(FragmentActivity a, long timeout) {
        // Second half of the accessibility retry: the service was disabled 500 ms earlier, and
        // here it is enabled again and the button is re-shown.
        MyCenterLog.warn(TAG, "checkAccessibilityService, enable accessibility again!");
        enableAccessibility(a);
        resetToButton();
    }

    private void checkAccessibilityService(FragmentActivity a, long timeout) {
        MyCenterLog.info(TAG, "checkAccessibilityService, AccessibilityServiceState: " + getAccessibilityServiceState());
        // A state below 2 after the first 500 ms is handled as not running. The service is
        // switched off, and recheckAccessibility switches it back on after another 500 ms.
        if (getAccessibilityServiceState() < 2) {
            disableAccessibilityService();
            new RxTimer().startTimer(500, t -> recheckAccessibility(a, t));
        }
    }

    private void onButtonViewClick(View v) {
        // Rapid repeated taps are dropped, so a burst of taps opens the menu only once.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        showMenu();
    }

    private void applyTask(WindowShowListener callback, @NonNull TaskInfo task, FragmentActivity a) {
        this.showCallback = callback;
        this.overlayDialogShown = false;

        // The same task means the same task id and the same app name. For that task, a running
        // recording keeps the current window and only sends onShow(false); otherwise the
        // permission flow runs again with the existing task.
        if (taskInfo != null && TextUtils.equals(task.getTaskId(), taskInfo.getTaskId()) && TextUtils.equals(
                task.getAppName(), taskInfo.getAppName())) {
            // 同一个任务
            if (recordDisposable != null && !recordDisposable.isDisposed()) {
                if (showCallback != null) {
                    // 有录屏任务进行中
                    showCallback.onShow(false);
                    return;
                }
            }
        } else {
            // A different task marks older recording results as stale and drops the previous
            // task's captures before the new task and its package are stored.
            this.stale = true;
            disposeCaptures();

            taskInfo = task;
            taskPackageName = task.getPackageName();
        }

        checkAndShow(a);
    }

    private void showButton(FloatWindowButtonView v) {
        // The first show attaches the view, and buttonVisible follows the result of that attach.
        // Later shows only toggle visibility, and only when the view is not already visible.
        if (!buttonView.isAttached()) {
            MyCenterLog.info(TAG, "showButton, add view");
            buttonVisible = v.addViewToWindow();
            buttonView.setVisibility(View.VISIBLE);

            FloatWindowReporter.reportResult("showButton", 33, "0", "success");
            FloatWindowReporter.reportTaskEvent(taskInfo.getTaskName(), taskInfo.getTaskId(), "showButton");
        } else if (buttonView.getVisibility() != View.VISIBLE) {
            MyCenterLog.info(TAG, "showButton...");
            buttonVisible = true;
            buttonView.setVisibility(View.VISIBLE);
        }
    }

    private void stopSystemLog(long timeout) {
        // Runs from the 10-second timer. The flag is true only while a stop is pending;
        // startSystemLog clears it, so a stop scheduled before the task came back finds it false
        // and leaves the logger running.
        if (systemLogActive) {
            systemLogActive = false;

            if (ReplyCacheManager.getInstance().isRunning()) {
                ReplyCacheManager.getInstance().stop();
            }
        }
    }

    private void startScreenRecord() {
        // Recording always goes through CaptureHelperActivity. capturing is not set here;
        // startCapture sets it later.
        captureType = 3;
        CaptureHelperActivity.startFloatWindowActivity(AppContext.getContext(), captureType);

        FloatWindowReporter.reportResult("screenRecord", 33, "0", "success");
        FloatWindowReporter.reportTaskEvent(taskInfo.getTaskName(), taskInfo.getTaskId(), "screenRecord");
    }

    private void startScreenShot() {
        captureType = 1;

        FloatWindowReporter.reportResult("screenShot", 33, "0", "success");
        FloatWindowReporter.reportTaskEvent(taskInfo.getTaskName(), taskInfo.getTaskId(), "screenShot");
        // Set before choosing a path. The helper-activity paths clear it again at once, while the
        // direct capture path leaves it for the ScreenshotListener to clear.
        capturing = true;
        if (HuaweiDeviceChecker.isHuaweiDevice()) {
            captureScreenshotWithApi();
        } else {
            startScreenshotActivity();
        }
    }

    private void captureScreenshotWithApi() {
        Context c = AppContext.getContext().getApplicationContext();
        // An SDK above P means Android 10 or later. Example: on Android 9 the helper activity is
        // started and capturing goes back to false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && CalendarPermissionHelper.isHwScreenshotAvailable(c)) {
            // Android 10及以上且可用时，用华为的截图接口
            hideMenu();
            captureDisposable = ScreenCaptureUtil.captureHwScreenshot(c, new ScreenshotListener());
        } else {
            CaptureHelperActivity.startFloatWindowActivity(c, captureType);
            capturing = false;
        }
    }

    private void startScreenshotActivity() {
        CaptureHelperActivity.startFloatWindowActivity(AppContext.getContext().getApplicationContext(), captureType);
        capturing = false;
    }

    /**
     * 首先检查 Accessibility permission, 然后检查 Overlay permission
     */
    private void checkAndShow(FragmentActivity a) {
        // Registered on every call; clearState unregisters it. Logout then leads to destroy.
        AccountLogoutManager.registerObserver(this);

        boolean isAccessibility = isShowAccessibility();
        boolean accessibilitySwitchOn = false;
        // This block runs only when the service is needed. If the switch is off and the region
        // check reports China, the guide dialog appears while is_first_show_accessibility_window
        // is true and the flow stops. In any other region the switch is treated as on. With the
        // switch on, a missing overlay permission shows its dialog once per applyTask and stops
        // the flow.
        if (isAccessibility) {
            accessibilitySwitchOn = accessibilityController.isServiceEnabled(a, FloatWindowAccessibilityService.class);
            if (!accessibilitySwitchOn) {
                if (RegionHelper.getInstance().isChina()) {
                    boolean showAccessibilityDialog = PreferenceManager.getInstance()
                            .getBoolean("is_first_show_accessibility_window", true);
                    if (showAccessibilityDialog) {
                        // 没有开启辅助服务，先弹窗引导开启
                        showAccessibilityDialog(a);
                        return;
                    }
                } else {
                    accessibilitySwitchOn = true;
                }
            }
            if (accessibilitySwitchOn) {
                if (!Settings.canDrawOverlays(a) && !overlayDialogShown) {
                    overlayDialogShown = true;
                    showOverlayPermissionDialog(a);
                    return;
                }
            }
            if (accessibilitySwitchOn) {
                enableAccessibility(a);
            }
        }

        // Reached once no dialog has interrupted the flow. The caller gets onShow(false) before
        // the views are built.
        if (showCallback != null) {
            showCallback.onShow(false);
        }

        boolean isDrawOverlays = Settings.canDrawOverlays(a);
        // The views are built and the button shown only when all three conditions hold; otherwise
        // only the reasons are logged. Example: service needed and switch on, but overlay still
        // denied after its dialog was shown once, gives no button.
        if (isAccessibility && accessibilitySwitchOn && isDrawOverlays) {
            initViews();
            resetToButton();
            // Checks the service 500 ms after the button appears and restarts it if its state is
            // below 2.
            scheduleAccessibilityCheck(a);
        } else {
            MyCenterLog.info(TAG, "show, isAccessibility: " + isAccessibility
                    + ", accessibilitySwitchOn: " + accessibilitySwitchOn
                    + ", isDrawOverlays: " + isDrawOverlays);
        }
        // Log capture starts whenever the flow reaches this point, even when the button is not
        // shown.
        startSystemLog();
    }

    private void showAccessibilityDialog(FragmentActivity a) {
        MyCenterLog.info(TAG, "showAccessibilityDialog...");
        // Confirm stores the agreement, clears the first-show flag and enables the service. It
        // then either opens overlay settings and waits for the activity to resume, or calls
        // checkAndShow again at once. Later stores a refusal and also clears the first-show flag,
        // so the next checkAndShow continues with the switch off instead of showing this dialog.
        AccessibilityDialogHelper.show(a, new ViewClickDelegate() {
                    @Override
                    public String getEventTag() {
                        return "showAccessibilityDialog";
                    }

                    @Override
                    public void onViewClicked(View view) {
                        MyCenterLog.info(TAG, "showAccessibilityDialog, click confirm");
                        Map<String, Boolean> set = new HashMap<>();
                        set.put("has_agree_float_window_permission", true);
                        set.put("is_first_show_accessibility_window", false);
                        PreferenceManager.getInstance().putAll(set);

                        MyCenterLog.info(TAG, "showAccessibilityDialog-onPositiveClick, enableAccessibility");
                        enableAccessibility(a);
                        if (!Settings.canDrawOverlays(a)) {
                            JumpUtil.jumpManageOverlayPermission(a, a.getPackageName(), null);
                            // The observer runs checkAndShow again about a second after the
                            // activity resumes from the settings screen.
                            a.getLifecycle().addObserver(new ActivityLifecycleObserver());
                        } else {
                            checkAndShow(a);
                        }
                    }
                }, new ViewClickDelegate() {
                    @Override
                    public String getEventTag() {
                        return "showAccessibilityDialog";
                    }

                    @Override
                    public void onViewClicked(View v) {
                        MyCenterLog.info(TAG, "showAccessibilityDialog, click later");
                        Map<String, Boolean> set = new HashMap<>();
                        set.put("has_agree_float_window_permission", false);
                        set.put("is_first_show_accessibility_window", false);
                        PreferenceManager.getInstance().putAll(set);

                        if (showCallback != null) {
                            showCallback.onShow(false);
                        }
                    }
                }
        );
    }

    private void showCaptureError(@Nullable Throwable e) {
        int resId;
        // A recording error always shows the record message. For a screenshot, a SecurityException
        // shows the not-allowed message, and any other error, or null, shows the generic one. The
        // capture service is stopped in every case.
        if (captureType == 3) {
            resId = R.string.mc_toast_screen_record_error;
        } else {
            if (e instanceof SecurityException) {
                // 无截屏权限
                resId = R.string.mc_toast_capture_not_allow;
            } else {
                resId = R.string.mc_toast_screenshot_error;
            }
        }
        ToastUtils.showShortToastById(resId);

        stopCaptureService();
    }

    private void showOverlayPermissionDialog(FragmentActivity a) {
        MyCenterLog.info(TAG, "showOverPermissionDialog...");
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_over_show_title);
        builder.setTextRes(R.string.mc_overshow_content_new);

        builder.setConfirmButtonTextRes(R.string.button_sure_default);
        builder.setCancelButtonTextRes(R.string.mc_cancel);

        // The dialog cannot be cancelled, so the user must pick a button. Cancel withdraws the
        // agreement, switches the service off and sends onShow(false). Confirm opens overlay
        // settings and attaches ActivityLifecycleObserver to run checkAndShow again on return.
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                MyCenterLog.info(TAG, "showOverPermissionDialog, cancel");
                PreferenceManager.getInstance().putBooleanSync("has_agree_float_window_permission", false);
                disableAccessibilityService();
                if (showCallback != null) {
                    showCallback.onShow(false);
                }

                FloatWindowReporter.reportClick(v, "CLICK_EXPERIENCEPIONEER_TASKDETAIL_SHOWUPPER_SET",
                        R.id.dialog_cancel, R.string.mc_cancel);
                FloatWindowReporter.reportResult("showOverPermissionDialog", 33, "-1", "failed");
            }

            @Override
            public void onPositiveClick(View v) {
                MyCenterLog.info(TAG, "showOverPermissionDialog, confirm to over view setting");
                JumpUtil.jumpManageOverlayPermission(a, a.getPackageName(), null);
                a.getLifecycle().addObserver(new ActivityLifecycleObserver());

                FloatWindowReporter.reportClick(v, "CLICK_EXPERIENCEPIONEER_TASKDETAIL_SHOWUPPER_SET",
                        R.id.dialog_confirm, R.string.button_sure_default);

                FloatWindowReporter.reportResult("showOverPermissionDialog", 33, "0", "success");
            }
        });

        CommonDialogFragment dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.show(a.getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * True only while a delayed stop is pending, not while the logger runs. The logger's own state
     * comes from ReplyCacheManager.isRunning().
     */
    private volatile boolean systemLogActive;

    /**
     * 开启日志抓取，设置输出目录
     */
    private void startSystemLog() {
        // Clearing the flag cancels any pending stop, because stopSystemLog does nothing when it
        // is false. The logger is started only when it is not already running, so repeated calls
        // keep a single session.
        systemLogActive = false;
        if (!ReplyCacheManager.getInstance().isRunning()) {
            ReplyCacheManager.SystemLogConfigBuilder builder = new ReplyCacheManager.SystemLogConfigBuilder();
            builder.setLogDir("/mycenter/log/crowdtest/system");
            builder.setFileName("system_log");
            builder.setMaxSize(31457280L);
            builder.setFileCount(3);

            ReplyCacheManager.getInstance().start(builder);
        }
    }

    private void scheduleSystemLogStop() {
        // At most one stop is pending: the flag blocks a second timer until stopSystemLog or
        // startSystemLog clears it.
        if (!systemLogActive && ReplyCacheManager.getInstance().isRunning()) {
            systemLogActive = true;
            new RxTimer().startTimer(10000, t -> stopSystemLog(t));
        }
    }

    private void stopCaptureService() {
        int sdk = Build.VERSION.SDK_INT;

        MyCenterLog.info(TAG, "stopService, sdk version: " + sdk);
        // The capture service is stopped only on Android 10 and later; on earlier versions nothing
        // is stopped here.
        if (sdk >= Build.VERSION_CODES.Q) {
            Context context = AppContext.getContext().getApplicationContext();
            Intent intent = new Intent(context, ScreenCaptureService.class);
            context.stopService(intent);
        }
    }

    private void openFeedback(boolean isCapture) {
        // capturing is true while this method runs and false once it returns, whatever its value
        // was before.
        capturing = true;
        stopCaptureService();

        MyCenterLog.info(TAG, "toFeedBack, isCapture: " + isCapture);
        Context c = AppContext.getContext().getApplicationContext();

        Intent intent = new Intent(c, RequestFeedbackActivity.class);

        if (taskInfo != null && taskInfo.getTaskId() != null) {
            intent.putExtra("taskID", taskInfo.getTaskId());
        }
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isJumpFromFloatWindow", true);
        intent.putExtra("cur_float_window_show_package_name", floatWindowPackage);

        // Only a finished capture adds the file path and its type, 1 for a screenshot or 3 for a
        // recording.
        if (isCapture) {
            // 回复录屏，截屏的key
            intent.putExtra("fileUrl", captureFilePath);
            intent.putExtra("fileType", captureType);
        }

        boolean started = JumpUtil.jumpInternal(c, intent);
        MyCenterLog.debug(TAG, "toFeedBack, startActivity : " + started);

        hideMenu();

        FloatWindowReporter.reportResult("toFeedBack", 33, "0", "success");
        FloatWindowReporter.reportTaskEvent(taskInfo.getTaskName(), taskInfo.getTaskId(), "toFeedBack");

        // The capture subscriptions are disposed after the feedback screen is launched, which also
        // resets capturing.
        disposeCaptures();

        capturing = false;
    }

    private void unregisterHomeReceiver() {
        Context c = AppContext.getContext().getApplicationContext();
        if (homeReceiver != null) {
            // Set to null after unregistering, so a second call skips the unregister and initViews
            // registers a fresh receiver next time.
            c.unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }
    }

    private void scheduleAccessibilityCheck(FragmentActivity a) {
        RxTimer rxTimer = new RxTimer();
        rxTimer.startTimer(500, t -> checkAccessibilityService(a, t));
    }

    @UiThread
    private void clearState() {
        // The full teardown runs only while a task is set, so a second destroy only switches the
        // service off. The service is switched off in both cases.
        if (taskInfo != null) {
            MyCenterLog.info(TAG, "clearState...");

            // Marks any recording still finishing as stale, so its result neither stores a path
            // nor opens feedback.
            this.stale = true;

            this.buttonVisible = false;
            this.overlayDialogShown = false;

            this.showCallback = null;

            this.taskInfo = null;
            this.taskPackageName = null;

            disposeCaptures();

            stopCaptureService();

            resetViews();

            unregisterHomeReceiver();

            AccountLogoutManager.unregisterObserver(this);
        }

        disableAccessibilityService();
    }

    /**
     * References are dropped after hiding and detaching so the next initViews builds fresh views. The home
     * receiver is released separately in clearState.
     */
    private void resetViews() {
        hideButton();
        hideMenu();
        hideTimer();
        if (buttonView != null && buttonView.isAttached()) {
            buttonView.removeViewFromWindow();
        }
        if (menuView != null && menuView.isAttached()) {
            menuView.removeViewFromWindow();
        }

        this.buttonView = null;
        this.menuView = null;
        this.timerView = null;
        this.screenshotAnimView = null;
        this.dialogView = null;

        scheduleSystemLogStop();
    }

    private void disableAccessibilityService() {
        // Only devices that pass the check use the service; elsewhere this returns at once, and
        // the controller is null there as well.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            return;
        }
        MyCenterLog.info(TAG, "disableAccessibilityService...");

        Context c = AppContext.getContext().getApplicationContext();
        if (accessibilityController != null) {
            accessibilityController.disableService(c, FloatWindowAccessibilityService.class);
        }
    }

    private void disposeCaptures() {
        // Each reference is set to null after disposing, so applyTask's running-recording check
        // sees none and a repeated call has nothing left to dispose.
        MyCenterLog.info(TAG, "disposeWindowDisposable...");
        if (captureDisposable != null) {
            captureDisposable.dispose();
            captureDisposable = null;
        }
        if (recordDisposable != null) {
            recordDisposable.dispose();
            recordDisposable = null;
        }

        capturing = false;
    }

    private void enableAccessibility(FragmentActivity a) {
        // The controller is asked to enable the service only when a controller exists and the
        // state is below 2; otherwise the service is taken as already on.
        if (accessibilityController != null && getAccessibilityServiceState() < 2) {
            MyCenterLog.info(TAG, "enableAccessibility, goto setting system setup accessibility switch");
            accessibilityController.enableService(a, FloatWindowAccessibilityService.class);
        } else {
            MyCenterLog.info(TAG, "enableAccessibility, accessibility switch has been turned on");
        }
    }

    void hideButton() {
        // Hiding keeps the view attached to the window; only resetViews removes it.
        if (buttonView != null && buttonView.getVisibility() != View.GONE) {
            MyCenterLog.info(TAG, "hideButton...");
            buttonView.setVisibility(View.GONE);
            buttonVisible = false;
        }
    }

    void hideDialog() {
        // The quit dialog is removed from the window rather than hidden, so onExitClick attaches
        // it again each time.
        if (dialogView != null && dialogView.isAttached()) {
            MyCenterLog.info(TAG, "hideDialog...");
            dialogView.removeViewFromWindow();
        }
    }

    public void hideMenu() {
        // The menu stays attached while hidden, which is what onButtonClick(31) tests with
        // isAttached.
        if (menuView != null && menuView.getVisibility() != View.GONE) {
            MyCenterLog.info(TAG, "hideMenu...");
            menuView.setVisibility(View.GONE);
        }
    }

    void hideTimer() {
        if (timerView != null && timerView.isAttached()) {
            MyCenterLog.info(TAG, "hideTimer...");
            timerView.removeViewFromWindow();
        }
    }

    void onExitClick() {
        // If the quit dialog is enabled, it is attached and the button and menu are hidden,
        // leaving the outcome to onButtonClick. If the user chose not to see it, the dialog is
        // removed and the window destroyed at once.
        FloatWindowReporter.reportTaskEvent(taskInfo.getTaskName(), taskInfo.getTaskId(), "exits");
        boolean notShow = PreferenceManager.getInstance().getBoolean("is_not_show_quit_float_dialog", false);
        if (!notShow) {
            if (dialogView != null) {
                dialogView.addViewToWindow();
            }
        }
        hideButton();
        hideMenu();

        if (notShow) {
            hideDialog();
            destroy();
        }
    }

    void showMenu() {
        // The menu is attached, and reported, only on its first show. A later show of the hidden
        // menu restores the touch that onMenuAction disabled. The button and dialog are hidden in
        // every case.
        if (menuView != null && buttonView != null) {
            if (!menuView.isAttached()) {
                MyCenterLog.info(TAG, "showMenu, add view");
                menuView.addViewToWindow();
                menuView.setVisibility(View.VISIBLE);

                FloatWindowReporter.reportResult("showMenu", 33, "0", "success");
                FloatWindowReporter.reportTaskEvent(taskInfo.getTaskName(), taskInfo.getTaskId(), "showMenu");
            } else if (menuView.getVisibility()
                    != View.VISIBLE) {
                MyCenterLog.info(TAG, "showMenu...");
                menuView.setCanTouch(true);
                menuView.setVisibility(View.VISIBLE);
            }
        }
        hideButton();
        hideDialog();
    }

    void updateTimer(long time) {
        // Called from each recording progress tick with the elapsed duration in milliseconds.
        if (timerView != null) {
            timerView.addViewToWindow();
            timerView.setTime(time);
        }
    }

    void resetToButton() {
        // With no views built, before initViews or after resetViews, every step here does nothing.
        Optional.ofNullable(buttonView).ifPresent(this::showButton);

        hideMenu();
        hideDialog();
    }

    public void onMediaProjectionGranted(MediaProjection mediaProjection) {
        // A null projection falls back to the direct screenshot API when the task is a screenshot
        // on Android 10 or later and that API is available; otherwise the capture error is shown.
        // With a projection, the toast is cancelled and capture starts 110 ms later on the main
        // thread.
        hideButton();

        Context context = AppContext.getContext().getApplicationContext();
        if (mediaProjection == null) {
            if (captureType == 1 && Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    && CalendarPermissionHelper.isHwScreenshotAvailable(context)) {
                MyCenterLog.info(TAG, "capture, screenShot by huawe api");
                captureDisposable = ScreenCaptureUtil.captureHwScreenshot(context, new ScreenshotListener());
            } else {
                this.showCaptureError(null);
            }
        } else {
            ToastUtils.cancelToast();
            AndroidSchedulers.mainThread().scheduleDirect(() -> startCapture(context, mediaProjection), 110L, TimeUnit.MILLISECONDS);
        }
    }

    // inner class
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 此监听类需要访问FloatWindowManager的变量，故为内部类
     */
    @SuppressWarnings("all")
    private class ScreenshotListener extends ScreenCaptureUtil.CaptureObserver {
        @Override
        public void onComplete(String filePath) {
            super.onComplete(filePath);
            // Without the animation view the path is kept but feedback is not opened. With the
            // view, feedback opens after the animation ends.
            captureFilePath = filePath;
            if (screenshotAnimView != null) {
                screenshotAnimView.playScreenshotAnim(this::onScreenshotSaved);
            } else {
                capturing = false;
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            // On failure the subscriptions are dropped, the matching error is shown and the menu
            // is shown again.
            disposeCaptures();
            showCaptureError(t);
            showMenu();

            capturing = false;
        }

        private void onScreenshotSaved() {
            MyCenterLog.info(TAG, "screenShot onComplete: ");

            ToastUtils.showShortToastById(R.string.mc_toast_has_save_capture);
            openFeedback(true);

            capturing = false;
        }
    }

    @SuppressWarnings("all")
    private class RecordListener extends ScreenCaptureUtil.RecordObserver {

        /**
         * Compared with the bytes written so far in onProgress; the first tick above this value
         * shows the size tip.
         */
        private static final long MAX_WRITTEN_BYTES_LIMIT = 90000000L;
        /**
         * Duration at which the size tip was shown; 0 means the tip has not been shown yet.
         */
        private long tipTimeMillis = 0;

        /**
         * The task the recording belongs to. The result comes once the file is finished, after the
         * stop, when another task may have taken over.
         */
        private final TaskInfo recordTask = taskInfo;

        @Override
        public void onComplete(String fileUrl) {
            super.onComplete(fileUrl);
            MyCenterLog.info(TAG, "screenRecord onComplete...");
            hideTimer();

            // A stale result, or one of another task, still hides the timer but neither stores the
            // file path nor opens feedback.
            if (!stale && recordTask == taskInfo) {
                captureFilePath = fileUrl;

                // 保存到本地
                ToastUtils.showShortToastById(R.string.mc_toast_has_save_capture);
                openFeedback(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            disposeCaptures();
            showCaptureError(t);
            showMenu();
        }

        @Override
        public void onProgress(ScreenCaptureUtil.RecordTiming timing) {
            // Example: if the limit is passed at 40000 ms, tipTimeMillis becomes 40000. At 41400
            // the gap is 1400 and recording continues; at 41600 the gap is 1600, over 1500, and
            // onStopClick ends the recording.
            long curDurationMillis = timing.getDurationMillis();

            updateTimer(curDurationMillis);

            if (timing.getWrittenBytes() > MAX_WRITTEN_BYTES_LIMIT && tipTimeMillis == 0) {
                Context context = AppContext.getContext().getApplicationContext();
                // 弹出Toast
                ToastUtils.showLongToast(context.getString(R.string.mc_toast_record_file_over_tip, 90));
                tipTimeMillis = curDurationMillis;
            }
            // 提示后停留1.5s再结束
            long showTime = tipTimeMillis;
            if (showTime != 0 && curDurationMillis - showTime > 1500) {
                // 录像超过大小，结束录屏服务
                onStopClick();
            }
        }
    }

    private static class HomeWatcherReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // SafeIntent wraps the received intent before its action and extras are read.
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            MyCenterLog.info(TAG, "HomeWatcherReceiver, onReceive action:"
                    + action + ", serviceState:" + getAccessibilityServiceState());
            // 监听到CLOSE_SYSTEM_DIALOGS协议的Intent时，收起悬浮球
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // This class is static, so it goes through getInstance. Type 31 removes the dialog
                // and hides the button and menu only while the menu is attached.
                FloatWindowManager.getInstance().onButtonClick(31);
                MyCenterLog.info(TAG, "HomeWatcherReceiver, onReceive reason: " + safeIntent.getStringExtra("reason"));

            }
        }
    }

    private static class ActivityLifecycleObserver implements LifecycleEventObserver {
        /**
         * Set only by an ON_START seen while the lifecycle reports STARTED. The events replayed
         * when the observer is added to an already resumed activity arrive with the state at
         * RESUMED, so the first ON_RESUME that counts is the one after a real restart.
         */
        private boolean started = false;
        private Disposable timerDisposable;

        /**
         * Runs one second after the resume. The observer removes itself and releases
         * ActivityMonitor before calling checkAndShow, which now finds overlayDialogShown set and
         * does not show that dialog again.
         */
        private void onTimerTick(LifecycleOwner observer, FragmentActivity a, Long t) throws Throwable {
            observer.getLifecycle().removeObserver(this);
            ActivityMonitor.release();
            MyCenterLog.info(TAG, "timerCheck, checkDrawOverlays");
            FloatWindowManager.getInstance().checkAndShow(a);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            MyCenterLog.info(TAG, "onStateChanged, event: " + event);

            if (Lifecycle.Event.ON_START.equals(event)) {
                if (source.getLifecycle().getCurrentState().equals(Lifecycle.State.STARTED)) {
                    started = true;
                }
            }

            if (started && Lifecycle.Event.ON_RESUME.equals(event) && source instanceof FragmentActivity) {
                FragmentActivity a = (FragmentActivity) source;
                ActivityMonitor.getInstance().attach(a);

                // The one-second delay is observed on the main thread, where checkAndShow has to
                // run.
                timerDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> onTimerTick(source, a, t));
            }

            // On destroy the observer always removes itself. The monitor is released and the timer
            // disposed only if a resume has started one.
            if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                source.getLifecycle().removeObserver(this);

                if (timerDisposable != null) {
                    ActivityMonitor.release();
                    timerDisposable.dispose();
                }
            }
        }
    }

    /**
     * True when a finished recording no longer belongs to the window on screen. applyTask sets it
     * for a new task and clearState sets it on teardown; initViews clears it.
     */
    private boolean stale = false;

    // 截屏/录屏任务正在进行之中
    boolean capturing = false;

}
