/*
 * Builds the asia-pacific notice: one formatted sentence into which two bold phrases and two link
 * labels are inserted, then shown in a single TextView. The format arguments and the strings later
 * passed to addLink and addClickableLink are the same objects, so each styled span matches text
 * the format actually produced.
 */
package com.huawei.mycenter.protocol.view.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BasePageView;

import unnamed.AgreementProtocol;
import unnamed.LinkTextBuilder;

/**
 * AAL协议页面
 */
public class AALPageView extends BasePageView {
    public AALPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_asia_pacific;
    }

    @Override
    protected void bindView(View pageView) {
        TextView pageTextView = pageView.findViewById(R.id.page_asia_pacific_notice);
        String signDescriptionBold = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold);
        String mSignDescriptionBold2 = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        String licenseCenterNoteLink = ResourceUtil.getString(R.string.mc_license_center_note_hw);
        String privateStatementLink = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);
        LinkTextBuilder.Builder pageBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_agreement_sign_description, signDescriptionBold, mSignDescriptionBold2,
                licenseCenterNoteLink, privateStatementLink));
        // The two bold phrases are registered through addLink with no target. Only the license
        // note and privacy statement labels get click handlers, which open the overseas user
        // agreement and privacy statement by their protocol names.
        pageBuilder.addLink(signDescriptionBold);
        pageBuilder.addLink(mSignDescriptionBold2);
        pageBuilder.addClickableLink(getContext(), licenseCenterNoteLink, AgreementProtocol.OVERSEAS_PROTOCOL.userName());
        pageBuilder.addClickableLink(getContext(), privateStatementLink, AgreementProtocol.OVERSEAS_PROTOCOL.privacyName());
        pageBuilder.applyTo(pageTextView);
    }
}
