package com.huawei.mycenter.oobe.view.privilege.oob;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.view.privilege.BaseKnowMoreActivity;

import unnamed.BasePrivilegeManager;
import unnamed.PageInfo;
import unnamed.OOBEPrivilegeManager;
import unnamed.OOBEReportUtil;
import unnamed.OOBEUserInfo;
import unnamed.OOBEUserInfoManager;
import unnamed.OOBEUtil;

public class OOBEKnowMoreActivity extends BaseKnowMoreActivity {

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
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0179");
        pageInfo.setPageName("oobe_rights_more_page");
        pageInfo.setActivityViewName("OOBE KnowMoreActivity");
        pageInfo.setPageStep(pageStep);
        // The manager must already hold a user info object, because it is dereferenced here; its
        // type and grade fields go into the report.
        OOBEUserInfo userInfo = OOBEUserInfoManager.getInstance().getUserInfo();
        pageInfo.addCustomParam("usertype", userInfo.getUserType());
        pageInfo.addCustomParam("gradelevel", userInfo.getGradeLevel());
        pageInfo.addCustomParam("gradevalue", userInfo.getGradeValue());
        pageInfo.addCustomParam("oobeScene", OOBEUtil.isOobeScene() ? "1" : "0");
        return pageInfo;
    }

    @Override
    protected void reportItemClick(@NonNull OOBEStaticInfo oobeStaticInfo, Integer totalRcmdNum, String quitType,
        int position) {
        // The last param is totalRcmdNum minus one when a count is given, else quitType. For
        // example, totalRcmdNum 5 is reported as "4".
        OOBEReportUtil.reportClickWithParams("CLICK_OOBE_RIGHTS_MORE_PAGE_RIGHTSICON", "0179", "oobe_rights_more_page",
            OOBEReportUtil.buildKnowMoreItemParams(oobeStaticInfo.getId(), oobeStaticInfo.getTitle(), String.valueOf(position),
                totalRcmdNum != null ? String.valueOf(totalRcmdNum - 1) : quitType));
    }

    @Override
    public void onBackPressed() {
        // The return click is reported after the base back handling runs, whereas the other OOBE
        // pages report before calling super.
        super.onBackPressed();
        OOBEReportUtil.reportClick("CLICK_OOBE_RIGHTS_MORE_PAGE_RETURN", "0179", "oobe_rights_more_page");
    }
}
