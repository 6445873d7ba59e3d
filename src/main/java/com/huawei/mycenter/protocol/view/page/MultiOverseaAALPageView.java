/*
 * Multi-device overseas AAL notice: one TextView gets a sentence with a bold networking phrase and
 * links to the multi overseas user agreement and privacy statement. The text logic sits in
 * setNoticeText, which takes the view id as a parameter; bindView passes page_multi_aal_desc.
 */
package com.huawei.mycenter.protocol.view.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BasePageView;

import unnamed.AgreementProtocol;
import unnamed.LinkTextBuilder;
import unnamed.MyCenterLog;

/**
 * Multi Oversea AAL页面
 */
public class MultiOverseaAALPageView extends BasePageView {
    public MultiOverseaAALPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_multi_aal;
    }

    @Override
    protected void bindView(View pageView) {
        setNoticeText(pageView, R.id.page_multi_aal_desc);
    }

    protected void setNoticeText(View pageView, @IdRes int viewId) {
        TextView textView = pageView.findViewById(viewId);
        // A missing view only logs under the tag MultiPageView and returns, leaving the layout's
        // own text unchanged instead of throwing.
        if (textView == null) {
            MyCenterLog.info("MultiPageView", "setTxtNotice, ERROR: textView id '" + viewId + "' is error.");
            return;
        }
        String signDescMulti = ResourceUtil.getString(R.string.mc_oobe_networking);

        String secondLicenseCenterNoteLink = ResourceUtil.getString(R.string.mc_license_center_note_hw);
        String secondPrivateStatementLink = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);

        LinkTextBuilder.Builder pageBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_agreement_sign_description_multi, signDescMulti,
                secondLicenseCenterNoteLink, secondPrivateStatementLink));
        // The networking phrase is styled without a target, and the two labels become clickable.
        // Each is the same string passed to the format, so the spans match.
        pageBuilder.addLink(signDescMulti);
        pageBuilder.addClickableLink(getContext(), secondLicenseCenterNoteLink,
                AgreementProtocol.MULTI_OVERSEA_PROTOCOL.userName());
        pageBuilder.addClickableLink(getContext(), secondPrivateStatementLink,
                AgreementProtocol.MULTI_OVERSEA_PROTOCOL.privacyName());
        pageBuilder.applyTo(textView);
    }
}
