/*
 * Gathers a crowd-test task's app log and the system log at the same time, then hands one output
 * directory to onZipFinished. startZip builds two single-item Observables, zips them on the io
 * scheduler, merges their per-type success flags and maps the result to a directory through
 * resolveLogZipDir. The app log comes from the task's log path, or from launching the tested app's
 * activity and waiting for an RxBus result under a 5000 ms timer. If the path belongs to another
 * package, the code also waits on a Bus event. Failures reach the UploadListener as codes 2005,
 * 2001 and 2002.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.crowdtest.module.feedback.bean.AppLogOnResultData;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.ObservableZipResult;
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
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 系统和APP日志打包
 */
public class SysAndAppLogZip extends AppLogZipImpl {
    private static final String TAG = "SysAndAppLogZipImpl";

    /**
     * Type tags stamped on each ObservableZipResult so the zip combiner can tell which source
     * produced it.
     */
    private static final int TYPE_SYS = 1;

    private static final int TYPE_APP = 2;

    /**
     * Receives the final result and the 2001, 2002 and 2005 codes. Every use is null-checked, so
     * it may be left unset.
     */
    private UploadListener callback;
    private LogZipInfo logZipInfo;

    /**
     * Read from logZipInfo at the start of startZip and used by the app-log path and
     * resolveLogZipDir. If it is null, startZip stops.
     */
    private CrowdTestTaskDetailInfo taskDetail;

    private Activity activity;

    /**
     * 定时跳转标记
     */
    private RxTimer logTimer;

    /**
     * 获取app日志
     */
    private Disposable appLogDisposable;

    /**
     * Background re-zip task. It is replaced on each zipLogInBackground call after the previous
     * one is unregistered.
     */
    private Disposable zipTimerDisposable;

    /**
     * Subscription of the whole zip pipeline, released in destroy.
     */
    private Disposable combinedZipDisposable;

    /**
     * Current Bus consumer for the external zip result. It is removed when an event arrives or in
     * destroy.
     */
    private ValueConsumer<ZipResultEvent> zipResultListener;

    /**
     * 跳转页面来获取日志
     */
    private boolean jumpedToGetAppLog = false;

    /**
     * The activity is used to resolve and launch the tested app's log page, so it must be set
     * before jumpToAppLogPage runs.
     */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the base teardown first, then releases the three disposables, the system log collector
     * and, if one was registered, the Bus listener.
     */
    @Override
    public void destroy() {
        super.destroy();
        RxBus.getInstance().unregister(combinedZipDisposable);
        RxBus.getInstance().unregister(zipTimerDisposable);
        RxBus.getInstance().unregister(appLogDisposable);
        SystemLogCollector.getInstance().release();
        if (zipResultListener != null) {
            Bus.unsubscribe(zipResultListener);
        }
    }

    @Override
    public void setUploadListener(UploadListener callback) {
        this.callback = callback;
    }

    @Override
    public void setLogZipInfo(LogZipInfo logZipInfo) {
        this.logZipInfo = logZipInfo;
    }

    /**
     * 两个日志同时异步打包的主入口
     */
    @Override
    public void startZip() {
        // Optional covers a null logZipInfo as well as a null task detail; in either case
        // taskDetail ends up null and 2005 is reported.
        taskDetail = Optional.ofNullable(logZipInfo).map(LogZipInfo::getTaskDetail).orElse(null);
        if (taskDetail == null) {
            MyCenterLog.error(TAG, "startZip, taskDetail is null");
            if (callback != null) {
                callback.onResult(2005, "taskDetail is null");
            }
            return;
        }
        // The app source goes first in the list, so Observable.zip subscribes to it before the
        // system source.
        List<Observable<ObservableZipResult>> observableList = new ArrayList<>();
        //app日志
        observableList.add(createAppLogObservable());
        //系统日志
        observableList.add(createSysLogObservable());
        // The combiner runs only after both sources have emitted, so zipAppLog has already set
        // jumpedToGetAppLog when resolveLogZipDir reads it.
        combinedZipDisposable = Observable.zip(observableList, objects -> {
            ObservableZipResult zipResult = new ObservableZipResult();
            // objects holds one item per source, here two. Each item's own flag is the meaningful
            // one, so copying by type builds the merged result. Example: app item (type 2, app
            // true) plus system item (type 1, sys false) gives app true and sys false.
            if (objects.length > 0) {
                for (Object result : objects) {
                    if (result instanceof ObservableZipResult) {
                        ObservableZipResult tmpZipResult = (ObservableZipResult) result;
                        if (tmpZipResult.getType() == TYPE_SYS) {
                            zipResult.setSysZipSuccess(tmpZipResult.isSysZipSuccess());
                        } else if (tmpZipResult.getType() == TYPE_APP) {
                            zipResult.setAppZipSuccess(tmpZipResult.isAppZipSuccess());
                        }
                    }
                }
            }
            return zipResult;
        }).map(zipResult -> resolveLogZipDir(zipResult))
                .subscribeOn(Schedulers.io())
                .subscribe(logZipDir -> uploadZip(logZipDir), throwable -> onZipError(throwable));
    }

    /**
     * Passes the chosen directory and the listener to the inherited onZipFinished.
     */
    private void uploadZip(String logZipDir) throws Throwable {
        onZipFinished(logZipDir, callback);
    }

    /**
     * A jump always selects the other-app directory. Otherwise, an empty log path or one
     * containing this application's package name selects the self directory, and any other path
     * selects the other-app directory. Example: a log path that contains this app's own package
     * name gives getSelfLogZipDir.
     */
    private String resolveLogZipDir(ObservableZipResult zipResults) {
        String logZipDir;
        MyCenterLog.info(TAG, "startZip, isJumpGetAppLog: " + jumpedToGetAppLog);
        if (jumpedToGetAppLog) {
            logZipDir = LogPathProvider.getOtherAppLogZipDir();
        } else {
            String logUrl = taskDetail.getLogPath();
            if (TextUtils.isEmpty(logUrl)
                    || logUrl.contains(ApplicationManager.getInstance().getApplication().getPackageName())) {
                logZipDir = LogPathProvider.getSelfLogZipDir();
                MyCenterLog.info(TAG, "startZip, logUrl is null or logUrl is mycenter");
            } else {
                logZipDir = LogPathProvider.getOtherAppLogZipDir();
                MyCenterLog.info(TAG, "startZip, logUrl is other app");
            }
        }
        return logZipDir;
    }

    /**
     * Errors raised by either source, the combiner or the mapping end here and are reported as
     * 2001.
     */
    private void onZipError(Throwable throwable) throws Throwable {
        MyCenterLog.error(TAG, "startZip, GetLogAndZip Exception");
        if (callback != null) {
            callback.onResult(2001, "observable zip Exception");
        }
    }

    /**
     * 系统日志
     */
    private Observable<ObservableZipResult> createSysLogObservable() {
        MyCenterLog.info(TAG, "sysLogObservable...");
        // Collection starts only when zip subscribes, and because of subscribeOn it runs on an io
        // scheduler thread.
        return Observable.create(emitter -> collectSysLog(emitter));
    }

    /**
     * The source emits only from the collector's result lambda, so zip waits until that lambda
     * runs.
     */
    private void collectSysLog(ObservableEmitter emitter) throws Throwable {
        String systemLogFilePath = LogPathProvider.getSystemLogPath();
        SystemLogCollector.getInstance().collect(systemLogFilePath, "anr",
                (isPackSuccess, msg) -> emitSysLogResult(0L, systemLogFilePath, emitter, isPackSuccess, msg));
    }

    /**
     * Emits a TYPE_SYS result in both branches, so a failed collection still lets the zip go on
     * with sys false. The file check only feeds a log line and does not change the result.
     */
    private void emitSysLogResult(long start, String systemLogFilePath, ObservableEmitter emitter, boolean isPackSuccess, String msg) {
        logCostTime(start, "get system log time: ");
        MyCenterLog.error(TAG, "startZip, report success: " + isPackSuccess);
        if (isPackSuccess) {
            File systemLogFile = new File(systemLogFilePath);
            MyCenterLog.info(TAG, "sysLogObservable, systemLogFile is not empty: " + ((systemLogFile.isFile() || systemLogFile.isDirectory()) && systemLogFile.length() > 0L));
            emitZipResult(emitter, TYPE_SYS, true);
        } else {
            MyCenterLog.error(TAG, "sysLogObservable, get system log fail");
            emitZipResult(emitter, TYPE_SYS, false);
        }
    }

    /**
     * Sets the flag for the given type, clears the other one, then emits one item and completes,
     * which is what Observable.zip needs to pair the two sources.
     */
    private void emitZipResult(ObservableEmitter<ObservableZipResult> emitter, int type, boolean isSuccess) {
        ObservableZipResult result = new ObservableZipResult();
        result.setType(type);
        if (type == TYPE_SYS) {
            result.setSysZipSuccess(isSuccess);
            result.setAppZipSuccess(false);
        } else {
            result.setSysZipSuccess(false);
            result.setAppZipSuccess(isSuccess);
        }
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * app日志
     */
    private Observable<ObservableZipResult> createAppLogObservable() {
        MyCenterLog.info(TAG, "appLogObservable...");
        return Observable.create(emitter -> zipAppLog(emitter));
    }

    /**
     * Three branches: an existing log path is checked and zipped with the jump flag false. A
     * missing path with jump support launches the tested app with the flag true. Otherwise the app
     * result is false at once.
     */
    private void zipAppLog(ObservableEmitter emitter) throws Throwable {
        String appLogFilePath = taskDetail.getLogPath();
        if (FileUtil.isFileExists(appLogFilePath)) {
            jumpedToGetAppLog = false;
            checkLogAndZip(appLogFilePath, isPackSuccess -> onAppLogZipResult(emitter, isPackSuccess));
        } else if (ExtraUtil.isSupportJumpGetLog(taskDetail)) {
            jumpedToGetAppLog = true;
            jumpToAppLogPage(isPackSuccess -> onJumpAppLogZipResult(emitter, isPackSuccess));
        } else {
            emitZipResult(emitter, TYPE_APP, false);
        }
    }

    /**
     * If isLogFileValid rejects the path, 2002 goes to the UploadListener and the method returns.
     * A path containing this app's package name reports success directly; any other path waits for
     * the external zip result event.
     */
    private void checkLogAndZip(String appLogFilePath, BooleanCallback callback) {
        if (!isLogFileValid(appLogFilePath)) {
            if (this.callback != null) {
                this.callback.onResult(2002, "log file length less than or equal to 0 or is empty directory");
            }
            return;
        }
        boolean isOtherApp = !appLogFilePath.contains(ApplicationManager.getInstance().getApplication().getPackageName());
        if (isOtherApp) {
            subscribeZipResultEvent(appLogFilePath, callback);
        } else if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Subscribes one consumer, not tied to a lifecycle, to the EXPERIENCE channel for the
     * feedback_zip_external_storage_result key with sticky delivery requested. The field keeps the
     * consumer so it can be unsubscribed later.
     */
    private void subscribeZipResultEvent(String appLogFilePath, BooleanCallback callback) {
        zipResultListener = event -> onZipResultEvent(appLogFilePath, callback, event);
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addChannel(EventTopic.EXPERIENCE);
        builder.addKeys("feedback_zip_external_storage_result");
        builder.addEventClass(ZipResultEvent.class);
        builder.addSticky(true);
        builder.bindConsumerForever(zipResultListener);
    }

    private void onZipResultEvent(String appLogFilePath, BooleanCallback callback, ZipResultEvent value) {
        MyCenterLog.info(TAG, "receiveZipResultEvent, receive ZipResultEvent");
        // Unsubscribing first means this consumer handles a single event.
        Bus.unsubscribe(zipResultListener);
        if (value == null || logZipInfo == null) {
            MyCenterLog.error(TAG, "receiveZipResultEvent, value is null or logZipInfo is null");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        String externalStorageDir = LogPathProvider.getExternalStorageDir();
        // A result with a different mark, or one that failed, is not used; the log is zipped again
        // here into external storage.
        if (!TextUtils.equals(value.getMark(), logZipInfo.getMark()) || !value.isSuccess()) {
            MyCenterLog.error(TAG, "receiveZipResultEvent, mark different, again zip");
            zipLogInBackground(appLogFilePath, callback, externalStorageDir);
            return;
        }
        // Reaching this point means isSuccess is true. A missing app.zip still triggers the local
        // re-zip.
        if (value.isSuccess() && !FileUtil.isFileExists(new File(externalStorageDir, "app.zip").getAbsolutePath())) {
            MyCenterLog.error(TAG, "receiveZipResultEvent, zip success but zip file no exist, again zip");
            zipLogInBackground(appLogFilePath, callback, externalStorageDir);
            return;
        }
        if (callback != null) {
            callback.onResult(value.isSuccess());
        }
    }

    /**
     * 压缩外部应用日志
     */
    private void zipLogInBackground(String appLogFilePath, BooleanCallback callback, String externalStorageDir) {
        // Unregisters any earlier re-zip task before keeping the new one's disposable.
        RxBus.getInstance().unregister(zipTimerDisposable);
        zipTimerDisposable = ThreadUtil.runOrScheduleBackground(() -> zipSdcardLog(appLogFilePath, externalStorageDir, callback));
    }

    private void zipSdcardLog(String appLogFilePath, String externalStorageDir, BooleanCallback callback) {
        // Zips the app log folder into app.zip under the external storage directory, passing
        // 104857600L as zipFolder's last argument, and reports the boolean to the callback.
        boolean zipSuccess = ZipUtils.zipFolder(appLogFilePath, externalStorageDir, "app.zip", 104857600L);
        logCostTime(0L, "sdcard log path zip time: ");
        if (callback != null) {
            callback.onResult(zipSuccess);
        }
    }

    private void onJumpAppLogZipResult(ObservableEmitter emitter, boolean isPackSuccess) {
        emitZipResult(emitter, TYPE_APP, isPackSuccess);
    }

    private void onAppLogZipResult(ObservableEmitter emitter, boolean isPackSuccess) {
        emitZipResult(emitter, TYPE_APP, isPackSuccess);
    }

    /**
     * Launches the tested app's log page for a result. A null taskDetail returns without calling
     * the callback. A missing extension, an intent with no matching activity or a failed launch
     * call it with false.
     */
    public void jumpToAppLogPage(BooleanCallback callback) {
        if (this.taskDetail == null) {
            MyCenterLog.error(TAG, "jumpApp, mTaskDetail is null.");
            return;
        }
        AppLogExtension appLogExtension = this.taskDetail.getAppLogExtension();
        if (appLogExtension == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // Action, package and extras are each set only when present. The explicit class also needs
        // the package name.
        Intent intent = new Intent();
        String action = appLogExtension.getAction();
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        String className = appLogExtension.getActivity();
        AppInfo testAppInfo = this.taskDetail.getTestAppInfo();
        String packageName = testAppInfo == null ? null : testAppInfo.getPackageName();
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            intent.setClassName(packageName, className);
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
        // Checked before launching, so an intent that no activity handles reports false instead of
        // being started.
        boolean isExistActivity = PackageUtils.hasActivityForIntent(this.activity, intent);

        MyCenterLog.info(TAG, "isExistActivity：" + isExistActivity);
        if (!isExistActivity) {
            MyCenterLog.error(TAG, "jumpApp, open third app beta page activity filed.");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        boolean isSuccess = JumpUtil.jumpInternalForResult(this.activity, intent, 100);
        MyCenterLog.info(TAG, "jumpApp, isSuccess: " + isSuccess);
        if (isSuccess) {
            // The timer starts before the listener is registered. Each jump replaces the previous
            // listener, so the result goes to the current callback.
            startGetLogTimer(callback);
            // Replaces the previous RxBus registration so only the latest AppLogOnResultData
            // listener is kept.
            RxBus.getInstance().unregister(appLogDisposable);
            appLogDisposable = RxBus.getInstance().register(AppLogOnResultData.class,
                    zipResult -> onAppLogDataReceived(callback, zipResult));
        } else if (callback != null) {
            callback.onResult(false);
        }
    }

    private void onAppLogDataReceived(BooleanCallback callback, AppLogOnResultData zipResult) throws Throwable {
        handleLogUri(zipResult, callback);
    }

    /**
     * Cancels any running timer first, then allows 5000 ms for the app to return its log.
     */
    public void startGetLogTimer(BooleanCallback callback) {
        MyCenterLog.info(TAG, "startGetLogRxTimer...");
        cancelLogTimer();
        logTimer = new RxTimer();
        logTimer.startTimer(5000L, outTime -> onLogTimeout(callback, outTime));
    }

    /**
     * Nulling logTimer marks the timeout. handleLogUri then drops a late result, since the
     * callback already received false.
     */
    private void onLogTimeout(BooleanCallback callback, long outTime) {
        MyCenterLog.error(TAG, "startGetLogRxTimer, jump get log timeout");
        logTimer = null;
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * A null payload reports false. A null logTimer means the timeout has already answered, so the
     * result is dropped. Otherwise the timer is cancelled before the intent is handled, a null
     * intent reports false, and parseAppLogUri's outcome is forwarded.
     */
    private void handleLogUri(AppLogOnResultData zipResult, BooleanCallback callback) {
        if (zipResult == null) {
            MyCenterLog.error(TAG, "handleLogUri, zipResult is null");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        Intent data = zipResult.getIntent();
        if (this.logTimer == null) {
            MyCenterLog.error(TAG, "handleLogUri, get log timeout");
            return;
        }
        cancelLogTimer();
        if (data == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        parseAppLogUri(taskDetail, data, isSuccess -> {
            MyCenterLog.info(TAG, "handleLogUri, zip success: " + isSuccess);
            if (callback != null) {
                callback.onResult(isSuccess);
            }
        });
    }

    /**
     * 取消定时
     */
    private void cancelLogTimer() {
        // Disposes and clears the timer when one exists, and does nothing otherwise.
        MyCenterLog.info(TAG, "cancelLogRxTimer...");
        if (this.logTimer != null) {
            this.logTimer.dispose();
            this.logTimer = null;
        }
    }
}
