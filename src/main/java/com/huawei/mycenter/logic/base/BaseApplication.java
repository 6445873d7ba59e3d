/*
 * Sets up process-wide state when the application starts, and keeps a list of activities that can
 * be closed together before the process exits. onCreate first gives the application context to the
 * context holder and the permission manager. It then passes log setup to a background thread,
 * which receives the package name, version name and stored agreement flag. Metrics setup runs
 * next, and the activity lifecycle monitor is registered last. addActivity and removeActivity
 * maintain the list that finishAllActivities walks before it calls System.exit.
 */
package com.huawei.mycenter.logic.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.huawei.c.f.b_2.a_2;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.PreferencesUtil;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.util.permissions.PermissionManager;

import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends Application {
    /**
     * Plain LinkedList with no synchronisation, so add, remove and finishAllActivities are
     * expected to run on one thread.
     */
    private List<Activity> activities = new LinkedList<>();

    @Override public void onCreate() {
        super.onCreate();
        // These two holders are initialised before anything else, so later steps and activities
        // that depend on them find them ready.
        AppContextHolder.getInstance().init(getApplicationContext());
        PermissionManager.getInstance().init(getApplicationContext());
        syncAgreement(getApplicationContext());

        initMetrics();

        registerActivityLifecycleCallbacks(
            com.huawei.mycenter.logic.lifecycle.ActivityLifecycleMonitor.getInstance());
    }

    private void syncAgreement(Context context) {
        String packageName = context.getPackageName();
        String appVersion = PackageUtils.getVersionName(context);
        // The flag defaults to false when no preference has been stored, so a fresh install starts
        // logging as not accepted.
        boolean isAccepted = PreferencesUtil.getInstance().getBoolean("is_accept_agreement", false);
        // Log setup runs on its own thread, so onCreate does not wait for it and early log calls
        // may happen before it finishes.
        new InitTask(context, packageName, appVersion, isAccepted).start();
    }

    /**
     * A static nested class, so the thread holds no reference to the application instance beyond
     * the context passed in.
     */
    private static class InitTask extends Thread {
        private Context context;
        private String packageName;
        private String versionName;
        private boolean agreementAccepted;

        public InitTask(Context context, String packageName, String versionName,
            boolean agreementAccepted) {
            this.context = context;
            this.packageName = packageName;
            this.versionName = versionName;
            this.agreementAccepted = agreementAccepted;
        }

        @Override public void run() {
            com.huawei.mycenter.util.log.init.LogInitializer.init(context, packageName, versionName,
                agreementAccepted);
        }
    }

    public void initMetrics() {
        // Metrics setup is skipped entirely unless the app config enables it.
        if (com.huawei.mycenter.logic.config.AppConfig.getInstance().isMetricsEnabled()) {
            // Any exception from building or running the chained setup is logged, so a metrics
            // failure never stops startup.
            try {
                new a_2(BaseApplication.this)
                    .a(0, "https://metrics.vendor.example:6447")
                    .a(1, "https://metrics.vendor.example:6447")
                    .c(true)
                    .a(true)
                    .a();
            } catch (Exception exception) {
                LogUtil.error("LogUtil", exception.getMessage(), false);
            }
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity并退出进程
     */
    public void finishAllActivities() {
        try {
            for (Activity activity : activities) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            LogUtil.error("LogUtil", e.getMessage(), false);
        } finally {
            // Runs in finally, so the process exits even if finishing an activity throws.
            System.exit(0);
        }
    }
}
