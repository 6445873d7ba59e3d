package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.common.util.ResourceUtils;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;

import unnamed.AgreementType;
import unnamed.ClickableSpanHelper;

/**
 * Community agreement dialog using the non-msg string variants. The title-change and agree-change
 * strings are shared with Community2DialogView.
 */
public class CommunityDialogView extends BaseDialogView {
    public CommunityDialogView(Context context) {
        super(context);
    }

    private String privacyAgreementName() {
        return ResourceUtils.getString(R.string.community_agreement_privacy);
    }

    private String userAgreementName() {
        return ResourceUtils.getString(R.string.community_agreement_user);
    }

    @Override
    public CharSequence getExtraContent() {
        // This dialog shows no extra content section.
        return null;
    }

    @Override
    public CharSequence getAgreeFirstText() {
        String userAgreement = userAgreementName();
        String privacyAgreement = privacyAgreementName();
        // Each name is looked up once and used both as a format argument and as a link target, so
        // the linked text matches the inserted text.
        ClickableSpanHelper.Builder builder = ClickableSpanHelper.fromText(
                ResourceUtils.getStringWithArgs(R.string.community_agreement_agree_first, userAgreement,
                        privacyAgreement));
        // Each name links to its matching COMMUNITY_PROTOCOL URL; swapping them would send each
        // visible name to the other document.
        builder.addLink(getContext(), userAgreement, AgreementType.COMMUNITY_PROTOCOL.getUserAgreementUrl());
        builder.addLink(getContext(), privacyAgreement, AgreementType.COMMUNITY_PROTOCOL.getPrivacyAgreementUrl());
        return builder.build();
    }

    @Override
    public String getTitleFirst() {
        return ResourceUtils.getString(R.string.community_agreement_title_first);
    }

    @Override
    protected String getTitleChange() {
        return ResourceUtils.getString(R.string.community_agreement_title_change);
    }

    @Override
    public CharSequence getContentChangeAll() {
        // Plain text naming both agreements, with no links.
        return ResourceUtils.getStringWithArgs(R.string.community_agreement_content_change_all,
                userAgreementName(), privacyAgreementName());
    }

    @Override
    public CharSequence getAgreeChangeAll() {
        String userAgreement = userAgreementName();
        String privacyAgreement = privacyAgreementName();
        ClickableSpanHelper.Builder builder = ClickableSpanHelper.fromText(
                ResourceUtils.getStringWithArgs(R.string.community_agreement_agree_change_all,
                        userAgreement, privacyAgreement));
        builder.addLink(getContext(), userAgreement, AgreementType.COMMUNITY_PROTOCOL.getUserAgreementUrl());
        builder.addLink(getContext(), privacyAgreement, AgreementType.COMMUNITY_PROTOCOL.getPrivacyAgreementUrl());
        return builder.build();
    }

    @Override
    public CharSequence getContentChange() {
        // Only the privacy agreement changed. getContentChangeUser fills the same template with
        // the user agreement name instead.
        return ResourceUtils.getStringWithArg(R.string.community_agreement_content_change,
                privacyAgreementName());
    }

    @Override
    public CharSequence getAgreeChangeLatest() {
        String privacyAgreement = privacyAgreementName();
        // Single-argument template with one privacy link. getAgreeChangeLatestUser uses the same
        // template for the user agreement.
        ClickableSpanHelper.Builder builder = ClickableSpanHelper.fromText(
                ResourceUtils.getStringWithArg(R.string.community_agreement_agree_change_latest,
                        privacyAgreement));
        builder.addLink(getContext(), privacyAgreement, AgreementType.COMMUNITY_PROTOCOL.getPrivacyAgreementUrl());
        return builder.build();
    }

    @Override
    public CharSequence getContentChangeUser() {
        return ResourceUtils.getStringWithArg(R.string.community_agreement_content_change,
                userAgreementName());
    }

    @Override
    public CharSequence getAgreeChangeLatestUser() {
        String userAgreement = userAgreementName();
        // Same template as getAgreeChangeLatest, but linked to the user agreement URL.
        ClickableSpanHelper.Builder builder = ClickableSpanHelper.fromText(
                ResourceUtils.getStringWithArg(R.string.community_agreement_agree_change_latest,
                        userAgreement));
        builder.addLink(getContext(), userAgreement, AgreementType.COMMUNITY_PROTOCOL.getUserAgreementUrl());
        return builder.build();
    }
}
