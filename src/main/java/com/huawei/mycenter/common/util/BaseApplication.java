package com.huawei.mycenter.common.util;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.c.f.b_2.a_2;
import com.huawei.mycenter.util.log.LogUtil;

import unnamed.AppConfig;
import unnamed.ReportManager;

/**
 * 通用Application基礎類
 */
public class BaseApplication extends Application {
    /**
     * Never set here; subclasses or callers decide when the app counts as initialized.
     */
    private boolean initialized = false;

    /**
     * 应用启动上报初始化
     */
    private void initLaunchReport() {
        ReportManager.getInstance().initAppLaunchReport(10);
    }

    /**
     * Starts the metrics (the analytics' collect addresses) while reporting is on; the older
     * screens' agreement dialog calls it once the user agrees. Any exception is logged and dropped.
     */
    public void initMetrics() {
        if (AppConfig.getInstance().isEnabled()) {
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

    /**
     * The hook methods are empty so subclasses override only the ones they need.
     */
    public void onActivityCreatedHook(Activity activity) {
    }

    public void onToastHook(@Nullable @StringRes Integer resId, @Nullable Integer strId) {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onReadyHook() {
    }

    public void onActivityResumedHook(Activity activity) {
    }

    /**
     * BaseActivity hands each activity it tracks here when created, and again when destroyed.
     */
    public void registerActivity(Activity activity) {
        onActivityCreatedHook(activity);
    }

    public void unregisterActivity(Activity activity) {
        onActivityResumedHook(activity);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public void onCreate() {
        // Config is enabled and launch reporting started before the framework onCreate runs.
        AppConfig.getInstance().setEnabled(true);
        initLaunchReport();
        super.onCreate();
    }


    /**
     * Called before every activity is finished for a user exit.
     */
    public void prepareExit() {
    }
}
