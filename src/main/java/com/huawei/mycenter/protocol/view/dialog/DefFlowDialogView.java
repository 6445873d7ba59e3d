/*
 * Base for the overseas-style dialog views, which fill agreement-update templates from string
 * resources and link agreement names in some of them. The positive, checkbox and notice texts are
 * plain one-slot descriptions naming the combined agreements, the privacy statement and the
 * license center note. The negative, neutral and footnote texts are linked descriptions, and the
 * three titles wrap the same three names. Every name getter is private, so subclasses choose only
 * the privacy and user agreement link targets.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;

import unnamed.LinkTextBuilder;

public abstract class DefFlowDialogView extends BaseDialogView {
    public DefFlowDialogView(Context context) {
        super(context);
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getMessage() {
        return null;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public CharSequence getPositiveText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_description_one, getUserAgreementAndPrivateStatement());
    }

    @Override
    public CharSequence getNegativeText() {
        // Uses mc_license_center_note_hw rather than the mc_license_center_note shown in
        // getNoticeText and getTertiaryText, so the linked name can differ from the plain one.
        String hwUserAgree = getHwLicenseCenterNote();
        String signPrivateStatement = getSignPrivateStatement();
        // The two-slot template takes both names; each is then linked to its own target, the user
        // agreement first.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_agreement_update_description_two_multi, hwUserAgree, signPrivateStatement));
        builder.addClickableLink(getContext(), hwUserAgree, getUserAgreementUrl());
        builder.addClickableLink(getContext(), signPrivateStatement, getPrivateStatementUrl());
        return builder.getText();
    }

    @Override
    public String getPrimaryText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_title, getUserAgreementAndPrivateStatement());
    }

    @Override
    public CharSequence getCheckBoxText() {
        // Same description template as getPositiveText, naming only the privacy statement and
        // adding no link.
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_description_one, getPrivateStatement());
    }

    @Override
    public CharSequence getNeutralText() {
        String privateStatement = getSignPrivateStatement();
        // Single-slot template that links only the signed privacy statement name; getFootnote does
        // the same for the user agreement name.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(R.string.mc_agreement_update_description_two, privateStatement));
        builder.addClickableLink(getContext(), privateStatement, getPrivateStatementUrl());
        return builder.getText();
    }

    @Override
    public String getSecondaryText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_title, getPrivateStatement());
    }

    @Override
    public CharSequence getNoticeText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_description_one, getLicenseCenterNote());
    }

    @Override
    public CharSequence getFootnote() {
        String userAgree = getHwLicenseCenterNote();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(R.string.mc_agreement_update_description_two, userAgree));
        builder.addClickableLink(getContext(), userAgree, getUserAgreementUrl());
        return builder.getText();
    }

    @Override
    public String getTertiaryText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_title, getLicenseCenterNote());
    }

    @Override
    public String getDefaultText() {
        return null;
    }

    private String getPrivateStatement() {
        return ResourceUtil.getString(R.string.mc_private_statement);
    }

    private String getSignPrivateStatement() {
        return ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);
    }

    private String getLicenseCenterNote() {
        return ResourceUtil.getString(R.string.mc_license_center_note);
    }

    private String getHwLicenseCenterNote() {
        return ResourceUtil.getString(R.string.mc_license_center_note_hw);
    }

    private String getUserAgreementAndPrivateStatement() {
        return ResourceUtil.getString(R.string.mc_user_agreement_and_private_statement);
    }

    /**
     * Link target for the signed privacy statement name in the negative and neutral texts.
     */
    protected abstract String getPrivateStatementUrl();

    /**
     * Link target for the license center name in the negative text and footnote.
     */
    protected abstract String getUserAgreementUrl();
}
