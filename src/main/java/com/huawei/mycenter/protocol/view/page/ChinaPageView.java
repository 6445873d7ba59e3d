/*
 * China page that uses the same layout and text binding as the network page but stores nothing:
 * agreement only saves the marketing consent state, and refusal does nothing. Because it extends
 * BasePageView directly, it skips the cached-switch process check done by the network base class.
 * Both callbacks return false.
 */
package com.huawei.mycenter.protocol.view.page;

import unnamed.AccountService;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BasePageView;

import java.util.Locale;

import unnamed.AgreementProtocol;
import unnamed.LinkTextBuilder;
import unnamed.MyCenterLog;
import unnamed.PageCallback;
import unnamed.RegionHelper;

/**
 * 基础网络页面
 */
public class ChinaPageView extends BasePageView implements PageCallback {
    private static final String TAG = "ChinaPageView";

    public ChinaPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_china_network;
    }

    @Override
    protected void bindView(View pageView) {
        // Kept local, because neither callback depends on the child flag.
        boolean isChild = AccountService.getInstance().isChildAccountOrKidMode(false);
        MyCenterLog.log(TAG, "isChild: " + isChild);
        if (isChild) {
            TextView childModeText = pageView.findViewById(R.id.page_network_child_mode_notice);
            childModeText.setVisibility(View.VISIBLE);
        }

        TextView textView = pageView.findViewById(R.id.page_network_notice_desc1);
        String basicNoticeDescription2Bold = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);

        // The bold phrase is both the format argument and the addLink target, so the styled span
        // matches the inserted text.
        LinkTextBuilder.Builder pageBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_china_network_desc_10_3_3, basicNoticeDescription2Bold));
        pageBuilder.addLink(basicNoticeDescription2Bold);
        pageBuilder.applyTo(textView);

        TextView childNoticeTextView = pageView.findViewById(R.id.page_network_notice_desc2);
        // Locale.ENGLISH makes the upper-casing independent of device locale rules. The two link
        // labels use getStringForLocale and are inserted and linked as the same strings.
        String agreementNoticeAgreement = ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH);
        String licenseCenterNoteLink = ResourceUtil.getStringForLocale(R.string.mc_license_center_note_hw);
        String privateStatementLink = ResourceUtil.getStringForLocale(R.string.mc_agreement_sign_private_statement_hw);

        LinkTextBuilder.Builder childBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_china_child_network_protocol_tip_10_3_3, agreementNoticeAgreement,
                licenseCenterNoteLink, privateStatementLink));
        childBuilder.addClickableLink(getContext(), licenseCenterNoteLink, AgreementProtocol.CHINA_PROTOCOL.userName());
        childBuilder.addClickableLink(getContext(), privateStatementLink, AgreementProtocol.CHINA_PROTOCOL.privacyName());
        childBuilder.applyTo(childNoticeTextView);
        // Whether the marketing notice shows depends on the region helper reporting China; the
        // method is inherited.
        showChinaMarketingNotice(RegionHelper.getInstance().isChina());
    }

    @Override
    public boolean onAgreed() {
        // Saves the marketing consent through the inherited method and does nothing else.
        saveChinaMarketingAgreeState();
        return false;
    }

    @Override
    public boolean onDisAgreed() {
        return false;
    }
}
