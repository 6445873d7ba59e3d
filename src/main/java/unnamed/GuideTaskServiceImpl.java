/*
 * Runs the accessibility guide for a task. checkGuideTask turns MyAccessibilityService off, stops
 * any running guide, then downloads the guide file and checks permissions together; on success it
 * checks app versions, stores the guide info, applies styles, turns the service back on and, after
 * a timer, shows a dialog if it is still unbound. bindService stores the service and limits the
 * packages it hears from; onAccessibilityEvent lazily creates a task controller for guide type 1
 * or a guide object otherwise and forwards events, as onKeyEvent and onConfigurationChanged do.
 * stopGuide releases handlers, service, pending check and download.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.service.MyAccessibilityService;
import com.huawei.mycenter.guidetaskkit.util.GuideFileDownloadHelper;
import com.huawei.mycenter.guidetaskkit.util.GuideInfoHelper;
import com.huawei.mycenter.guidetaskkit.util.GuidePermissionCheckHelper;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.annotation.RouterService;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.RxTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 无障碍服务主入口
 */
@RouterService
public class GuideTaskServiceImpl implements AccessibilityGuideService {
    private static final String TAG = "GuideTaskService";

    /**
     * Bound accessibility service; set by bindService and cleared by stopGuide. While it is null,
     * init creates no handler and onConfigurationChanged returns early.
     */
    private AccessibilityService mService;

    /**
     * Guide driver created lazily by init for guide types other than 1: AccessibilityGuideV2 when
     * guideVersion is 2, AccessibilityGuide otherwise.
     */
    private BaseAccessibilityGuide mAccessibilityGuide;

    /**
     * Handler for guide type 1, created lazily by init; once it is set, init creates nothing more.
     */
    private AccessibilityTaskController taskProcessor;

    /**
     * Subscription of the current download and permission check. checkGuideTask disposes it
     * before a new check starts.
     */
    private Disposable mCheckDisposable;

    /**
     * Runs when the timer from checkAccessibilityService fires. The service counts as unbound when
     * the router's guideTaskService implementation reports no service; then the user gets a dialog
     * and the check fails with no message. If the router returns nothing, or the service is bound,
     * the check finishes.
     */
    private void showAccessibilityServiceDialog(FragmentActivity activity, CheckCallback callback, long aLong) {
        AccessibilityGuideService accessibilityGuideService = (AccessibilityGuideService) ServiceRouter.getService(
                AccessibilityGuideService.class, "guideTaskService");
        if (accessibilityGuideService != null && accessibilityGuideService.getService() == null) {
            // 首次提示，提示系统服务弹框
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitleRes(R.string.mc_accessibility_service_error_title);
            builder.setSubtitleRes(R.string.mc_accessibility_service_error_content);
            builder.setConfirmButtonTextRes(R.string.mc_accessibility_service_error_restore);
            builder.setCancelButtonTextRes(R.string.mc_setting_popup_cancel);
            builder.setCancelable(true);
            builder.setCallback(new DialogClickListener() {
                // Confirm opens the /about/about route and reports a scene m22 event with type 32;
                // cancel reports the same scene under its own method name.
                @Override
                public void onPositiveClick(View view) {
                    InternalJump.startUriRouter(activity, "/about/about", null, -1);

                    EventRecord.Builder eventRecordBuilder = new EventRecord.Builder();
                    eventRecordBuilder.setMethodName("checkAccessibilityService onPositiveClick");
                    eventRecordBuilder.setRequestTime(System.currentTimeMillis());
                    eventRecordBuilder.setResponseTime(System.currentTimeMillis());
                    eventRecordBuilder.setSceneType(32);
                    eventRecordBuilder.setScene("m22");
                    eventRecordBuilder.setSceneResult("");
                    eventRecordBuilder.build().reportAsync();
                }

                @Override
                public void onNegativeClick(View view) {
                    MyCenterLog.infoWithFlag(TAG, "checkAccessibilityService, onNegativeClick", false);
                    EventRecord.Builder eventRecordBuilder = new EventRecord.Builder();
                    eventRecordBuilder.setMethodName("checkAccessibilityService onNegativeClick");
                    eventRecordBuilder.setRequestTime(System.currentTimeMillis());
                    eventRecordBuilder.setResponseTime(System.currentTimeMillis());
                    eventRecordBuilder.setSceneType(32);
                    eventRecordBuilder.setScene("m22");
                    eventRecordBuilder.setSceneResult("");
                    eventRecordBuilder.build().reportAsync();
                }
            });
            CommonDialogFragment dialog = builder.build();
            dialog.setNeedDismiss(true);
            dialog.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
            // The failure is reported right away, without waiting for the user's choice in the
            // dialog.
            callback.checkFailed(null);
        } else {
            callback.checkFinish();
        }
    }

    /**
     * Called right after the service is turned on; the bound state is inspected only when the
     * RxTimer fires after 301.
     */
    private void checkAccessibilityService(@NonNull FragmentActivity activity, @NonNull CheckCallback callback) {
        RxTimer rxTimer = new RxTimer();
        // 延迟后再检查无障碍服务是否已连接
        rxTimer.startTimer(301L, aLong -> {
            showAccessibilityServiceDialog(activity, callback, aLong);
        });
    }

    /**
     * Returns false when either version does not match, showing one update dialog: this app's
     * version is checked first and a mismatch points the dialog to this app's own package, so the
     * target app is checked only when this app matches.
     */
    private boolean checkVersion(FragmentActivity activity, GuideInfo guideInfo) {
        MyCenterLog.info(TAG, "checkVersion");
        // 判断当前应用版本
        if (!GuideInfoHelper.isMcStartVersionMatched(activity, guideInfo)) {
            MyCenterLog.error(TAG, "checkVersion !isSupportMCVersion");
            showUpdateAppDialog(activity, activity.getPackageName());
            return false;
        }
        // 判断服务应用版本
        boolean isSupportTargetVersion = GuideInfoHelper.isTargetVersionMatched(guideInfo);
        if (!isSupportTargetVersion) {
            MyCenterLog.error(TAG, "checkVersion !isSupportTargetVersion");
            showUpdateAppDialog(activity, guideInfo.getTargetPackage());
        }
        return isSupportTargetVersion;
    }

    /**
     * Disposes the pending download and permission check if still active and drops the reference,
     * so calling it twice is harmless.
     */
    private void clearDispose() {
        if (mCheckDisposable != null && !mCheckDisposable.isDisposed()) {
            mCheckDisposable.dispose();
        }
        mCheckDisposable = null;
    }

    /**
     * Runs as the after-styles action from setGuideInfoAndStyle: turns MyAccessibilityService on,
     * then schedules the bound check.
     */
    private void startAccessibilityGuide(FragmentActivity activity, CheckCallback callback) throws Throwable {
        MyCenterLog.info(TAG, "checkGuideTask setGuideInfoAndStyle finish");

        AccessibilityUtil.setServiceEnabled(activity, MyAccessibilityService.class, true);
        checkAccessibilityService(activity, callback);
    }

    /**
     * onNext of the zipped download and permission check; the subscription is disposed as soon as
     * a guide info arrives. On a version mismatch the callback fails and nothing is stored;
     * otherwise the callback is completed later by the bound check, not here.
     */
    private void onGuideInfoReceived(FragmentActivity activity, CheckCallback callback, TaskInfo taskInfo, GuideInfo guideInfo) throws Throwable {
        mCheckDisposable.dispose();
        MyCenterLog.info(TAG, "checkGuideTask, onNext");

        // 检查版本，若不支持则弹窗提示升级
        if (!checkVersion(activity, guideInfo)) {
            callback.checkFailed(null);
            return;
        }

        MyCenterLog.info(TAG, "checkGuideTask, open service, set guideInfo and style");
        setGuideInfoAndStyle(activity, guideInfo, taskInfo, () -> startAccessibilityGuide(activity, callback));

        // Guide type 1 also starts a page task, which bindService later checks through
        // PageSizeProvider.isTaskRunning.
        if (guideInfo.getType() == 1) {
            PageSizeProvider.startTask(guideInfo, taskInfo);
        }
    }

    /**
     * An error from either the download or the permission check ends the whole check; its message
     * goes to checkFailed.
     */
    private void onGuideCheckError(CheckCallback callback, Throwable throwable) throws Throwable {
        mCheckDisposable.dispose();
        MyCenterLog.errorDetail(TAG, "checkGuideTask, onError: ", throwable.getMessage());
        callback.checkFailed(throwable.getMessage());
    }

    /**
     * Creates at most one handler per field from the stored guide info. Type 1 gets a task
     * controller; other types get a guide object chosen by guideVersion, e.g. 2 gives
     * AccessibilityGuideV2 while 1 or 3 gives AccessibilityGuide. With no guide info stored
     * nothing is created, so events before setGuideInfoAndStyle are only logged.
     */
    private void init() {
        // 无障碍服务没有绑定
        if (mService == null) {
            MyCenterLog.error(TAG, "init, service is null");
            return;
        }

        if (taskProcessor == null) {
            GuideInfo guideInfo = GuideStepInfoManager.getInstance().getGuideInfo();
            if (guideInfo != null && guideInfo.getType() == 1) {
                taskProcessor = new AccessibilityTaskController(mService);
                return;
            }
            if (mAccessibilityGuide == null) {
                GuideInfo latestGuideInfo = GuideStepInfoManager.getInstance().getGuideInfo();
                if (latestGuideInfo == null) {
                    return;
                }
                int guideVersion = latestGuideInfo.getGuideVersion();
                MyCenterLog.info(TAG, "init, create AccessibilityGuide object with guideVersion: " + guideVersion);

                mAccessibilityGuide = guideVersion != 2 ? new AccessibilityGuide(mService) : new AccessibilityGuideV2(mService);
            }
        }
    }

    /**
     * A task needs a guide only if its status is not 2 and it has a guide file URL; for example
     * status 2 with a URL still returns false.
     */
    private boolean isGuideTask(String guideFileUrl, int status) {
        if (status == 2) {
            MyCenterLog.info(TAG, "isGuideTask, task status finish");
            return false;
        }
        if (TextUtils.isEmpty(guideFileUrl)) {
            MyCenterLog.info(TAG, "isGuideTask, url is empty");
            return false;
        }
        return true;
    }

    /**
     * Runs after styles reload. The guide is paused, then restarted only on a foldable, a tablet
     * or in portrait; a phone turned to landscape stays paused with the guide disabled until a
     * later change brings it back to portrait.
     */
    private void handleConfigurationChange(Configuration config) throws Throwable {
        if (mAccessibilityGuide != null) {
            mAccessibilityGuide.pauseGuide();
            boolean isBigScreen = DisplayUtil.isFoldable() || DisplayUtil.isTablet(mService);
            MyCenterLog.info(TAG, "isBigScreen: " + isBigScreen);
            if (isBigScreen || config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                MyCenterLog.info(TAG, "onConfigurationChanged, portrait");
                GuideStepInfoManager.getInstance().setGuideEnabled(true);
                mAccessibilityGuide.startGuide();
            } else {
                MyCenterLog.info(TAG, "onConfigurationChanged, landscape");
                GuideStepInfoManager.getInstance().setGuideEnabled(false);
            }
        }

        if (taskProcessor != null) {
            taskProcessor.onConfigurationChanged(config);
        }
    }

    /**
     * The old guide state is cleared before the new info is stored; afterAction is handed to
     * applyGuideInfo together with that info.
     */
    private void setGuideInfoAndStyle(Context context, GuideInfo guideInfo, TaskInfo taskInfo, Action afterAction) {
        GuideStepInfoManager.getInstance().clearGuideState();
        GuideStepInfoManager.getInstance().setGuideInfo(guideInfo, taskInfo);
        GuideViewStyleManager.getInstance().applyGuideInfo(context, guideInfo, afterAction);
    }

    /**
     * Replaces the service's package filter with the guide's target packages plus four fixed
     * packages, so events from other apps stop arriving. Without guide info or service info the
     * filter is left as it was.
     */
    private void setReceiveEventPackageNames(AccessibilityService service) {
        GuideInfo guideInfo = GuideStepInfoManager.getInstance().getGuideInfo();
        if (guideInfo != null) {
            AccessibilityServiceInfo serviceInfo = service.getServiceInfo();
            if (serviceInfo != null) {
                List<String> packageNames = new ArrayList<>();
                List<String> targetPackageList = guideInfo.getTargetPackages();
                if (!CollectionUtils.isEmpty(targetPackageList)) {
                    Log.i(TAG, "getTargetPackagesSize："+targetPackageList.size());
                    packageNames.addAll(targetPackageList);
                }

                packageNames.add("com.android.systemui");
                packageNames.add("com.huawei.android.launcher");
                packageNames.add("android");
                packageNames.add("com.huawei.mycenter");

                // AccessibilityServiceInfo.packageNames takes an array, and the change applies
                // only once setServiceInfo below is called.
                serviceInfo.packageNames = packageNames.toArray(new String[0]);
                service.setServiceInfo(serviceInfo);
                Log.i(TAG, "setServiceInfoSuccess");
            }
        }
    }

    private void showUpdateAppDialog(FragmentActivity activity, String packageName) {
        MyCenterLog.info(TAG, "showUpdateAppDialog, packageName: " + packageName);

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_apk_version_none_or_low);
        builder.setConfirmButtonTextRes(R.string.mc_go_update_app);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        // Not cancelable: the user must pick update, which opens the market page for packageName,
        // or cancel, which only logs.
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "showUpdateAppDialog, onPositiveClick to install: " + packageName);
                JumpUtil.gotoAppMarketDetail(activity, packageName, true, false);
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showUpdateAppDialog, onNegativeClick cancel install");
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.show(activity.getSupportFragmentManager(), "MESSAGE_DIALOG");
    }

    /**
     * Each present handler is shut down and nulled, and the service, pending check and download
     * are released; with no handler present the service reference is kept.
     */
    private synchronized void stopGuide() {
        if (mAccessibilityGuide != null) {
            MyCenterLog.info(TAG, "stopGuide, mAccessibilityGuide is not null");
            mAccessibilityGuide.stopGuideAsync();
            mAccessibilityGuide = null;
            mService = null;
            clearDispose();
            GuideFileDownloadHelper.cancelDownload(null);
        }

        if (taskProcessor != null) {
            taskProcessor.shutdown(2);
            taskProcessor = null;
            mService = null;
            clearDispose();
            GuideFileDownloadHelper.cancelDownload(null);
        }
    }

    /**
     * Called when the system binds the service. If a page task is already running,
     * onAccessibilityEvent runs at once with a synthetic window state event, so init creates a
     * handler that sees the current window without waiting for a real event.
     */
    @Override
    public void bindService(AccessibilityService service) {
        mService = service;
        setReceiveEventPackageNames(service);
        // As on a configuration change: foldables and tablets enable the guide in both
        // orientations, a phone only in portrait.
        GuideStepInfoManager.getInstance().setGuideEnabled(DisplayUtil.isFoldable() || DisplayUtil.isTablet(service)
                || service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        if (PageSizeProvider.isTaskRunning()) {
            onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        }
    }

    /**
     * Every call restarts from scratch: the service is turned off, any running guide is stopped
     * and an earlier check disposed before the new one starts. The callback gets checkFinish for
     * non-guide tasks, checkFailed for bad input, errors or a version mismatch, or the result of
     * the bound check.
     */
    @Override
    public void checkGuideTask(FragmentActivity activity, TaskInfo taskInfo, @NonNull CheckCallback callback) {
        if (activity == null || taskInfo == null) {
            MyCenterLog.error(TAG, "checkGuideTask null, activity: " + activity + ", activity: " + taskInfo);
            callback.checkFailed(null);
            return;
        }
        MyCenterLog.info(TAG, "checkGuideTask");

        AccessibilityUtil.setServiceEnabled(activity, MyAccessibilityService.class, false);
        stopGuide();
        clearDispose();

        String guideFileUrl = taskInfo.getGuidFileUrl();
        if (isGuideTask(guideFileUrl, taskInfo.getStatus())) {
            // zip waits for both the guide download and the permission check and keeps only the
            // guide info; the permission value itself is not inspected, only its arrival.
            mCheckDisposable = Observable.zip(GuideFileDownloadHelper.createDownloadGuideInfo(activity, guideFileUrl),
                    GuidePermissionCheckHelper.createCheckPermissionObservable(activity),
                    (GuideInfo guideInfo, Boolean isPermitted) -> guideInfo)
                    .subscribe(guideInfo -> onGuideInfoReceived(activity, callback, taskInfo, guideInfo),
                            throwable -> onGuideCheckError(callback, throwable));
        } else {
            MyCenterLog.info(TAG, "checkGuideTask, is not guide task");
            callback.checkFinish();
        }
    }

    /**
     * Does nothing when no service is bound.
     */
    @Override
    public void destroy() {
        if (mService != null) {
            MyCenterLog.info(TAG, "destroy");
            stopGuide();
        }
    }

    @Override
    public AccessibilityService getService() {
        return mService;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        MyCenterLog.info(TAG, "onAccessibilityEvent, event: "
                + AccessibilityEvent.eventTypeToString(event.getEventType())
                + " package: " + event.getPackageName());

        // init runs on each event so handlers appear as soon as a service and guide info exist;
        // both handlers, when present, get the event.
        init();
        if (mAccessibilityGuide != null) {
            mAccessibilityGuide.onAccessibilityEvent(event);
        }
        if (taskProcessor != null) {
            taskProcessor.onAccessibilityEvent(event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // bindService 以前无需处理
        if (mService == null) {
            return;
        }
        // Mirroring is updated and styles are reloaded first; the handlers react only after
        // loading, through handleConfigurationChange.
        GuideViewStyleManager.getInstance().updateMirrored();
        GuideViewStyleManager.getInstance().loadStyleAsync(mService, () -> handleConfigurationChange(config));
    }

    @Override
    public void onKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is forwarded, so each key press reaches the handlers once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }

        if (mAccessibilityGuide != null) {
            mAccessibilityGuide.onKeyEvent(event);
        }
        if (taskProcessor != null) {
            taskProcessor.onKeyEvent(event);
        }
    }
}
