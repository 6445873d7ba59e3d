/*
 * Produces a zip of a crowd-test task's app log and reports the outcome through the
 * UploadListener. startZip picks one of three paths, and it relies on setLogZipInfo,
 * setUploadListener and setActivity having been called first. A log path under this app's package
 * goes straight to onZipFinished. Any other existing path waits for a sticky ZipResultEvent and
 * re-zips in the background when the event's mark differs or the zip file is missing. A missing
 * path launches the tested app for a result, guarded by a five-second timer. destroy cancels the
 * timer and releases the RxBus and Bus subscriptions.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.crowdtest.module.feedback.bean.AppLogOnResultData;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.ZipResultEvent;
import com.huawei.mycenter.crowdtest.util.ZipUtils;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppLogExtension;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.util.Optional;

public class AppLogZip extends AppLogZipImpl {
    private static final String LOG_ZIP_FILENAME = "app.zip";
    private Activity activity;
    private UploadListener callback;
    /**
     * Non-null only while a launched app's log result is awaited; onAppLogResult treats null as an
     * expired wait and ignores the result.
     */
    private RxTimer logTimer;
    /**
     * Its mark is compared with each ZipResultEvent, so an event for another request triggers a
     * fresh zip instead of being accepted.
     */
    private LogZipInfo logZipInfo;
    private io.reactivex.rxjava3.disposables.Disposable jumpResultSubscription = null;
    private ValueConsumer<ZipResultEvent> zipResultSubscriber = null;
    private io.reactivex.rxjava3.disposables.Disposable zipTask = null;
    private CrowdTestTaskDetailInfo taskDetail = null;

    /**
     * Any pending background zip is replaced before another starts, so repeated mismatched or
     * missing-file events leave only the newest task in zipTask.
     */
    private void scheduleZip(String zipDir, String logPath) {
        RxBus.getInstance().unregister(this.zipTask);
        this.zipTask = ThreadUtil.runOrScheduleBackground(() -> zipLogToSdcard(logPath, zipDir));
    }

    private void onAppLogResult(AppLogOnResultData appLogOnResultData) {
        if (appLogOnResultData == null) {
            MyCenterLog.error("AppLogZipImpl", "handleLogUri, zipResult is null");
            zipLogFail("appLogOnResultData is null");
            return;
        }
        Intent intent = appLogOnResultData.getIntent();
        if (this.logTimer == null) {
            MyCenterLog.error("AppLogZipImpl", "handleLogUri, get log timeout");
        } else {
            cancelLogTimer();
            if (intent == null) {
                zipLogFail("intent is null");
            } else {
                // The callback receives whether the returned log was handled; on success the
                // shared log zip directory is reported as finished.
                parseAppLogUri(this.taskDetail, intent, success -> onLogUriHandled(success));
            }
        }
    }

    private void zipLogToSdcard(String logPath, String zipDir) {
        // The archive name must match LOG_ZIP_FILENAME, because onZipResultEvent checks for that
        // file before finishing.
        ZipUtils.zipFolder(logPath, zipDir, "app.zip", 104857600L);
        logCostTime(0L, "sdcard log path zip time: ");
        onZipFinished(zipDir, this.callback);
    }

    private void onLogUriHandled(boolean success) {
        MyCenterLog.info("AppLogZipImpl", "handleLogUri, zip success: " + success);
        if (success) {
            onZipFinished(LogPathProvider.getLogZipDir(), this.callback);
        } else {
            zipLogFail("parseAppLogUri fail");
        }
    }

    private void onZipResultEvent(String logPath, ZipResultEvent zipResultEvent) {
        MyCenterLog.info("AppLogZipImpl", "receiveZipResultEvent, receive ZipResultEvent");
        // Unsubscribing first makes this consumer one-shot; a rescheduled zip reports through
        // onZipFinished directly rather than through another event.
        Bus.unsubscribe(this.zipResultSubscriber);
        String zipDir = LogPathProvider.getLogZipDir();
        if (zipResultEvent == null || this.logZipInfo == null) {
            MyCenterLog.error("AppLogZipImpl", "receiveZipResultEvent, value is null or logZipInfo is null");
            zipLogFail("value is null or logZipInfo is null");
            return;
        }
        // For example, if the event carries a mark from an earlier request and logZipInfo carries
        // a different one, this branch zips the folder locally instead.
        if (!TextUtils.equals(zipResultEvent.getMark(), this.logZipInfo.getMark())) {
            MyCenterLog.error("AppLogZipImpl", "receiveZipResultEvent, mark different, again zip");
            scheduleZip(zipDir, logPath);
            return;
        }
        if (zipResultEvent.isSuccess()) {
            if (FileUtil.isFileExists(new File(zipDir, LOG_ZIP_FILENAME).getAbsolutePath())) {
                onZipFinished(zipDir, this.callback);
                return;
            }
            MyCenterLog.error("AppLogZipImpl", "receiveZipResultEvent, zip success but zip file no exist, again zip");
            scheduleZip(zipDir, logPath);
            return;
        }
        UploadListener uploadListener = this.callback;
        if (uploadListener != null) {
            // 2001 is passed as the fallback for an error code that does not parse as an integer.
            uploadListener.onResult(StringParseUtil.parseInt(zipResultEvent.getErrorCode(), 2001), zipResultEvent.getErrorMsg());
        }
    }

    private void onLogTimeout(long j) {
        MyCenterLog.error("AppLogZipImpl", "startGetLogRxTimer, jump get log timeout");
        // The timer is cleared before failing, so a result arriving after the five seconds is
        // logged and dropped by onAppLogResult rather than reported a second time.
        this.logTimer = null;
        zipLogFail("jump get log timeout");
    }

    private void subscribeZipResult(final String logPath) {
        ValueConsumer<ZipResultEvent> zipResultSubscriber = zipResultEvent -> onZipResultEvent(logPath, zipResultEvent);
        this.zipResultSubscriber = zipResultSubscriber;
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addChannel(EventTopic.EXPERIENCE);
        builder.addKeys("feedback_zip_external_storage_result");
        builder.addEventClass(ZipResultEvent.class);
        // Sticky delivery lets a result event posted before this subscription still reach the
        // consumer.
        builder.addSticky(true);
        builder.bindConsumerForever(zipResultSubscriber);
    }

    private void releaseSubscriptions() {
        RxBus.getInstance().unregister(this.jumpResultSubscription);
        RxBus.getInstance().unregister(this.zipTask);
        ValueConsumer<ZipResultEvent> zipResultSubscriber = this.zipResultSubscriber;
        if (zipResultSubscriber != null) {
            Bus.unsubscribe(zipResultSubscriber);
        }
    }

    private void zipLogPath(String logPath) {
        // An invalid log reports 2002, or nothing at all when no listener is set.
        if (!isLogFileValid(logPath)) {
            UploadListener uploadListener = this.callback;
            if (uploadListener != null) {
                uploadListener.onResult(2002, "log file length less than or equal to 0 or is empty directory");
                return;
            }
            return;
        }
        // Logs outside this app's own storage are zipped elsewhere; wait for the result event
        if (logPath.contains(ApplicationManager.getInstance().getApplication().getPackageName())) {
            // The log path itself is passed here as the zip directory.
            onZipFinished(logPath, this.callback);
        } else {
            subscribeZipResult(logPath);
        }
    }

    private void cancelLogTimer() {
        MyCenterLog.info("AppLogZipImpl", "cancelLogRxTimer...");
        RxTimer rxTimer = this.logTimer;
        if (rxTimer != null) {
            rxTimer.dispose();
            this.logTimer = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        cancelLogTimer();
        releaseSubscriptions();
    }

    public void jumpToApp() {
        // Expects taskDetail to have been set by startZip; it is read here without a null check.
        AppLogExtension appLogExtension = this.taskDetail.getAppLogExtension();
        if (appLogExtension == null) {
            zipLogFail("logExtension is null");
            return;
        }
        Intent intent = new Intent();
        String action = appLogExtension.getAction();
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        String activity = appLogExtension.getActivity();
        AppInfo testAppInfo = this.taskDetail.getTestAppInfo();
        String packageName = testAppInfo != null ? testAppInfo.getPackageName() : null;
        // An explicit component needs both the tested app's package and the activity name; with
        // only the package, the intent is just restricted to that package.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(activity)) {
            intent.setClassName(packageName, activity);
        }
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        String extra = appLogExtension.getExtra();
        if (!TextUtils.isEmpty(extra)) {
            Bundle bundle = ExtraUtil.parseExtra(extra);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        // Checking resolution first turns an unresolvable intent into a 2005 failure instead of a
        // launch attempt.
        boolean hasActivityForIntent = PackageUtils.hasActivityForIntent(this.activity, intent);
        MyCenterLog.info("AppLogZipImpl", "jumpApp, isExistActivity: " + hasActivityForIntent);
        if (!hasActivityForIntent) {
            zipLogFail("can't find the jumping activity");
            return;
        }
        // Launches for a result with request code 100; the timeout starts only after a successful
        // launch.
        boolean jumpInternalForResult = JumpUtil.jumpInternalForResult(this.activity, intent, 100);
        MyCenterLog.info("AppLogZipImpl", "jumpApp, isSuccess: " + jumpInternalForResult);
        if (!jumpInternalForResult) {
            zipLogFail("jump app fail");
            return;
        }
        startLogTimer();
        // Registered at most once per instance; later jumps reuse the same subscription until
        // destroy releases it.
        if (this.jumpResultSubscription == null) {
            this.jumpResultSubscription = RxBus.getInstance().register(AppLogOnResultData.class, data -> onAppLogResult(data));
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setUploadListener(UploadListener uploadListener) {
        this.callback = uploadListener;
    }

    @Override
    public void setLogZipInfo(LogZipInfo logZipInfo) {
        this.logZipInfo = logZipInfo;
    }

    public void startLogTimer() {
        MyCenterLog.info("AppLogZipImpl", "startGetLogRxTimer...");
        // Disposing the previous timer first keeps at most one timeout pending.
        cancelLogTimer();
        RxTimer rxTimer = new RxTimer();
        this.logTimer = rxTimer;
        rxTimer.startTimer(5000L, j -> onLogTimeout(j));
    }

    @Override
    public void startZip() {
        CrowdTestTaskDetailInfo crowdTestTaskDetailInfo = (CrowdTestTaskDetailInfo) Optional.ofNullable(this.logZipInfo)
                .map(LogZipInfo::getTaskDetail).orElse(null);
        this.taskDetail = crowdTestTaskDetailInfo;
        if (crowdTestTaskDetailInfo == null) {
            MyCenterLog.error("AppLogZipImpl", "startZip, taskDetail is null");
            zipLogFail("taskDetail is null");
            return;
        }
        String logPath = crowdTestTaskDetailInfo.getLogPath();
        // An existing log path takes priority, and jumping to the tested app is tried only when
        // the task detail supports it.
        if (FileUtil.isFileExists(logPath)) {
            zipLogPath(logPath);
        } else if (!ExtraUtil.isSupportJumpGetLog(this.taskDetail)) {
            zipLogFail("unknown way to compress");
        } else {
            jumpToApp();
        }
    }

    /**
     * Reports code 2005 with the given reason; with no listener set, the failure is only logged.
     */
    public void zipLogFail(String reason) {
        MyCenterLog.info("AppLogZipImpl", "zipLogFail...");
        UploadListener uploadListener = this.callback;
        if (uploadListener != null) {
            uploadListener.onResult(2005, reason);
        }
    }
}
