/*
 * Base for dialog views that build agreement-update texts from string resources, pairing a
 * template with agreement names and making some names clickable links. Each text comes in three
 * variants: one for the combined agreements (primary, positive, negative), one for the privacy
 * statement (secondary, checkbox, neutral) and one for the user agreement (tertiary, notice,
 * footnote). Subclasses must supply the three link targets and may override name getters or whole
 * texts. Title, message, button and default text return null here.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;

import unnamed.LinkTextBuilder;

public abstract class BaseChinaDialogView extends BaseDialogView {
    public BaseChinaDialogView(Context context) {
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
        // The combined agreement name fills the first slot and the change-details label the
        // second; only the label becomes a link.
        String userAgreementAndPrivateStatement = getUserOrPrivateStatementContent();
        String changeDetailsStatement = getChangeDetailsStatement();

        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_user_or_private_statement_change_content, userAgreementAndPrivateStatement,
                changeDetailsStatement));
        // The link anchor is the same value inserted into the template above, so the anchor and
        // the message text stay in step.
        builder.addClickableLink(getContext(), changeDetailsStatement, getChangeDetailsUrl());
        return builder.getText();
    }

    @Override
    public CharSequence getNegativeText() {
        String signPrivateStatement = getSignPrivateStatement();
        String userAgree = getLicenseCenterNote();
        // Two-slot template: the privacy statement name, then the license center note name, each
        // linked below to its own target.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_user_or_private_statement_change_notice2_v1, signPrivateStatement, userAgree));
        builder.addClickableLink(getContext(), signPrivateStatement, getSignPrivateStatementUrl());
        builder.addClickableLink(getContext(), userAgree, getLicenseCenterNoteUrl());
        return builder.getText();
    }

    @Override
    public String getPrimaryText() {
        // Wraps the combined agreement name in the update title; getSecondaryText and
        // getTertiaryText use the same template with the privacy statement and user agreement
        // names.
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_title, getUserOrPrivateStatement());
    }

    @Override
    public CharSequence getCheckBoxText() {
        // Same template as getPositiveText, but the first slot names only the privacy statement.
        String privateStatement = getPrivateStatement();
        String changeDetailsStatement = getChangeDetailsStatement();

        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_user_or_private_statement_change_content, privateStatement, changeDetailsStatement));
        builder.addClickableLink(getContext(), changeDetailsStatement, getChangeDetailsUrl());
        return builder.getText();
    }

    @Override
    public CharSequence getNeutralText() {
        // One-slot template that shows and links only the privacy statement name, unlike
        // getNegativeText, which also links the license center note.
        String privateStatement = getSignPrivateStatement();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_user_or_private_statement_change_notice_v1, privateStatement));
        builder.addClickableLink(getContext(), privateStatement, getSignPrivateStatementUrl());
        return builder.getText();
    }

    @Override
    public String getSecondaryText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_title, getPrivateStatement());
    }

    @Override
    public CharSequence getNoticeText() {
        String userAgree = getUserAgreement();
        String changeDetailsStatement = getChangeDetailsStatement();

        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_user_or_private_statement_change_content, userAgree, changeDetailsStatement));
        builder.addClickableLink(getContext(), changeDetailsStatement, getChangeDetailsUrl());
        return builder.getText();
    }

    @Override
    public CharSequence getFootnote() {
        // Same one-slot template as getNeutralText, with the license center note in place of the
        // privacy statement.
        String userAgree = getLicenseCenterNote();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_user_or_private_statement_change_notice_v1, userAgree));
        builder.addClickableLink(getContext(), userAgree, getLicenseCenterNoteUrl());
        return builder.getText();
    }

    @Override
    public String getTertiaryText() {
        return ResourceUtil.getStringWithArg(R.string.mc_agreement_update_title, getUserAgreement());
    }

    @Override
    public String getDefaultText() {
        return null;
    }

    /**
     * Private, so subclasses cannot relabel the change-details link; they choose only its target
     * through getChangeDetailsUrl.
     */
    private String getChangeDetailsStatement() {
        return ResourceUtil.getString(R.string.mc_statement_change_details);
    }

    /**
     * Link target for the change-details label in the positive, checkbox and notice texts.
     */
    protected abstract String getChangeDetailsUrl();

    protected String getPrivateStatement() {
        return ResourceUtil.getString(R.string.mc_private_statement);
    }

    protected String getSignPrivateStatement() {
        return ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);
    }

    /**
     * Link target for the privacy statement name in the negative and neutral texts.
     */
    protected abstract String getSignPrivateStatementUrl();

    protected String getUserAgreement() {
        return ResourceUtil.getString(R.string.mc_user_agreement);
    }

    protected String getLicenseCenterNote() {
        return ResourceUtil.getString(R.string.mc_license_center_note_hw);
    }

    /**
     * Link target for the license center note in the negative text and footnote.
     */
    protected abstract String getLicenseCenterNoteUrl();

    /**
     * Not the same as getUserOrPrivateStatement: this one fills the change-content templates, that
     * one the update title.
     */
    protected String getUserOrPrivateStatementContent() {
        return ResourceUtil.getString(R.string.mc_user_or_private_statement_content);
    }

    protected String getUserOrPrivateStatement() {
        return ResourceUtil.getString(R.string.mc_user_or_private_statement);
    }
}
