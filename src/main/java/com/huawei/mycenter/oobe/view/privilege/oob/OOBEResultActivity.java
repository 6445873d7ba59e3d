/*
 * Result page of the rights flow, shown after activation, that tells its caller whether activation
 * succeeded and whether the user went on or back. initPageContent registers the page with
 * PrivilegeManager; onResult and onCancel reveal the next-step view, while showGradeTitle hides it
 * and shows the join action. Each exit through a handled button or the go-back view goes through
 * finishWithResult, which flushes reports and puts status and message extras into the result that
 * OOBEEnterTipActivity receives under request code 2121. In OOBE setting mode, a resume that needs
 * reactivation instead destroys the presenter and returns 203, and the entry page answers by
 * opening the activation page again.
 */
package com.huawei.mycenter.oobe.view.privilege.oob;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseResultActivity;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.LinkedHashMap;

import unnamed.PageInfo;
import unnamed.MyCenterLog;
import unnamed.PrivilegeManager;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;
import unnamed.RequestConfig;
import unnamed.OobeUtil;
import unnamed.OobeInfoWrapper;

public class OOBEResultActivity extends BaseResultActivity {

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
        pageInfo.setPageId("0178");
        pageInfo.setPageName("oobe_rights_detail_page");
        pageInfo.setActivityViewName("OOBE ResultActivity");
        pageInfo.setPageStep(biPageStep);
        RequestConfig userInfo = SceneConfigHolder.getInstance().getConfig();
        // loadtime comes from the config's getTimeout, and usertype, gradelevel and gradevalue
        // come from getState, getCode and getMessage.
        pageInfo.addCustomParam("loadtime", userInfo.getTimeout());
        pageInfo.addCustomParam("usertype", userInfo.getState());
        pageInfo.addCustomParam("gradelevel", userInfo.getCode());
        pageInfo.addCustomParam("gradevalue", userInfo.getMessage());
        pageInfo.addCustomParam("oobeScene", OobeUtil.isOOBESettingMode() ? "1" : "0");
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        MyCenterLog.info("OOBE ResultActivity", "initViews");
        super.initPageContent();
        PrivilegeManager.getInstance().register(this);
        OobeUtil.setActivePrivilegePage(this, true);
    }

    @Override
    public void onCancel() {
        MyCenterLog.info("OOBE ResultActivity", "onFailedShowDefault");
        findViewById(R.id.ll_next_step).setVisibility(View.VISIBLE);
        super.onCancel();
    }

    @Override
    public void onResult(@NonNull OobeInfoWrapper rights, boolean fromLocal) {
        findViewById(R.id.ll_next_step).setVisibility(View.VISIBLE);
        super.onResult(rights, fromLocal);
    }

    @Override
    public void onBackPressed() {
        // The result is set and the event reported before the base back handling runs.
        finishWithResult(Activity.RESULT_CANCELED);
        RightsReportUtils.reportPageEvent("CLICK_OOBE_RIGHTS_DETAIL_PAGE_RETURN", "0178", "oobe_rights_detail_page",
                SceneConfigHolder.getInstance().toParamMap());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int viewId = v.getId();
        String eventName;
        // Continue and next step both finish with RESULT_OK and report the button's current text
        // as buttonText, falling back to "next_step" when the button or its text is missing; the
        // early return keeps the generic report below from firing a second time.
        if (viewId == R.id.btn_continue || viewId == R.id.ll_next_step) {
            finishWithResult(Activity.RESULT_OK);
            eventName = "CLICK_OOBE_RIGHTS_DETAIL_PAGE_NEXT";
            String nextStepText = "next_step";  // 默认值
            if (continueButton != null && continueButton.getText() != null) {
                nextStepText = continueButton.getText().toString();
            }
            LinkedHashMap<String, String> params = SceneConfigHolder.getInstance().toParamMap();
            params.put("buttonText", nextStepText);
            RightsReportUtils.reportPageEvent(eventName, "0178", "oobe_rights_detail_page", params);
            return;
        } else if (viewId == R.id.txt_later) {
            // Later also finishes with RESULT_OK, so the caller sees the same code as for continue
            // and only the reported event differs.
            finishWithResult(Activity.RESULT_OK);
            eventName = "CLICK_OOBE_RIGHTS_DETAIL_PAGE_LATER";
        } else if (viewId == R.id.ll_go_back) {
            finishWithResult(Activity.RESULT_CANCELED);
            eventName = "CLICK_OOBE_RIGHTS_DETAIL_PAGE_RETURN";
        } else if (viewId == R.id.txt_oobe_privilege_know_more) {
            // Opening know-more leaves this page open, so no result is set.
            Intent intent = new Intent(OOBEResultActivity.this, OOBEKnowMoreActivity.class);
            intent.putExtra("bi_page_step", biPageStep + 1);
            JumpUtil.jumpInternal(OOBEResultActivity.this, intent);
            eventName = "CLICK_OOBE_RIGHTS_DETAIL_PAGE_MORE";
        } else {
            MyCenterLog.warn("OOBE ResultActivity", "onClick other");
            return;
        }
        RightsReportUtils.reportPageEvent(eventName, "0178", "oobe_rights_detail_page",
                SceneConfigHolder.getInstance().toParamMap());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The 203 code carries no data; OOBEEnterTipActivity answers it by reopening the
        // activation page when in setting mode.
        if (OobeUtil.isOOBESettingMode() && OobeUtil.needReActive(this)) {
            PrivilegeManager.getInstance().destroy();
            setResult(203);
            finish();
        }
    }

    @Override
    protected void showGradeTitle(String startTime) {
        // startTime fills both placeholders of the join title, and the continue button then reads
        // as join now.
        setSubtitle(getString(R.string.mc_join_member_title, startTime, startTime));
        findViewById(R.id.ll_privilege_action).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_next_step).setVisibility(View.GONE);
        continueButton.setText(R.string.mc_join_now);
    }

    @Override
    public void onItemClick(int position) {
        MyCenterLog.info("OOBE ResultActivity", "onItemClick, position: " + position);
        // An item click is reported only when the adapter exists and returns an item at that
        // position, with the position sent as a string.
        if (resultAdapter != null) {
            OOBEStaticInfo info = (OOBEStaticInfo) resultAdapter.getItem(position);
            if (info != null) {
                RightsReportUtils.reportPageEvent("CLICK_OOBE_RIGHTS_DETAIL_PAGE_RIGHTSICON", "0178", "oobe_rights_detail_page",
                    RightsReportUtils.buildRightsMap(info.getId(), info.getTitle(), String.valueOf(position)));
            }
        }
    }

    private void finishWithResult(int resultCode) {
        // Reports are flushed before the result data is built and the page finishes.
        RightsReportUtils.flushReports();
        // The data always carries mcActivePrivilegeStatus and one of four messages, chosen by
        // hasResult and by whether resultCode is RESULT_OK. For example, hasResult false with
        // RESULT_CANCELED gives "active failed, go back".
        SafeIntent data = new SafeIntent(new Intent());
        data.putExtra("mcActivePrivilegeStatus", hasResult);
        String resultMsg;
        if (hasResult) {
            resultMsg = resultCode == Activity.RESULT_OK ? "active succeed, to next" : "active succeed, go back";
        } else {
            resultMsg = resultCode == Activity.RESULT_OK ? "active failed, to next" : "active failed, go back";
        }
        data.putExtra("mcResultMsg", resultMsg);
        MyCenterLog.info("OOBE ResultActivity", "returnOobe, resultCode: " + resultCode + ", hasResult: " + hasResult
            + ", msg: " + data.getStringExtra("mcResultMsg"));
        setResult(resultCode, data);
        finish();
    }
}
