/*
 * Runs the activation step of the rights flow, with the PrivilegeManager singleton as presenter,
 * and reports back to its caller through setResult and finish. showActiveContent returns RESULT_OK
 * at once, except in OOBE setting mode while the activity is paused; in that case pendingResult
 * holds the result until the next onResume. In setting mode onResume may instead find that
 * activation must be redone: it destroys the presenter and calls startActiveLoading, whose
 * completion callback reruns showActiveContent on the main thread. Back and the go-back view
 * return RESULT_CANCELED and report a return event.
 */
package com.huawei.mycenter.oobe.view.privilege.oob;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseActiveActivity;

import unnamed.ActiveManager;
import unnamed.PageInfo;
import unnamed.MyCenterLog;
import unnamed.PrivilegeManager;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;
import unnamed.OobeUtil;

public class OOBEActiveActivity extends BaseActiveActivity {
    /**
     * Starts true, so a showActiveContent call that arrives before the first onResume is treated
     * as paused; onPause sets it and onResume clears it.
     */
    private boolean paused = true;
    /**
     * Set only on the deferred path of showActiveContent and cleared when onResume delivers the
     * result.
     */
    private boolean pendingResult = false;
    private boolean activeRequested = false;

    /**
     * In OOBE setting mode the network check and user-mode listening are turned off; outside it
     * both stay on.
     */
    @Override
    public boolean isNetworkCheckEnabled() {
        return !OobeUtil.isOOBESettingMode();
    }

    @Override
    public boolean isUserModeListenEnabled() {
        return !OobeUtil.isOOBESettingMode();
    }

    @Override
    @NonNull
    protected ActiveManager getActivePresenter() {
        return PrivilegeManager.getInstance();
    }

    @Override
    protected void showActiveContent() {
        if (paused) {
            activeRequested = true;
        }
        OobeUtil.setActivePrivilegePage(this, true);
        // In the OOBE scene while paused, the result is delivered on the next resume
        if (OobeUtil.isOOBESettingMode() && paused) {
            pendingResult = true;
            return;
        }
        // Outside the paused OOBE case the result is returned and the presenter finishes the
        // active step at once. On the deferred path cancelTimers is not called here, and onResume
        // only returns the result.
        returnResult(null, Activity.RESULT_OK);
        getActivePresenter().cancelTimers();
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0177");
        pageInfo.setPageName("oobe_rights_mid_page");
        pageInfo.setActivityViewName("OOBE ActiveActivity");
        pageInfo.setPageStep(biPageStep);
        pageInfo.addCustomParam("oobeScene", OobeUtil.isOOBESettingMode() ? "1" : "0");
        return pageInfo;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside ViewClickUtil's rapid-click window are ignored.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (v.getId() == R.id.ll_go_back) {
            MyCenterLog.info("OOBE ActiveActivity", "click go back");
            returnResult(null, Activity.RESULT_CANCELED);
            RightsReportUtils.reportPageEvent("CLICK_OOBE_RIGHTS_MID_PAGE_RETURN", "0177", "oobe_rights_mid_page",
                    SceneConfigHolder.getInstance().toParamMap());
        } else {
            MyCenterLog.warn("OOBE ActiveActivity", "onClick other");
        }
    }

    @Override
    public void onBackPressed() {
        returnResult(null, Activity.RESULT_CANCELED);
        RightsReportUtils.reportPageEvent("CLICK_OOBE_RIGHTS_MID_PAGE_RETURN", "0177", "oobe_rights_mid_page",
                SceneConfigHolder.getInstance().toParamMap());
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
        if (OobeUtil.isOOBESettingMode()) {
            // A needed reactivation takes precedence over a pending result; pendingResult stays
            // set, and once startActive completes, the rerun of showActiveContent returns the
            // result because the activity is resumed by then.
            if (OobeUtil.needReActive(this)) {
                getActivePresenter().destroy();
                startActiveLoading();
            } else if (pendingResult) {
                pendingResult = false;
                returnResult(null, Activity.RESULT_OK);
            }
        }
    }

    /**
     * Runs the flow again after startActive reports back, unless finished is set.
     */
    private void retryActive() {
        if (!finished) {
            showActiveContent();
        }
    }

    private void onRestartActiveCompleted(String msg) {
        MyCenterLog.warn("OOBE ActiveActivity", "restartActive, completed msg: " + msg);
        // runOnUiThread moves the retry onto the main thread, since showActiveContent sets the
        // result and finishes the activity.
        runOnUiThread(() -> retryActive());
    }

    private void startActiveLoading() {
        findViewById(R.id.oobe_active_privilege_loading).setVisibility(View.VISIBLE);
        getActivePresenter().startActive(this, msg -> onRestartActiveCompleted(msg));
    }

    /**
     * The code set here reaches OOBEEnterTipActivity, which opens this page with request code
     * 2120.
     */
    private void returnResult(Intent data, int resultCode) {
        setResult(resultCode, data);
        finish();
    }
}
