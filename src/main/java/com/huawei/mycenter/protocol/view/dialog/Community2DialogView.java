/*
 * Supplies every text of the community agreement dialog to BaseDialogView: titles, change notices
 * and agree lines for a first sign-up, a change to both agreements, a privacy-only change and a
 * user-only change. Each agree line formats a template with the agreement names from resources.
 * LinkTextBuilder then makes those same names clickable, pointing at the COMMUNITY_PROTOCOL
 * user-agreement or privacy URLs. It differs from CommunityDialogView only in using the "msg_"
 * variants of the first-title, first-agree and content-change templates.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;

import unnamed.ProtocolType;
import unnamed.LinkTextBuilder;

public class Community2DialogView extends BaseDialogView {
    public Community2DialogView(Context context) {
        super(context);
    }

    /**
     * Looked up again on each call rather than cached, so every text follows the current resource
     * values.
     */
    private String privacyAgreementName() {
        return ResourceUtil.getString(R.string.community_agreement_privacy);
    }

    private String userAgreementName() {
        return ResourceUtil.getString(R.string.community_agreement_user);
    }

    /**
     * Always null, so this dialog supplies no extra content.
     */
    @Override
    public CharSequence getExtraContent() {
        return null;
    }

    @Override
    public CharSequence getAgreeFirstText() {
        // The names are held in locals because the same strings must go into the template and
        // serve as link targets; a mismatch would leave that link unattached.
        String userAgreement = userAgreementName();
        String privacyAgreement = privacyAgreementName();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArgs(R.string.community_agreement_msg_agree_first, userAgreement,
                        privacyAgreement));
        // Each link is matched on its own name string, so the user link goes to the user-agreement
        // URL and the privacy link to the privacy URL.
        builder.addClickableLink(getContext(), userAgreement, ProtocolType.COMMUNITY_PROTOCOL.getUserAgreementUrl());
        builder.addClickableLink(getContext(), privacyAgreement, ProtocolType.COMMUNITY_PROTOCOL.getPrivacyUrl());
        return builder.getText();
    }

    @Override
    public String getTitleFirst() {
        return ResourceUtil.getString(R.string.community_agreement_msg_title_first);
    }

    @Override
    protected String getTitleChange() {
        return ResourceUtil.getString(R.string.community_agreement_title_change);
    }

    @Override
    public CharSequence getContentChangeAll() {
        // Plain text with no links; the clickable version of this two-agreement change is built by
        // getAgreeChangeAll.
        return ResourceUtil.getStringWithArgs(R.string.community_agreement_msg_content_change_all,
                userAgreementName(), privacyAgreementName());
    }

    @Override
    public CharSequence getAgreeChangeAll() {
        String userAgreement = userAgreementName();
        String privacyAgreement = privacyAgreementName();
        // Same template key as CommunityDialogView, so both dialogs show identical wording for
        // this line.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArgs(R.string.community_agreement_agree_change_all,
                        userAgreement, privacyAgreement));
        builder.addClickableLink(getContext(), userAgreement, ProtocolType.COMMUNITY_PROTOCOL.getUserAgreementUrl());
        builder.addClickableLink(getContext(), privacyAgreement, ProtocolType.COMMUNITY_PROTOCOL.getPrivacyUrl());
        return builder.getText();
    }

    @Override
    public CharSequence getContentChange() {
        // Shares its template with getContentChangeUser; only the inserted name differs, so the
        // privacy-only and user-only notices read alike.
        return ResourceUtil.getStringWithArg(R.string.community_agreement_msg_content_change,
                privacyAgreementName());
    }

    @Override
    public CharSequence getAgreeChangeLatest() {
        // Only the privacy name is linked here, since this line covers a change to the privacy
        // agreement alone.
        String privacyAgreement = privacyAgreementName();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArg(R.string.community_agreement_agree_change_latest,
                        privacyAgreement));
        builder.addClickableLink(getContext(), privacyAgreement, ProtocolType.COMMUNITY_PROTOCOL.getPrivacyUrl());
        return builder.getText();
    }

    @Override
    public CharSequence getContentChangeUser() {
        // Reuses the content-change template with the user-agreement name in place of the privacy
        // name.
        return ResourceUtil.getStringWithArg(R.string.community_agreement_msg_content_change,
                userAgreementName());
    }

    @Override
    public CharSequence getAgreeChangeLatestUser() {
        String userAgreement = userAgreementName();
        // Mirrors getAgreeChangeLatest but links the user-agreement name to its URL.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArg(R.string.community_agreement_agree_change_latest,
                        userAgreement));
        builder.addClickableLink(getContext(), userAgreement, ProtocolType.COMMUNITY_PROTOCOL.getUserAgreementUrl());
        return builder.getText();
    }
}
