/*
 * Know-more page of the rights flow that reuses the base know-more screen with PrivilegeManager as
 * presenter and adds reporting under page id 0179. Its page report carries the user type and grade
 * fields from the current SceneConfigHolder config and whether OOBE setting mode is on.
 */
package com.huawei.mycenter.oobe.view.privilege.oob;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.view.privilege.BaseKnowMoreActivity;

import unnamed.ActiveManager;
import unnamed.PageInfo;
import unnamed.PrivilegeManager;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;
import unnamed.RequestConfig;
import unnamed.OobeUtil;

public class OOBEKnowMoreActivity extends BaseKnowMoreActivity {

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
    protected ActiveManager getKnowMorePresenter() {
        return PrivilegeManager.getInstance();
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0179");
        pageInfo.setPageName("oobe_rights_more_page");
        pageInfo.setActivityViewName("OOBE KnowMoreActivity");
        pageInfo.setPageStep(biPageStep);
        RequestConfig userInfo = SceneConfigHolder.getInstance().getConfig();
        // getState, getCode and getMessage supply usertype, gradelevel and gradevalue
        // respectively.
        pageInfo.addCustomParam("usertype", userInfo.getState());
        pageInfo.addCustomParam("gradelevel", userInfo.getCode());
        pageInfo.addCustomParam("gradevalue", userInfo.getMessage());
        pageInfo.addCustomParam("oobeScene", OobeUtil.isOOBESettingMode() ? "1" : "0");
        return pageInfo;
    }

    @Override
    protected void openInfoDetail(@NonNull OOBEStaticInfo oobeStaticInfo, Integer totalRcmdNum, String quitType,
        int position) {
        // The area value is totalRcmdNum minus one when a count is given, so 5 is reported as "4";
        // with a null count quitType is reported instead.
        RightsReportUtils.reportPageEvent("CLICK_OOBE_RIGHTS_MORE_PAGE_RIGHTSICON", "0179", "oobe_rights_more_page",
            RightsReportUtils.buildRightsMapWithArea(oobeStaticInfo.getId(), oobeStaticInfo.getTitle(), String.valueOf(position),
                totalRcmdNum != null ? String.valueOf(totalRcmdNum - 1) : quitType));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RightsReportUtils.reportPageEvent("CLICK_OOBE_RIGHTS_MORE_PAGE_RETURN", "0179", "oobe_rights_more_page",
                SceneConfigHolder.getInstance().toParamMap());
    }
}
