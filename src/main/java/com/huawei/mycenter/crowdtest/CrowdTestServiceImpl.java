/*
 * Exposes the crowd-test module to the rest of the app through the ExperienceHost interface,
 * marked with @RouterService. Each method is a thin delegation to module singletons and utilities:
 * periodic job scheduling, the floating window manager, package directories, reward text, the
 * permission handler and the download core. The class holds no state of its own, so its methods
 * can be called in any order.
 */
package com.huawei.mycenter.crowdtest;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.crowdtest.export.bean.FloatWindowCallback;
import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.DownloadCore;
import com.huawei.mycenter.crowdtest.module.work.JobServiceUtil;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.router.annotation.RouterService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.AppType;
import unnamed.CrowdTestJsBridge;
import unnamed.ExperienceHomeFragment;
import unnamed.ExperienceHost;
import unnamed.PermissionCallback;

/**
 * 用户体验服务
 */
@RouterService
public class CrowdTestServiceImpl implements ExperienceHost {

    @Override
    public void startBetaPeriodicWork(boolean isStart) {
        // The flag is passed through unchanged; this class does not track whether the work is
        // running.
        JobServiceUtil.startPeriodicWork(isStart);
    }

    @Override
    public void destroyFloatWindow() {
        FloatWindowManager.getInstance().destroy();
    }

    @Override
    public List<String> getCrownedDownloadDir() {
        // Double-brace initialisation creates an anonymous ArrayList subclass. The wrapper makes
        // the result read-only, with the experience directory first and the update directory
        // second.
        return Collections.unmodifiableList(new ArrayList<String>() {{
            add(PackageInfoManager.getPackageDir(AppType.EXPERIENCE));
            add(PackageInfoManager.getPackageDir(AppType.UPDATE));
        }});
    }

    @Override
    public Class<? extends Fragment> getExperienceHomeFragmentClass() {
        return ExperienceHomeFragment.class;
    }

    @Override
    public String getReward(@NonNull TaskInfo taskInfo) {
        return TaskUtil.getRewardDescription(taskInfo);
    }

    @Override
    public void onWebViewDestroy(Context context) {
        // Pauses every download whose name lacks the update@ prefix, so those tasks keep running
        // after the web view is gone. A null task list does nothing, null tasks are skipped, and a
        // null name counts as empty, so that task is paused.
        Optional.ofNullable(DownloadCore.getInstance().getAllTasks())
                .ifPresent(tasks -> tasks.stream()
                        .filter(Objects::nonNull)
                        .filter(task -> !Optional.ofNullable(task.getName()).orElse("")
                                .startsWith("update@"))
                        .forEach(task -> DownloadCore.getInstance().pauseTask(task.getId())));
    }

    /**
     * Tasks paused in onWebViewDestroy are not resumed here.
     */
    @Override
    public void onWebViewResume(Context context) {
        // do nothing
    }

    @Override
    public PermissionCallback getStoragePermissionRequestListener(WebView webView, Activity activity) {
        // A new handler bound to this web view and activity is created on each call.
        return new CrowdTestJsBridge.PermissionResultHandler(webView, activity);
    }

    @Override
    public void showFloatWindow(FragmentActivity activity, @NonNull String taskId, @NonNull String packageName,
                                @NonNull FloatWindowCallback callback) {
        // This is the crowd-test module's own TaskInfo, not the network TaskInfo used by
        // getReward; only the id and package name are filled.
        com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo taskInfo =
                new com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo();
        taskInfo.setTaskId(taskId);
        taskInfo.setPackageName(packageName);
        // With a null callback the window is not shown at all.
        if (callback != null) {
            FloatWindowManager.getInstance().show(activity, taskInfo, callback::onShow);
        }
    }
}
