/*
 * Tip page of the HOTA guide, opened by HOTAEnterActivity, whose result it eventually sets. The
 * continue button leads to login (request 102) or straight to HOTAActiveActivity (request 101),
 * and a finished activation opens HOTAResultActivity (request 104). The result of that page, or of
 * any request other than 101 and 102, is passed back through finishWithResult. The later button
 * cancels, and know-more opens HOTAKnowMoreActivity without waiting for a result. Clicks that pass
 * the checks are reported with the shared scene parameters.
 */
package com.huawei.mycenter.oobe.view.privilege.hota;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.oobe.view.privilege.BaseEnterTipActivity;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.LinkedHashMap;

import unnamed.AccountService;
import unnamed.ChinaRomChecker;
import unnamed.HmsPackageHelper;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ReportManager;
import unnamed.PreferenceManager;
import unnamed.PrivilegeManager;
import unnamed.RequestConfig;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;

/**
 * HOTA唤起Tip页
 */
public class HOTAEnterTipActivity extends BaseEnterTipActivity {

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Rapid repeated clicks are dropped before any branch runs, so no report is sent for them
        // either.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (id == R.id.btn_continue) {
            // Without a network the user is asked to set one up, neither login nor activation
            // starts, and the click is not reported.
            if (!NetworkUtils.isNetworkAvailable()) {
                MyCenterLog.warn("HOTA EnterTipActivity", "Network not available, show dialog");
                showSetNetworkDialog("CLICK_HOTA_POP", "0180", "hota_begin_page");
                return;
            }

            if (PrivilegeManager.getInstance().isLogin()) {
                startActive();
            } else {
                startLogin();
            }
            RightsReportUtils.reportPageEvent("CLICK_HOTA_BEGIN_PAGE_JOIN", "0180", "hota_begin_page",
                    SceneConfigHolder.getInstance().toParamMap());
        } else if (id == R.id.txt_later) {
            // finish only marks the activity to close, so the report below still runs.
            finishWithResult(Activity.RESULT_CANCELED);
            RightsReportUtils.reportPageEvent("CLICK_HOTA_BEGIN_PAGE_LATER", "0180", "hota_begin_page",
                    SceneConfigHolder.getInstance().toParamMap());
        } else if (id == R.id.txt_oobe_privilege_know_more) {
            // The know-more report below is sent whether or not the network was available.
            if (NetworkUtils.isNetworkAvailable()) {
                Intent intent = new Intent(this, HOTAKnowMoreActivity.class);
                intent.putExtra("bi_page_step", biPageStep + 1);
                JumpUtil.jumpInternal(this, intent);
            } else {
                MyCenterLog.warn("HOTA EnterTipActivity", "Network not available, show dialog");
                showSetNetworkDialog("CLICK_HOTA_POP", "0180", "hota_begin_page");
            }
            RightsReportUtils.reportPageEvent("CLICK_HOTA_BEGIN_PAGE_MORE", "0180", "hota_begin_page",
                    SceneConfigHolder.getInstance().toParamMap());
        } else {
            MyCenterLog.warn("HOTA EnterTipActivity", "onClick other");
        }
    }

    @Override
    public void onItemClick(int position) {
        MyCenterLog.info("HOTA EnterTipActivity", "onItemClick, position: " + position);
        if (resultAdapter == null) {
            return;
        }
        OOBEStaticInfo item = resultAdapter.getItem(position);
        if (item == null) {
            return;
        }

        LinkedHashMap<String, String> paramMap = SceneConfigHolder.getInstance().toParamMap();
        // Rights parameters for the tapped item are merged over the scene parameters, with the
        // position as a string, for example "2" for the third row.
        paramMap.putAll(RightsReportUtils.buildRightsMap(item.getId(), item.getTitle(), String.valueOf(position)));
        RightsReportUtils.reportPageEvent("CLICK_HOTA_BEGIN_PAGE_RIGHTSICON", "0180", "hota_begin_page", paramMap);
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("HOTA EnterTipActivity");
        pageInfo.setPageStep(biPageStep);
        pageInfo.setPageId("0180");
        pageInfo.setPageName("hota_begin_page");
        pageInfo.addCustomParam("lastpage", "0");
        RequestConfig config = SceneConfigHolder.getInstance().getConfig();
        pageInfo.addCustomParam("scene", config.getFlag());
        pageInfo.addCustomParam("loadtime", config.getTimeout());
        return pageInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 is the login page. RESULT_OK moves on to activation; for any other result
        // the account service is asked whether an account is logged in anyway, and activation
        // starts only if one is.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                MyCenterLog.warn("HOTA EnterTipActivity", "onActivityResult, login ok");
                startActive();
            } else {
                AccountService.getInstance().hasLoginAccount(this::onLoginCheckResult);
                MyCenterLog.warn("HOTA EnterTipActivity", data == null ?
                    "onActivityResult, login click back" : "onActivityResult, login back other case");
            }

            // After returning from login, in both branches, the page report is resumed with
            // lastpage set to "1".
            PageInfo pageInfo = getPageReporter();
            if (pageInfo != null) {
                pageInfo.addCustomParam("lastpage", "1");
                ReportManager.getInstance().onReportResume(pageInfo);
            }
        } else if (requestCode == 101) {
            MyCenterLog.warn("HOTA EnterTipActivity", "onActivityResult, to result");
            openResultPage();
        } else {
            MyCenterLog.warn("HOTA EnterTipActivity",
                "onActivityResult, other case, requestCode: " + requestCode);
            finishWithResult(resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // 开机引导页，不支持后退
    }

    @Override
    protected int getContinueTextResId() {
        // The button label depends on the login state at the time it is requested.
        return PrivilegeManager.getInstance().isLogin() ? R.string.mc_continue : R.string.mc_join_now;
    }

    private void startActive() {
        MyCenterLog.info("HOTA EnterTipActivity", "startActive, has login, to active");
        Intent intent = new Intent();
        intent.setClass(this, HOTAActiveActivity.class);
        intent.putExtra("bi_page_step", biPageStep + 1);
        JumpUtil.jumpInternalForResult(this, intent, 101);
    }

    private void startLogin() {
        MyCenterLog.info("HOTA EnterTipActivity", "startLogin");
        Intent intent = new Intent("com.huawei.hwid.START_BY_OOBE");
        intent.putExtra("isEmotionIntroduce", true);
        // The intent is bound to the installed HMS package; if it cannot be started, the guide
        // ends with RESULT_CANCELED.
        intent.setPackage(HmsPackageHelper.getInstance().getHmsPackageName());
        try {
            startActivityForResult(intent, 102);
        } catch (ActivityNotFoundException | SecurityException e) {
            MyCenterLog.warn("HOTA EnterTipActivity", "startLogin, oepn hwid by oobe error: " + e.getClass());
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    protected boolean shouldShowAgreement() {
        // Outside China ROMs the agreement is always shown. On a China ROM it is shown only for a
        // logged-in account whose service country code is not "CN" (for example, "DE" gives true),
        // and that code is also stored. With no login or no account info it is not shown.
        if (ChinaRomChecker.isChinaRom()) {
            AccountInfo accountInfo = null;
            if (PrivilegeManager.getInstance().isLogin()) {
                accountInfo = AccountService.getInstance().getAccountInfo();
            }
            if (accountInfo != null) {
                PreferenceManager.getInstance().putStringSync("country_code_prefer_key",
                        accountInfo.getServiceCountryCode());
                return !"CN".equals(accountInfo.getServiceCountryCode());
            }
            return false;
        }
        return true;
    }

    @Override
    protected void initPageContent() {
        super.initPageContent();
        // Hides the result action area that comes with the shared layout.
        findViewById(R.id.include_oobe_result_action).setVisibility(View.GONE);
    }

    private void openResultPage() {
        Intent intent = new Intent(HOTAEnterTipActivity.this, HOTAResultActivity.class);
        intent.putExtra("bi_page_step", biPageStep + 1);
        JumpUtil.jumpInternalForResult(HOTAEnterTipActivity.this, intent, 104);
    }

    private void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    private void onLoginCheckResult(boolean isLogin) {
        MyCenterLog.warn("HOTA EnterTipActivity", "onActivityResult, login back, has login: " + isLogin);
        if (isLogin) {
            startActive();
        }
    }
}
