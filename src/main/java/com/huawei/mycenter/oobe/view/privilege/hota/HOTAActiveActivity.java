/*
 * Activation step of the HOTA flow, opened by HOTAEnterTipActivity for request code 101. It reuses
 * the base activation behaviour with the PrivilegeManager singleton as presenter. Instead of
 * showing content it finishes with RESULT_OK, and it forwards any result it gets from a child
 * activity unchanged. Back presses and clicks are ignored, so the page closes only through these
 * two paths.
 */
package com.huawei.mycenter.oobe.view.privilege.hota;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseActiveActivity;

import unnamed.ActiveManager;
import unnamed.PageInfo;
import unnamed.PrivilegeManager;
import unnamed.RequestConfig;
import unnamed.MyCenterLog;
import unnamed.SceneConfigHolder;

public class HOTAActiveActivity extends BaseActiveActivity {
    @Override
    protected void initPageContent() {
        super.initPageContent();
        // The go-back control is hidden because the user cannot leave this page that way.
        findViewById(R.id.ll_go_back).setVisibility(View.GONE);
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("HOTA ActiveActivity");
        pageInfo.setPageStep(biPageStep);
        pageInfo.setPageId("0183");
        pageInfo.setPageName("hota_mid_logged_page");
        RequestConfig config = SceneConfigHolder.getInstance().getConfig();
        // Report parameters are copied from the shared scene configuration at the moment the
        // reporter is created.
        pageInfo.addCustomParam("usertype", config.getState());
        pageInfo.addCustomParam("gradelevel", config.getCode());
        pageInfo.addCustomParam("gradevalue", config.getMessage());
        pageInfo.addCustomParam("scene", config.getFlag());
        pageInfo.addCustomParam("pregradelevel", config.getStatus());
        pageInfo.addCustomParam("pregradevalue", config.getDetail());
        return pageInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyCenterLog.info("HOTA ActiveActivity", "onActivityResult, requestCode: " + requestCode +
            ", resultCode: " + resultCode);
        // The child's result code and data are passed up to the caller before finishing.
        setResult(resultCode, data);
        finish();
    }

    @Override
    @NonNull
    protected ActiveManager getActivePresenter() {
        return PrivilegeManager.getInstance();
    }

    @Override
    protected void showActiveContent() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
    }
}
