/*
 * Multi-device China notice: fills two of the layout's text lines, a description with one bold
 * phrase and a protocol tip with user agreement and privacy links to the multi China protocol.
 * bindView only delegates to the protected setupNotices, which subclasses may override.
 */
package com.huawei.mycenter.protocol.view.page;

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

/**
 * Multi China页面
 */
public class MultiChinaPageView extends BasePageView {
    public MultiChinaPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_multi;
    }

    @Override
    protected void bindView(View pageView) {
        setupNotices(pageView);
    }

    /**
     * Only desc1 and desc3 are written; any other text in the layout stays as inflated.
     */
    protected void setupNotices(View pageView) {
        TextView textLine1 = pageView.findViewById(R.id.page_multi_desc1);
        String signDescBold2 = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);

        LinkTextBuilder.Builder line1Builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_multi_cn_notice_desc_10_3_3, signDescBold2));
        line1Builder.addLink(signDescBold2);
        line1Builder.applyTo(textLine1);

        TextView textLine3 = pageView.findViewById(R.id.page_multi_desc3);

        // Upper-cased with Locale.ENGLISH so the agree label does not follow device-locale case
        // rules. It is inserted into the tip but not linked.
        String privacyAgree = ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH);
        String userAgreementLink = ResourceUtil.getStringForLocale(R.string.mc_license_center_note_hw);
        String privacyStatementLink = ResourceUtil.getStringForLocale(R.string.mc_agreement_sign_private_statement_hw);

        LinkTextBuilder.Builder line3Builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArgs(R.string.mc_china_child_network_protocol_tip_10_3_3,
                        privacyAgree, userAgreementLink, privacyStatementLink));
        // The link labels come from getStringForLocale and are inserted and linked as the same
        // strings, so each span matches.
        line3Builder.addClickableLink(getContext(), userAgreementLink, AgreementProtocol.MULTI_CHINA_PROTOCOL.userName());
        line3Builder.addClickableLink(getContext(), privacyStatementLink, AgreementProtocol.MULTI_CHINA_PROTOCOL.privacyName());
        line3Builder.applyTo(textLine3);
    }
}
