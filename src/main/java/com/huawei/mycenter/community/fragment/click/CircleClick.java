/*
 * Base for circle detail click handlers. It reads shared circle data that CircleClickHandler
 * stores under its DATA_ keys, and adds analytics reporting and link jumping. Subclasses implement
 * process and may override getPageName.
 */
package com.huawei.mycenter.community.fragment.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;

import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.CircleDetailViewModel;
import unnamed.ClickProcessor;

public abstract class CircleClick<C extends BaseCircleFragment> extends ClickProcessor<C> {
    private static final String PAGE_NAME = "CommunityCircleFragment";

    /**
     * Reports the circle id and name with this class's page name; subclasses that override
     * getPageName change the reported page.
     */
    protected void clickEventBi(String eventName) {
        AnalyticsReporter.reportClickEvent(eventName, "CIRCLE",
                CircleInfoUtil.getCircleId(getCircleProfile()),
                CircleInfoUtil.getCircleName(getCircleProfile()),
                getPageName(), null, null, null, null, null, null, null,
                null);
    }

    protected String getCircleId() {
        return (String) getOwner().get(CircleClickHandler.DATA_CIRCLE);
    }

    protected CircleProfile getCircleProfile() {
        return (CircleProfile) getOwner().get(CircleClickHandler.DATA_CIRCLE_PROFILE);
    }

    protected UserGradeInfo getCircleOwner() {
        return (UserGradeInfo) getOwner().get(CircleClickHandler.DATA_CIRCLE_OWNER);
    }

    protected CircleDetailViewModel getViewModel() {
        return (CircleDetailViewModel) getOwner().get(CircleClickHandler.DATA_VIEW_MODEL);
    }

    protected Map<String, String> getExtension() {
        return (Map<String, String>) getOwner().get(CircleClickHandler.DATA_EXTENSION);
    }

    /**
     * Returns false when the flag was never set or is not a Boolean.
     */
    protected boolean isAccountDisabled() {
        Object object = getOwner().get(CircleClickHandler.DATA_ACCOUNT_DISABLED);
        return object instanceof Boolean && (Boolean) object;
    }

    /**
     * Empty URLs and null contexts are ignored with no event; the event is reported only after a
     * jump is attempted.
     */
    protected void jumpTo(Context context, String benefitUrl) {
        if (TextUtils.isEmpty(benefitUrl) || context == null) {
            return;
        }
        JumpUtil.jumpThirdUri(context, benefitUrl, true);
        clickEventBi("CLICK_CIRCLE_DETAIL_TOP");
    }

    protected String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public abstract void process(@NonNull View view);
}
