/*
 * Read-only notice screen showing when the user signed the current agreement. initPageContent asks
 * the flow selector which protocol applies, picks a matching child layout, adds it to the column
 * layout and then calls loadData. loadData reads the cached sign record for that protocol and
 * shows the earlier of the user agreement and privacy statement sign times. protocolType is set
 * inside getLayoutId and reused by loadData, so the layout must be chosen first.
 */
package com.huawei.mycenter.protocol.page.activity;

import com.huawei.mycenter.util.DateUtil;

import android.view.View;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.bean.FlowSelectorBean;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.widget.ProtocolParamView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import unnamed.AgreementProtocol;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ProtocolCacheManager;
import unnamed.ProtocolUtil;

public class MyCenterNotifyActivity extends BaseActivity {
    /**
     * Written as a side effect of getLayoutId and read in loadData.
     */
    private AgreementProtocol protocolType;
    private ProtocolParamView signDateView;

    /**
     * Returns -1 when there is no selector, no protocol type, or a type without a notice page. For
     * example, OVERSEAS_PROTOCOL with site name EU gives notify_europe, and with any other site
     * name gives notify_aal.
     */
    private int getLayoutId() {
        FlowSelectorBean selectorBean = ProtocolUtil.getFlowSelector(false);
        if (selectorBean == null) {
            MyCenterLog.error("MyCenterNotifyActivity", "getLayoutId, selectorBean is null");
            return -1;
        }
        // Stored before the null check, so a null type also leaves the field null.
        protocolType = selectorBean.getProtocolType();
        if (protocolType == null) {
            MyCenterLog.error("MyCenterNotifyActivity", "getLayoutId, pType is null");
            return -1;
        } else {
            MyCenterLog.info("MyCenterNotifyActivity", "getLayoutId, pType=" + protocolType.name());
            switch (protocolType) {
                case GUEST_OVERSEA_PROTOCOL:
                    return R.layout.notify_guest;
                case OVERSEAS_PROTOCOL:
                    // Calling equals on the literal keeps a null site name from throwing and sends
                    // it to the non-EU layout.
                    if ("EU".equals(selectorBean.getSiteName())) {
                        return R.layout.notify_europe;
                    }
                    return R.layout.notify_aal;
                case MULTI_CHINA_PROTOCOL:
                    MyCenterLog.error("MyCenterNotifyActivity", "getLayoutId, china multi no notify page.");
                    return -1;
                case MULTI_OVERSEA_PROTOCOL:
                    if ("EU".equals(selectorBean.getSiteName())) {
                        return R.layout.notify_multi_europe;
                    }
                    return R.layout.notify_multi_aal;
                default:
                    MyCenterLog.info("MyCenterNotifyActivity", "getLayoutId, pType error:" + protocolType);
                    return -1;
            }
        }
    }

    @Override
    protected void initPageContent() {
        initStatusBar();
        HwColumnLinearLayout columnLayout = (HwColumnLinearLayout) findViewById(R.id.ac_my_center_notify_layout);
        int layoutId = getLayoutId();
        // Catches the -1 failure value. On failure the child layout is not added and loadData is
        // never called.
        if (layoutId <= 0) {
            MyCenterLog.error("MyCenterNotifyActivity", "initViews, layoutChild:" + layoutId);
            return;
        }
        columnLayout.addView(View.inflate(this, layoutId, null));
        // Looked up after addView, so a view inside the newly inflated child can be found.
        this.signDateView = (ProtocolParamView) findViewById(R.id.item_protocol_sign_date);
        loadData();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        // Returns false; the page shows only locally cached data.
        return false;
    }

    @Override
    public void loadData() {
        // Null when initPageContent stopped early or the chosen layout has no such view; in that
        // case nothing is shown.
        if (this.signDateView == null) {
            MyCenterLog.error("MyCenterNotifyActivity", "onLoadData, txtSignDate is null");
            return;
        }
        SignRecord signRecordCache = ProtocolCacheManager.getInstance().getSignRecord(this.protocolType);
        if (signRecordCache == null) {
            MyCenterLog.error("MyCenterNotifyActivity", "onLoadData, signRecordCache is null");
            return;
        }
        // Zero marks an unknown time. It is replaced by the privacy time rather than compared, and
        // a final value of zero or below is not displayed.
        long signTime = 0;
        if (this.protocolType.hasUserTypeId()) {
            if (signRecordCache.getUserAgreement() != null) {
                signTime = signRecordCache.getUserAgreement().getSignTime();
            } else {
                MyCenterLog.error("MyCenterNotifyActivity", "onLoadData, userAgreement is null");
            }
        }
        // Example: a user agreement signed at 5000 and a privacy statement at 3000 gives 3000.
        // With no user agreement record, the privacy time 3000 is used directly.
        if (this.protocolType.hasPrivacyTypeId()) {
            if (signRecordCache.getPrivacyStatement() != null) {
                long privacySignTime = signRecordCache.getPrivacyStatement().getSignTime();
                // show the earlier of the two sign times
                if (signTime == 0) {
                    signTime = privacySignTime;
                } else {
                    signTime = Math.min(signTime, privacySignTime);
                }
            } else {
                MyCenterLog.error("MyCenterNotifyActivity", "onLoadData, privacyStatement is null");
            }
        }
        if (signTime > 0) {
            // Formats the millisecond timestamp using this activity as the context.
            this.signDateView.setText(DateUtil.formatMillisAsDateTime(signTime, this));
        } else {
            MyCenterLog.error("MyCenterNotifyActivity", "onLoadData, signTime error");
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_about_center_notice;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_my_center_notify;
    }
}
