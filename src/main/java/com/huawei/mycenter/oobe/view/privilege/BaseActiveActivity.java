/*
 * Shows the activation content once the presenter's activation is ready. initPageContent either
 * shows it at once, when activation has already started, or makes a loading view visible and
 * starts activation with a completion callback. That callback hops to the UI thread and shows the
 * content only if finish() has not yet set the finished flag, so a page closed during activation
 * renders nothing.
 */
package com.huawei.mycenter.oobe.view.privilege;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.oobe.R;

import unnamed.ActiveManager;
import unnamed.MyCenterLog;
import unnamed.RightsReportUtils;

/**
 * 带有开通页功能的页面基类
 */
public abstract class BaseActiveActivity extends BasePrivilegeActivity {
    private static final String TAG = "BaseActiveActivity";

    /**
     * Set by finish() and cleared in initPageContent; read on the UI thread to drop an activation
     * result that arrives after the page has closed.
     */
    protected boolean finished;

    private void proceedIfActive() {
        if (!finished) {
            showActiveContent();
        }
    }

    private void onStartActiveCompleted(String resultCode) {
        MyCenterLog.warn(TAG, "startActive, completed msg: " + resultCode);
        // runOnUiThread runs the view update on the main thread, whatever thread delivers the
        // result code; the code itself is only logged.
        runOnUiThread(this::proceedIfActive);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_oobe_active_privilege;
    }

    @Override
    protected void initPageContent() {
        MyCenterLog.info(TAG, "initViews");
        super.initPageContent();
        // Cleared before startActive is called, so the completion callback is not suppressed.
        finished = false;
        getActivePresenter().setPendingLoad(false);
        getActivePresenter().setPendingRetry(false);
        findViewById(R.id.txt_oobe_privilege_subtitle).setVisibility(View.GONE);
        findViewById(R.id.sv_privilege_content).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // When activation already started, content shows immediately and no loading view or
        // callback is involved.
        if (getActivePresenter().isActiveStarted()) {
            showActiveContent();
        } else {
            MyCenterLog.info(TAG, "showNeedNetworkDialog continue");
            findViewById(R.id.oobe_active_privilege_loading).setVisibility(View.VISIBLE);
            getActivePresenter().startActive(this, this::onStartActiveCompleted);
        }
    }

    @Override
    public void loadData() {
        // don't need to load data by default
    }

    @Override
    public void finish() {
        // Set before the report flush and super.finish(), so any activation completion that
        // arrives afterwards is ignored by proceedIfActive.
        finished = true;
        RightsReportUtils.flushReports();
        super.finish();
    }

    /**
     * 展示开通成功后的页面内容
     */
    protected abstract void showActiveContent();

    /**
     * 获取开通页的Presenter
     *
     * @return 开通页的Presenter
     */
    @NonNull
    protected abstract ActiveManager getActivePresenter();
}
