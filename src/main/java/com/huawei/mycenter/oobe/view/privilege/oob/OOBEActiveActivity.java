package com.huawei.mycenter.oobe.view.privilege.oob;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseActiveActivity;

import unnamed.BasePrivilegeManager;
import unnamed.PageInfo;
import unnamed.Logger3;
import unnamed.OOBEPrivilegeManager;
import unnamed.OOBEReportUtil;
import unnamed.OOBEUtil;

public class OOBEActiveActivity extends BaseActiveActivity {
    /**
     * Starts true, so a flow started before the first onResume is treated as paused.
     */
    private boolean paused = true;
    private boolean pendingResult = false;
    private boolean activeRequested = false;

    @Override
    protected boolean isNonOobeMode() {
        return !OOBEUtil.isOobeScene();
    }

    @Override
    protected boolean isNonOobeScene() {
        return !OOBEUtil.isOobeScene();
    }

    @Override
    @NonNull
    protected BasePrivilegeManager getPresenter() {
        return OOBEPrivilegeManager.getInstance();
    }

    @Override
    protected void startActiveFlow() {
        if (paused) {
            activeRequested = true;
        }
        OOBEUtil.setPrivilegeShown(this, true);
        // In the OOBE scene while paused, the result is delivered on the next resume
        if (OOBEUtil.isOobeScene() && paused) {
            pendingResult = true;
            return;
        }
        // Outside the paused OOBE case the result is returned and the presenter finishes the
        // active step at once. On the deferred path finishActive is not called here, and onResume
        // only returns the result.
        returnResult(null, Activity.RESULT_OK);
        getPresenter().finishActive();
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0177");
        pageInfo.setPageName("oobe_rights_mid_page");
        pageInfo.setActivityViewName("OOBE ActiveActivity");
        pageInfo.setPageStep(pageStep);
        pageInfo.addCustomParam("oobeScene", OOBEUtil.isOobeScene() ? "1" : "0");
        return pageInfo;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside ViewClickUtil's rapid-click window are ignored.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (v.getId() == R.id.ll_go_back) {
            Logger3.info("OOBE ActiveActivity", "click go back");
            returnResult(null, Activity.RESULT_CANCELED);
            OOBEReportUtil.reportClick("CLICK_OOBE_RIGHTS_MID_PAGE_RETURN", "0177", "oobe_rights_mid_page");
        } else {
            Logger3.warn("OOBE ActiveActivity", "onClick other");
        }
    }

    @Override
    public void onBackPressed() {
        returnResult(null, Activity.RESULT_CANCELED);
        OOBEReportUtil.reportClick("CLICK_OOBE_RIGHTS_MID_PAGE_RETURN", "0177", "oobe_rights_mid_page");
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (activeRequested) {
            activeRequested = false;
        }
        // Only in the OOBE scene. A needed re-activation takes priority over a pending result,
        // which then stays set for a later resume.
        if (OOBEUtil.isOobeScene()) {
            if (OOBEUtil.needReActive()) {
                getPresenter().resetReActiveState();
                startActiveLoading();
            } else if (pendingResult) {
                pendingResult = false;
                returnResult(null, Activity.RESULT_OK);
            }
        }
    }

    /**
     * Runs the flow again after restartActive reports back, unless activeAborted is set.
     */
    private void retryActive() {
        if (!activeAborted) {
            startActiveFlow();
        }
    }

    private void onRestartActiveCompleted(String msg) {
        Logger3.warn("OOBE ActiveActivity", "restartActive, completed msg: " + msg);
        // The retry is moved onto the UI thread before startActiveFlow runs.
        runOnUiThread(() -> retryActive());
    }

    private void startActiveLoading() {
        // Shows the loading view, then asks the presenter to restart activation; retryActive runs
        // once it completes.
        findViewById(R.id.oobe_active_privilege_loading).setVisibility(View.VISIBLE);
        getPresenter().restartActive(this, msg -> onRestartActiveCompleted(msg));
    }
}
