/*
 * Entry page of the rights flow that sends the user on to the activation and result pages and
 * passes their outcome back to the activity that started it. openActivePage starts
 * OOBEActiveActivity under request code 2120. A RESULT_OK from it leads to openResultPage, which
 * starts OOBEResultActivity under 2121, and that page's result ends the flow and releases
 * PrivilegeManager and SceneConfigHolder. Each exit that sets a result goes through returnToOobe,
 * which in OOBE setting mode maps result codes to 201 or 202 and then removes the whole task.
 * Clicks are reported under page id 0175.
 */
package com.huawei.mycenter.oobe.view.privilege.oob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseEnterTipActivity;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ChinaRomChecker;
import unnamed.PageInfo;
import unnamed.MyCenterLog;
import unnamed.PrivilegeManager;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;
import unnamed.OobeUtil;

public class OOBEEnterTipActivity extends BaseEnterTipActivity {

    @Override
    public boolean isNetworkCheckEnabled() {
        return !OobeUtil.isOOBESettingMode();
    }

    @Override
    public boolean isUserModeListenEnabled() {
        return !OobeUtil.isOOBESettingMode();
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0175");
        pageInfo.setPageName("oobe_begin_page");
        pageInfo.setActivityViewName("OOBE EnterTipActivity");
        pageInfo.setPageStep(biPageStep);
        pageInfo.addCustomParam("oobeScene", OobeUtil.isOOBESettingMode() ? "1" : "0");
        return pageInfo;
    }

    @Override
    protected int getContinueTextResId() {
        return R.string.mc_continue;
    }

    @Override
    public void onClick(View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int viewId = v.getId();
        String eventName;
        if (viewId == R.id.btn_continue) {
            // Continue needs a network connection; without one showSetNetworkDialog is called
            // instead, and the next event is reported either way.
            if (NetworkUtils.isNetworkAvailable()) {
                openActivePage();
            } else {
                MyCenterLog.warn("OOBE EnterTipActivity", "Network not available, show dialog");
                showSetNetworkDialog("CLICK_OOBE_POP", "0175", "oobe_begin_page");
            }
            eventName = "CLICK_OOBE_BEGIN_PAGE_NEXT";
        } else if (viewId == R.id.txt_later) {
            MyCenterLog.info("OOBE EnterTipActivity", "click later");
            returnToOobe(null, Activity.RESULT_OK);
            eventName = "CLICK_OOBE_BEGIN_PAGE_LATER";
        } else if (viewId == R.id.ll_go_back) {
            MyCenterLog.info("OOBE EnterTipActivity", "click go back");
            returnToOobe(null, Activity.RESULT_CANCELED);
            eventName = "CLICK_OOBE_BEGIN_PAGE_RETURN";
        } else if (viewId == R.id.txt_oobe_privilege_know_more) {
            if (NetworkUtils.isNetworkAvailable()) {
                // The know-more page is started without a request code, so its closing never
                // reaches onActivityResult here.
                Intent intent = new Intent(OOBEEnterTipActivity.this, OOBEKnowMoreActivity.class);
                intent.putExtra("bi_page_step", biPageStep + 1);
                JumpUtil.jumpInternal(OOBEEnterTipActivity.this, intent);
            } else {
                MyCenterLog.warn("OOBE EnterTipActivity", "Network not available, show dialog");
                showSetNetworkDialog("CLICK_OOBE_POP", "0175", "oobe_begin_page");
            }
            eventName = "CLICK_OOBE_BEGIN_PAGE_MORE";
        } else {
            MyCenterLog.warn("OOBE EnterTipActivity", "onClick other");
            // Unrecognised views return here so that no event is reported for them.
            return;
        }
        RightsReportUtils.reportPageEvent(eventName, "0175", "oobe_begin_page",
                SceneConfigHolder.getInstance().toParamMap());
    }

    @Override
    public void onBackPressed() {
        returnToOobe(null, Activity.RESULT_CANCELED);
        RightsReportUtils.reportPageEvent("CLICK_OOBE_BEGIN_PAGE_RETURN", "0175", "oobe_begin_page",
                SceneConfigHolder.getInstance().toParamMap());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If activation has already been started the page goes straight to the result page;
        // otherwise it only asks PrivilegeManager to preload its key pair.
        if (PrivilegeManager.getInstance().isActiveStarted()) {
            MyCenterLog.info("OOBE EnterTipActivity", "isHasStarted, to active page");
            openResultPage();
        } else {
            PrivilegeManager.getInstance().preLoadKeyPair();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In setting mode, when no agreement is shown, the explain text view is refilled from
        // explainText on every resume, as long as both the view and the text exist.
        if (OobeUtil.isOOBESettingMode() && !shouldShowAgreement()) {
            HwTextView tvOobeExplain = findViewById(R.id.tv_oobe_explain);
            if (tvOobeExplain != null && explainText != null) {
                tvOobeExplain.setText(explainText);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyCenterLog.info("OOBE EnterTipActivity", "onActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        // 2120 is the activation page: RESULT_OK moves on to the result page, and any other code
        // is passed straight back to the caller.
        if (requestCode == 2120) {
            if (resultCode == Activity.RESULT_OK) {
                openResultPage();
            } else {
                returnToOobe(null, resultCode);
            }
        } else if (requestCode == 2121) {
            // The result page asks to run the active page again
            if (resultCode == 203 && OobeUtil.isOOBESettingMode()) {
                openActivePage();
                return;
            }
            // Returned data is wrapped in SafeIntent; when the result page sends none, the caller
            // gets null data.
            if (data != null) {
                returnToOobe(new SafeIntent(data), resultCode);
            } else {
                returnToOobe(null, resultCode);
            }
            // Cleanup runs only on this path, after returnToOobe has already set the result and
            // asked for the task to finish.
            RightsReportUtils.flushReports();
            PrivilegeManager.getInstance().destroy();
            SceneConfigHolder.release();
        } else {
            // Any other request code is answered with RESULT_OK and an empty SafeIntent.
            MyCenterLog.warn("OOBE EnterTipActivity", "onActivityResult other error, requestCode: " + requestCode + ", resultCode: " + resultCode);
            returnToOobe(new SafeIntent(null), Activity.RESULT_OK);
        }
    }

    @Override
    protected void onFinishForced() {
        super.onFinishForced();
        SafeIntent data = null;
        int resultCode = Activity.RESULT_CANCELED;
        // A forced finish still reports success when activation succeeded, with the status flag
        // and a message in the data; otherwise it returns RESULT_CANCELED with no data.
        if (PrivilegeManager.getInstance().isActiveSucceed()) {
            data = new SafeIntent(new Intent());
            data.putExtra("mcActivePrivilegeStatus", true);
            data.putExtra("mcResultMsg", "active succeed, activity destroy");
            resultCode = Activity.RESULT_OK;
        }
        returnToOobe(data, resultCode);
    }

    private void returnToOobe(@Nullable SafeIntent data, int resultCode) {
        MyCenterLog.info("OOBE EnterTipActivity", "returnOobe, resultCode: " + resultCode);
        if (OobeUtil.isOOBESettingMode()) {
            // Example: RESULT_OK (-1) becomes 201, and RESULT_CANCELED (0) or any other code
            // becomes 202; outside setting mode the code is passed on unchanged.
            resultCode = resultCode == Activity.RESULT_OK ? 201 : 202;
        }
        setResult(resultCode, data);
        // finishAndRemoveTask ends the whole task this activity belongs to, not just this
        // activity.
        finishAndRemoveTask();
    }

    private void openActivePage() {
        Intent intent = new Intent(OOBEEnterTipActivity.this, OOBEActiveActivity.class);
        // Child pages get biPageStep + 1 so their report sits one step deeper than this page.
        intent.putExtra("bi_page_step", biPageStep + 1);
        JumpUtil.jumpInternalForResult(OOBEEnterTipActivity.this, intent, 2120);
    }

    private void openResultPage() {
        Intent intent = new Intent(OOBEEnterTipActivity.this, OOBEResultActivity.class);
        intent.putExtra("bi_page_step", biPageStep + 1);
        JumpUtil.jumpInternalForResult(OOBEEnterTipActivity.this, intent, 2121);
    }

    @Override
    public void onItemClick(int position) {
        MyCenterLog.info("OOBE EnterTipActivity", "onItemClick, position: " + position);
        // A click is reported only when both the resultAdapter and the item at position exist.
        if (resultAdapter != null) {
            OOBEStaticInfo info = (OOBEStaticInfo) resultAdapter.getItem(position);
            if (info != null) {
                RightsReportUtils.reportPageEvent("CLICK_OOBE_BEGIN_PAGE_RIGHTSICON", "0175", "oobe_begin_page",
                    RightsReportUtils.buildRightsMap(info.getId(), info.getTitle(), String.valueOf(position)));
            }
        }
    }

    @Override
    protected boolean shouldShowAgreement() {
        return !ChinaRomChecker.isChinaRom();
    }

    @Override
    protected boolean isThirdInvokeCheckEnabled() {
        return false;
    }
}
