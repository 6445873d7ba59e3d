/*
 * Crowd-test variant whose texts name the experience user agreement. It overrides
 * getLicenseCenterNote, so every inherited use of that name switches too. It folds the slots onto
 * three sources: the positive and checkbox texts use the plain notice text, the negative and
 * neutral texts the linked footnote, and all three titles the fixed tertiary string. Unlike the
 * base, it also fills the message and the button text.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;

import unnamed.AgreementProtocol;
import unnamed.LinkTextBuilder;

public class CrowdtestDialogView extends BaseChinaDialogView {

    public CrowdtestDialogView(Context context) {
        super(context);
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getMessage() {
        String userAgree = getLicenseCenterNote();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(R.string.crowdtest_agreement_agree_first, userAgree));
        // Targets the crowd-test user protocol directly rather than through
        // getLicenseCenterNoteUrl, though both return the same value.
        builder.addClickableLink(getContext(), userAgree, AgreementProtocol.CROWDTEST_PROTOCOL.userName());
        return builder.getText();
    }

    @Override
    public String getButtonText() {
        return ResourceUtil.getString(R.string.experience_agreement_title_first);
    }

    @Override
    public CharSequence getPositiveText() {
        return getNoticeText();
    }

    @Override
    public CharSequence getNegativeText() {
        return getFootnote();
    }

    @Override
    public String getPrimaryText() {
        return getTertiaryText();
    }

    @Override
    public CharSequence getCheckBoxText() {
        return getNoticeText();
    }

    @Override
    public CharSequence getNeutralText() {
        return getFootnote();
    }

    @Override
    public String getSecondaryText() {
        return getTertiaryText();
    }

    @Override
    public CharSequence getNoticeText() {
        String userAgree = getLicenseCenterNote();
        // Returns a plain string: the name is substituted but not linked, in contrast to
        // getFootnote.
        return ResourceUtil.getStringWithArg(R.string.crowdtest_agreement_content_change, userAgree);
    }

    @Override
    public CharSequence getFootnote() {
        String userAgree = getLicenseCenterNote();
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(R.string.crowdtest_agreement_agree_change_latest, userAgree));
        builder.addClickableLink(getContext(), userAgree, getLicenseCenterNoteUrl());
        return builder.getText();
    }

    @Override
    public String getTertiaryText() {
        // The title takes no argument, so it does not vary with the agreement name.
        return ResourceUtil.getString(R.string.community_agreement_title_change);
    }

    @Override
    protected String getChangeDetailsUrl() {
        return AgreementProtocol.CROWDTEST_PROTOCOL.changeDetailsName();
    }

    @Override
    protected String getSignPrivateStatementUrl() {
        return AgreementProtocol.CROWDTEST_PROTOCOL.privacyName();
    }

    @Override
    protected String getLicenseCenterNote() {
        // Replaces the base license center name; getMessage, getNoticeText and getFootnote all
        // read this value.
        return ResourceUtil.getString(R.string.experience_agreement_user);
    }

    @Override
    protected String getLicenseCenterNoteUrl() {
        return AgreementProtocol.CROWDTEST_PROTOCOL.userName();
    }
}
