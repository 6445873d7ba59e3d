/*
 * Overseas guest notice: one formatted sentence with a bold phrase and a privacy statement label,
 * linked to the guest overseas privacy protocol. No user agreement link is added.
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
 * 游客AAL页面
 */
public class GuestOverseaAALPageView extends BasePageView {
    public GuestOverseaAALPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_aal_guest;
    }

    @Override
    protected void bindView(View pageView) {
        TextView pageTextView = pageView.findViewById(R.id.page_guest_notice);
        String signDescriptionBold2 = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        String secondPrivateStatementLink = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);
        LinkTextBuilder.Builder linkBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_agreement_sign_description_guest4, signDescriptionBold2, secondPrivateStatementLink));
        // The bold phrase has no target; only the privacy label is clickable. The same strings
        // serve as format arguments and span targets, so each span matches text the format
        // produced.
        linkBuilder.addLink(signDescriptionBold2);
        linkBuilder.addClickableLink(getContext(), secondPrivateStatementLink,
                AgreementProtocol.GUEST_OVERSEA_PROTOCOL.privacyName());
        linkBuilder.applyTo(pageTextView);
    }
}
