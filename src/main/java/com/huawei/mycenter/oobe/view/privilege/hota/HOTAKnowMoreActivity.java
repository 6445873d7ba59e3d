/*
 * Know-more page of the HOTA guide, opened by HOTAEnterTipActivity. It uses the base know-more
 * behaviour with the PrivilegeManager singleton as presenter and adds reporting only. A tapped
 * benefit item sends a rights report instead of opening a detail page, and going back sends a
 * return report after the base handling. Both reports carry the shared scene parameters under page
 * id 0181.
 */
package com.huawei.mycenter.oobe.view.privilege.hota;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.view.privilege.BaseKnowMoreActivity;

import java.util.LinkedHashMap;

import unnamed.ActiveManager;
import unnamed.PageInfo;
import unnamed.PrivilegeManager;
import unnamed.RequestConfig;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;

/**
 * HOTA了解更多Activity
 */
public class HOTAKnowMoreActivity extends BaseKnowMoreActivity {
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("HOTA KnowMoreActivity");
        pageInfo.setPageStep(biPageStep);
        pageInfo.setPageId("0181");
        pageInfo.setPageName("hota_more_page");
        RequestConfig config = SceneConfigHolder.getInstance().getConfig();
        pageInfo.addCustomParam("usertype", config.getState());
        pageInfo.addCustomParam("gradelevel", config.getCode());
        pageInfo.addCustomParam("gradevalue", config.getMessage());
        pageInfo.addCustomParam("scene", config.getFlag());
        pageInfo.addCustomParam("pregradelevel", config.getStatus());
        pageInfo.addCustomParam("pregradevalue", config.getDetail());
        return pageInfo;
    }

    @Override
    @NonNull
    protected ActiveManager getKnowMorePresenter() {
        return PrivilegeManager.getInstance();
    }

    @Override
    protected void openInfoDetail(@NonNull OOBEStaticInfo info, Integer position,
        String grade, int pos) {
        // When position is given, the previous grade is reported as position minus one, so 3 gives
        // "2"; otherwise the grade argument is used as is. The null check also avoids unboxing a
        // null Integer.
        String pregrade = position == null ? grade : String.valueOf(position - 1);
        LinkedHashMap<String, String> paramMap = SceneConfigHolder.getInstance().toParamMap();
        paramMap.putAll(RightsReportUtils.buildRightsMapWithArea(info.getId(), info.getTitle(), String.valueOf(pos),
            pregrade));
        RightsReportUtils.reportPageEvent("CLICK_HOTA_MORE_PAGE_RIGHTSICON", "0181", "hota_more_page", paramMap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LinkedHashMap<String, String> paramMap = SceneConfigHolder.getInstance().toParamMap();
        // The report is sent after super.onBackPressed, which may already have started finishing
        // the page.
        RightsReportUtils.reportPageEvent("CLICK_HOTA_MORE_PAGE_RETURN", "0181", "hota_more_page", paramMap);
    }
}
