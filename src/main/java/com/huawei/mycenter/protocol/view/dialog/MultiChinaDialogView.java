/*
 * Mainland variant that keeps the base's linked positive, negative and primary texts and reuses
 * them in every other slot. The checkbox and notice texts show the combined change-content text,
 * the neutral text and footnote the two-link notice, and the secondary and tertiary titles the
 * combined title. It also supplies exit and agree button labels and the multi-China protocol link
 * targets.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.protocol.R;

import unnamed.AgreementProtocol;
import unnamed.ProtocolDialogButtons;

public class MultiChinaDialogView extends BaseChinaDialogView implements ProtocolDialogButtons {
    public MultiChinaDialogView(Context context) {
        super(context);
    }

    @Override
    public CharSequence getCheckBoxText() {
        return getPositiveText();
    }

    @Override
    public CharSequence getNeutralText() {
        return getNegativeText();
    }

    @Override
    public String getSecondaryText() {
        return getPrimaryText();
    }

    @Override
    public CharSequence getNoticeText() {
        return getPositiveText();
    }

    @Override
    public CharSequence getFootnote() {
        return getNegativeText();
    }

    @Override
    public String getTertiaryText() {
        return getPrimaryText();
    }

    @Override
    public int getExitTextResId() {
        return R.string.mc_exit_app;
    }

    @Override
    public int getAgreeTextResId() {
        return R.string.mc_notice_agree;
    }

    @Override
    protected String getChangeDetailsUrl() {
        return AgreementProtocol.MULTI_CHINA_PROTOCOL.changeDetailsName();
    }

    @Override
    protected String getSignPrivateStatementUrl() {
        return AgreementProtocol.MULTI_CHINA_PROTOCOL.privacyName();
    }

    @Override
    protected String getLicenseCenterNoteUrl() {
        return AgreementProtocol.MULTI_CHINA_PROTOCOL.userName();
    }
}
