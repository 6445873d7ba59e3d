/*
 * Shows the privilege result page at the end of a HOTA flow and hands back to the caller whether a
 * result arrived. initPageContent hides the ll_go_back and tv_oobe_explain views, then
 * showResultViews hides the loading view, shows the next-step row and tv_oobe_explain, and
 * registers the activity with PrivilegeManager. onResult sets hasResult, which returnHotaResult
 * turns into RESULT_OK or RESULT_CANCELED. Clicks on next step, know more and the rights icons are
 * each reported under the same page id and page name that createPageReporter sets.
 */
package com.huawei.mycenter.oobe.view.privilege.hota;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseResultActivity;

import java.util.LinkedHashMap;

import unnamed.MyCenterLog;
import unnamed.OobeInfoWrapper;
import unnamed.PageInfo;
import unnamed.PrivilegeManager;
import unnamed.RequestConfig;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;

public class HOTAResultActivity extends BaseResultActivity {
    private static final String TAG = "HOTA ResultActivity";

    @Override
    protected void initPageContent() {
        MyCenterLog.info(TAG, "initViews");
        super.initPageContent();
        findViewById(R.id.ll_go_back).setVisibility(View.GONE);
        findViewById(R.id.tv_oobe_explain).setVisibility(View.GONE);
        showResultViews();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any report or navigation happens.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        LinkedHashMap<String, String> params;
        int id = v.getId();
        if (id == R.id.ll_next_step) {
            // returnHotaResult calls finish, but execution continues here, so the next-step click
            // is still reported afterwards.
            returnHotaResult();
            params = SceneConfigHolder.getInstance().toParamMap();
            RightsReportUtils.reportPageEvent("CLICK_HOTA_FINISH_PAGE_NEXT", "0182", "hota_finish_page", params);
        } else if (id == R.id.txt_oobe_privilege_know_more) {
            Intent knowMoreIntent = new Intent(this, HOTAKnowMoreActivity.class);
            // The know-more page is recorded one step deeper in the page sequence: step 3 here
            // makes it step 4.
            knowMoreIntent.putExtra("bi_page_step", biPageStep + 1);
            JumpUtil.jumpInternal(this, knowMoreIntent);
            params = SceneConfigHolder.getInstance().toParamMap();
            RightsReportUtils.reportPageEvent("CLICK_HOTA_FINISH_PAGE_MORE", "0182", "hota_finish_page", params);
        } else {
            MyCenterLog.error(TAG, "other click");
        }
    }

    /**
     * super.onBackPressed is not called, so the back key leaves this page in place; in this file
     * returnHotaResult is the only path that finishes the activity.
     */
    @Override
    public void onBackPressed() {
        //HOTA不能返回

    }

    /**
     * The custom parameters are read from the shared SceneConfigHolder config each time this runs,
     * so they reflect the scene state at that moment.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageStep(biPageStep);
        pageInfo.setPageId("0182");
        pageInfo.setPageName("hota_finish_page");
        RequestConfig config = SceneConfigHolder.getInstance().getConfig();
        pageInfo.addCustomParam("loadtime", config.getTimeout());
        pageInfo.addCustomParam("usertype", config.getState());
        pageInfo.addCustomParam("gradelevel", config.getCode());
        pageInfo.addCustomParam("gradevalue", config.getMessage());
        pageInfo.addCustomParam("scene", config.getFlag());
        pageInfo.addCustomParam("pregradelevel", config.getStatus());
        pageInfo.addCustomParam("pregradevalue", config.getDetail());
        return pageInfo;
    }

    @Override
    protected void showGradeTitle(String gradeName) {
        setSubtitle(getString(R.string.mc_hota_becoming_member, gradeName));
    }

    @Override
    public void onResult(@NonNull OobeInfoWrapper info, boolean isClickResult) {
        // The flag is set before super.onResult, so it is already true for anything the base class
        // does, and a later next-step tap returns RESULT_OK.
        hasResult = true;
        findViewById(R.id.ll_next_step).setVisibility(View.VISIBLE);
        super.onResult(info, isClickResult);
    }

    @Override
    public void onItemClick(int position) {
        MyCenterLog.info(TAG, "onItemClick, position: " + position);
        if (resultAdapter != null) {
            // The adapter item is cast to OOBEStaticInfo; if the adapter or the item is null, no
            // event is reported.
            OOBEStaticInfo info = (OOBEStaticInfo) resultAdapter.getItem(position);
            if (info != null) {
                LinkedHashMap<String, String> params = SceneConfigHolder.getInstance().toParamMap();
                // The tapped right's id, title and position as text (for example "2") are merged
                // over the scene parameters and replace any equal keys.
                params.putAll(RightsReportUtils.buildRightsMap(info.getId(), info.getTitle(), String.valueOf(position)));
                RightsReportUtils.reportPageEvent("CLICK_HOTA_FINISH_PAGE_RIGHTSICON", "0182", "hota_finish_page", params);
            }
        }
    }

    private void returnHotaResult() {
        // Pending reports are flushed before the result is set and the activity finishes.
        RightsReportUtils.flushReports();
        Intent result = new Intent();
        // Both the extra and the result code come from hasResult: true gives RESULT_OK, false
        // gives RESULT_CANCELED.
        result.putExtra("mcActivePrivilegeStatus", hasResult);
        MyCenterLog.info(TAG, "returnHota, isActive: " + hasResult);
        setResult(hasResult ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        finish();
    }

    private void showResultViews() {
        View scrollView = findViewById(R.id.sv_privilege_content);
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        findViewById(R.id.oobe_active_privilege_loading).setVisibility(View.GONE);
        findViewById(R.id.ll_next_step).setVisibility(View.VISIBLE);
        PrivilegeManager.getInstance().register(this);
        // This makes visible again the tv_oobe_explain view that initPageContent hid just before
        // calling this method.
        findViewById(R.id.tv_oobe_explain).setVisibility(View.VISIBLE);
    }
}
