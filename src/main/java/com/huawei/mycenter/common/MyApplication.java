/*
 * Application class that wires process start-up and shutdown. onCreate initializes NetworkKit and
 * AppInitManager. In the main process it also registers the account-removal receiver, the protocol
 * registry and a subscription that reapplies network options when config changes. Every process
 * registers the status bar and install receivers, the network state listener and a global RxJava
 * error handler. onToastHook leads to cleanUpAndExit, which reports, unregisters, flushes, and
 * then finishes the listed activities, either at once or after a toast, and schedules a process
 * kill 800 ms later unless a new activity is created first.
 */
package com.huawei.mycenter.common;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.huawei.android.dynamicfeature.plugin.language.LocaleChangedReceiverMethodProvied;
import com.huawei.hms.network.NetworkKit;
import com.huawei.mycenter.accountkit.receiver.AccountReceiver;
import com.huawei.mycenter.appinit.api.AppInitApiUtils;
import com.huawei.mycenter.appinit.api.AppInitManager;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.common.util.FeatureInstallUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ThirdAppStartupManager;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;
import com.huawei.mycenter.crowdtest.module.pm.InstallEventReceiver;
import com.huawei.mycenter.crowdtest.module.work.JobServiceUtil;
import com.huawei.mycenter.module.base.receiver.ClickStatusBarScrollToTopReceiver;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.WebViewUtil;
import com.huawei.mycenter.util.manager.NetworkStateDispatcher;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AiopsSession;
import unnamed.AppInitListener;
import unnamed.AnalyticsCacheManager;
import unnamed.ComponentManager;
import unnamed.ClientCfgChangeEvent;
import unnamed.CrashReporter;
import unnamed.EventRecord;
import unnamed.InitTask;
import unnamed.IntValueHolder;
import unnamed.AppInitItem;
import unnamed.MyCenterLog;
import unnamed.RefreshManager;
import unnamed.RouterCacheCleaner;
import unnamed.RestClientInit;

public class MyApplication extends BaseApplication implements Configuration.Provider {
    private static final String TAG = "MyApplication";

    private static final int MSG_EXIT = 1000;

    private static final int MSG_KILL_PROCESS = 1100;

    /**
     * Activities are added in onActivityCreatedHook and removed in onActivityResumedHook, so the
     * list holds those created but not yet resumed; exit finishes them and onReadyHook moves their
     * tasks to the back.
     */
    private final List<Activity> activityList = new LinkedList<>();

    private final MainHandler mainHandler = new MainHandler(this);

    private ClickStatusBarScrollToTopReceiver mClickStatusBarScrollToTopReceiver;

    private AccountReceiver accountReceiver;

    /**
     * Cleared by exit and set again by every new activity; killProcesses only kills while it is
     * false, so an activity created in the 800 ms window stops the kill.
     */
    private volatile boolean hasActivity = false;

    private InstallEventReceiver installReceiver;

    /**
     * Set only in the main process, and unregistered just before the processes are killed.
     */
    private Disposable clientCfgSubscription;

    private static class ClientCfgChangeConsumer implements Consumer<ClientCfgChangeEvent> {
        @Override
        public void accept(ClientCfgChangeEvent event) throws Exception {
            List<String> keys = event.getChangedKeys();
            // A null key list counts as a change to everything; otherwise only lists containing
            // enableHttpDNS reapply network options, e.g. ["foo"] returns early and
            // ["enableHttpDNS", "foo"] reapplies.
            if (keys != null && !keys.contains("enableHttpDNS")) {
                return;
            }
            MyCenterLog.error(TAG, "ClientCfgChangeConsumer, accept...");
            RestClientInit.initNetworkOptions();
        }
    }

    private static class MainHandler extends WeakReferenceHandler<MyApplication> {

        public MainHandler(MyApplication owner) {
            super(owner);
        }

        @Override
        protected void handleMessage(@NonNull MyApplication reference, @NonNull Message msg) {
            // Removing other queued copies of the same message collapses repeated exit or kill
            // requests into one run.
            this.removeMessages(msg.what);
            switch (msg.what) {
                case MSG_EXIT:
                    reference.exit();
                    break;
                case MSG_KILL_PROCESS:
                    reference.killProcesses();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Forwards locale-change broadcasts to the dynamic feature plugin's language handler; it is
     * registered on the base context in attachBaseContext.
     */
    private static class LocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LocaleChangedReceiverMethodProvied.onReceive(context, intent);
        }
    }

    /**
     * Never asks to skip initialization and supplies no extras; it records the start and end of
     * initialization in AiopsSession under beforeHomeInit and logs the init order report.
     */
    private static class AppInitCallback implements AppInitListener {
        @Override
        public boolean shouldSkipInit() {
            return false;
        }

        @Override
        public void onInitStart(boolean isMainProcess, String processName) {
            MyCenterLog.trace(TAG, "onInitStart isMainProcess " + isMainProcess + " processName " + processName);
            String traceId = "";
            AiopsSession.getInstance().recordEntry(traceId,"beforeHomeInit",System.currentTimeMillis());
        }

        @Override
        public Map<String, String> getInitExtras() {
            return null;
        }

        @Override
        public void onInitFinished(List<InitTask> results, List<AppInitItem> logs) {
            String report = AppInitApiUtils.buildInitOrderReport(results,logs);
            String traceId = "";
            AiopsSession.getInstance().recordStep(traceId,"beforeHomeInit",0L,System.currentTimeMillis(),0,0,"ok",0);
            MyCenterLog.trace(TAG, report);
        }
    }

    /**
     * Clears the router cache and WebView and finishes every listed activity; exceptions are only
     * logged, so the flag reset and the delayed kill still happen.
     */
    private void exit() {
        MyCenterLog.info(TAG, "exit");
        RouterCacheCleaner.clearCache();
        WebViewUtil.removeWebView();
        try {
            for (Activity activity : activityList) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "exit, RuntimeException");
        } catch (Exception e) {
            MyCenterLog.error(TAG, "exit, Exception");
        }
        hasActivity = false;
        mainHandler.sendEmptyMessageDelayed(MSG_KILL_PROCESS, 800);
    }

    private void killProcesses() {
        MyCenterLog.info(TAG, "killProcesses hasActivity: " + hasActivity);
        // An activity created after exit sets hasActivity again, and that aborts the kill and
        // keeps the config subscription.
        if (!hasActivity) {
            RxBus.getInstance().unregister(clientCfgSubscription);
            MyCenterLog.info(TAG, "start killProcesses");
            AppUtil.killAppProcesses();
        }
    }

    /**
     * Posts the error code on RxBus when one is given. Reports scene type 21 with the current
     * stack trace as the URL and the code as the session id ("null" when absent). Unregisters
     * receivers and the network listener, destroys the float window, flushes analytics and stops
     * refresh.
     */
    private void cleanUpAndExit(@Nullable @StringRes Integer toastResourceId, @Nullable Integer errorCode) {
        if (errorCode != null) {
            RxBus.getInstance().post(new IntValueHolder(errorCode));
        }
        // 上报错误场景
        EventRecord.Builder builder = new EventRecord.Builder();
        builder.setSceneType(21);
        builder.setUrl(Log.getStackTraceString(new Throwable()));
        builder.setSessionId(String.valueOf(errorCode));
        builder.setRequestTime(System.currentTimeMillis());
        builder.build().reportModeAsync();

        // unregister all receiver
        unregisterAccountReceiver();
        unregisterStatusBarReceiver();
        unregisterInstallReceiver();
        NetworkStateDispatcher.getInstance().unregister(this);

        FloatWindowManager.getInstance().destroy();

        //flush all unsent analytic event.
        AnalyticsCacheManager.getInstance().flush();
        // stop refresh listener.
        RefreshManager.getInstance().stop();
        // Without a toast it exits at once; with one it shows the toast and exits after 1800 ms,
        // so the toast appears before the activities close.
        if (toastResourceId == null) {
            exit();
        } else {
            ToastUtils.showShortToastById(toastResourceId);
            mainHandler.sendEmptyMessageDelayed(MSG_EXIT, 1800);
        }
    }

    /**
     * 结束当前记录的所有Activity。
     */
    private void finishPreviousActivities() {
        MyCenterLog.debug(TAG, "popPreActivity", false);
        // Iterates a copy so that finish callbacks cannot change the loop; each failure, including
        // BadParcelableException, is logged and the loop moves on to the next activity.
        List<Activity> activities = new LinkedList<>(activityList);
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            try {
                activity.finish();
            } catch (BadParcelableException e) {
                MyCenterLog.verbose(TAG, "BadParcelableException", false);
            } catch (Exception exception) {
                MyCenterLog.verbose(TAG, "Exception", false);
            }
        }
        activities.clear();
    }

    //注册状态栏点击事件
    private void registerStatusBarReceiver() {
        MyCenterLog.info(TAG, "registerClickStatusBarScrollToTopReceiver");
        mClickStatusBarScrollToTopReceiver = new ClickStatusBarScrollToTopReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.intent.action.CLICK_STATUSBAR");
        // Passing a permission means only senders that hold it can deliver this broadcast.
        registerReceiver(mClickStatusBarScrollToTopReceiver, filter, "huawei.permission.CLICK_STATUSBAR_BROADCAST", null);
    }

    // 注册pm服务安装事件监听广播
    private void registerInstallReceiver() {
        installReceiver = new InstallEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pm_install_receiver");
        // Restricted the same way, to senders holding the installer broadcast permission.
        registerReceiver(installReceiver, filter, "com.huawei.mycenter.permission.INSTALLER_BROADCAST", null);
    }

    private void unregisterAccountReceiver() {
        // Nulling the field after unregistering makes repeated cleanup calls do nothing instead of
        // unregistering twice.
        if (accountReceiver != null) {
            unregisterReceiver(accountReceiver);
            accountReceiver = null;
        }
    }

    //注销状态栏点击事件
    private void unregisterStatusBarReceiver() {
        if (mClickStatusBarScrollToTopReceiver != null) {
            MyCenterLog.info(TAG, "unregisterClickStatusBarScrollToTopReceiver");
            unregisterReceiver(mClickStatusBarScrollToTopReceiver);
            mClickStatusBarScrollToTopReceiver = null;
        }
    }

    //注销注册服务安装事件监听广播
    private void unregisterInstallReceiver() {
        if (installReceiver != null) {
            unregisterReceiver(installReceiver);
            installReceiver = null;
        }
    }

    @Override
    public void onActivityCreatedHook(Activity activity) {
        // The flag is set and the pending kill cancelled before anything else, so an exit already
        // in progress leaves the process running.
        hasActivity = true;
        mainHandler.removeMessages(MSG_KILL_PROCESS);
        super.onActivityCreatedHook(activity);
        MyCenterLog.debug(TAG, "addActivity", false);
        // Creating HomeActivity finishes every activity listed so far; the new activity is added
        // after that, so it survives.
        if ("module.main.view.HomeActivity".equals(activity.getLocalClassName())) {
            finishPreviousActivities();
        }
        activityList.add(activity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Registered on the base context as soon as it is attached.
        IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        base.registerReceiver(new LocaleChangeReceiver(), filter);
        FeatureInstallUtil.installFeatureCompat(base);
    }

    @Override
    public void onToastHook(@Nullable @StringRes Integer resId, @Nullable Integer errorCode) {
        super.onToastHook(resId, errorCode);
        // Cleanup shows a toast and finishes activities, so it is posted to the main thread
        // whatever thread calls the hook.
        ThreadUtil.runOnMainThread(() -> cleanUpAndExit(resId, errorCode));
    }

    @Override
    public void onReadyHook() {
        super.onReadyHook();
        MyCenterLog.debug(TAG, "moveTaskToBack", false);
        // Moves the task of each listed activity to the back.
        for (Activity activity : activityList) {
            if (activity != null) {
                activity.moveTaskToBack(true);
            }
        }
    }

    @Override
    public void onActivityResumedHook(Activity activity) {
        super.onActivityResumedHook(activity);
        MyCenterLog.debug(TAG, "removeActivity", false);
        activityList.remove(activity);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Only warnings and above are logged; if WorkManager initialization throws, the handler
        // logs the message and skips the reflective call when JobServiceUtil returns no
        // WorkManager.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(Log.WARN)
                .setInitializationExceptionHandler((throwable) -> {
                    // 通过反射标记ForceStopRunnable已完成
                    MyCenterLog.warn(TAG, "getWorkManagerConfiguration handleException ",throwable.getMessage());
                    WorkManager workManager = JobServiceUtil.getSafeWorkManager();
                    if (workManager != null) {
                        ReflectUtil.invokeMethod(workManager, ReflectUtil.findMethod(workManager.getClass(),
                                "onForceStopRunnableCompleted"));
                    }
                }).build();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration, memory and terminate callbacks are forwarded to AppInitManager after the
        // superclass has handled them.
        AppInitManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyCenterLog.debug(TAG, "onCreate", false);
        NetworkKit.init(this, new NetworkKit.Callback() {
            @Override
            public void onResult(boolean success) {
                MyCenterLog.info(TAG, "NetworkKit init : " + success);
            }
        });
        AppInitManager.getInstance().init(this, new AppInitCallback());
        // Only the process named com.huawei.mycenter registers the account receiver, the protocol
        // registry and the config subscription, so clientCfgSubscription stays null in other
        // processes.
        if ("com.huawei.mycenter".equals(AppUtil.getProcessName())) {
            registerAccountReceiver();
            // The agreement pages and dialogs are registered before a flow shows one (the network notice first).
            ComponentManager.getProtocolService().installRegistry();
            clientCfgSubscription = RxBus.getInstance().register(ClientCfgChangeEvent.class, new ClientCfgChangeConsumer());
        }
        registerStatusBarReceiver();
        registerInstallReceiver();
        NetworkStateDispatcher.getInstance().register(MyApplication.this);
        // Replaces RxJava's default error handling, which would pass undeliverable errors to the
        // thread's uncaught exception handler; here they are logged and passed to CrashReporter
        // with code 44.
        RxJavaPlugins.setErrorHandler(throwable -> {
            MyCenterLog.error(TAG, "RxJava throwable uncaughtException: " + throwable.getMessage());
            CrashReporter.reportCrash(
                    44,
                    throwable,
                    false
            );
        });
        ThirdAppStartupManager.getInstance().getStartupPackages();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppInitManager.getInstance().onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitManager.getInstance().onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppInitManager.getInstance().onTrimMemory(level);
    }

    public void registerAccountReceiver() {
        // Stores the receiver in accountReceiver so that unregisterAccountReceiver can remove it
        // later.
        MyCenterLog.info(TAG, "registerAccountReceiver.");
        // 账号登出广播
        accountReceiver = new AccountReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        // Only senders holding the inner receiver permission can deliver the account-removal
        // action.
        registerReceiver(accountReceiver, filter, "com.huawei.android.permission.INNER_RECEIVER", null);
    }
}
