/*
 * Base for pages that report their display once per activity instance: the first onResume passes
 * the page reporter to ReportManager, and later resumes skip it. initPageContent paints the
 * window, status bar and navigation bar in the sub-background colour, and makes the status bar
 * translucent unless a subclass returns false from useTransparentStatusBar.
 */
package com.huawei.mycenter.oobe.view.privilege;

import android.view.Window;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.oobe.R;

import unnamed.DisplayUtil;
import unnamed.ReportManager;

/**
 * 上报只呈现一次的页面的基类
 */
public abstract class BaseReportOnceActivity extends BaseActivity {
    /**
     * False for each new instance, so a recreated activity reports again on its first resume.
     */
    private boolean hasReported;

    /**
     * 是否使用透明状态栏
     */
    protected boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected boolean isReportingEnabled() {
        return false;
    }

    @Override
    protected void initPageContent() {
        Window window = getWindow();
        if (useTransparentStatusBar()) {
            // 透明状态栏
            StatusBarUtil.setTranslucentStatusBar(window, true);
        }
        // The colours are applied whether or not the status bar was made translucent.
        window.setBackgroundDrawableResource(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
    }

    @Override
    public void onLayoutChangedHook() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set after the report, so only the first resume of this instance calls
        // onReportResume.
        if (!hasReported) {
            ReportManager.getInstance().onReportResume(getPageReporter());
            hasReported = true;
        }
    }
}
