/*
 * Router-registered implementation of GuideTaskController that keeps no state of its own. Each
 * method forwards straight to a static helper or a singleton: download start and cancel, clearing
 * and resubmitting guide state, and restoring task state. getAccessibilityClass tells callers
 * which AccessibilityService class belongs to this kit.
 */
package com.huawei.mycenter.guidetaskkit.service;

import io.reactivex.rxjava3.disposables.Disposable;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.guidetaskkit.util.GuideFileDownloadHelper;
import com.huawei.mycenter.router.annotation.RouterService;

import unnamed.GuideStepInfoManager;
import unnamed.GuideTaskController;
import unnamed.PageSizeProvider;

@RouterService
public class GuideTaskServiceImpl implements GuideTaskController {
    @Override
    public void cancelDownload(Disposable disposable) {
        GuideFileDownloadHelper.cancelDownload(disposable);
    }

    @Override
    public void clear() {
        GuideStepInfoManager.getInstance().clearGuideState();
    }

    @Override
    public Disposable downloadGuideStyle(Context context) {
        // Returns the helper's Disposable, which callers can later pass to cancelDownload.
        return GuideFileDownloadHelper.downloadGuideStyle(context);
    }

    @Override
    public Class<? extends AccessibilityService> getAccessibilityClass() {
        return MyAccessibilityService.class;
    }

    @Override
    public void restoreTaskState(@NonNull Context context) {
        PageSizeProvider.restoreTaskState(context);
    }

    @Override
    public void resubmitFinishTask() {
        GuideStepInfoManager.getInstance().resubmitFinishTask();
    }
}
