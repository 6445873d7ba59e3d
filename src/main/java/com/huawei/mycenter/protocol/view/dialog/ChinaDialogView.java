/*
 * Mainland variant that replaces the linked change-detail texts with plain upgrading-content
 * messages quoting the upper-cased agree button label. It shows the combined-agreement title and
 * the linked negative text in every title and notice slot, and it supplies exit and agree button
 * labels and the mainland protocol link targets.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;

import java.util.Locale;

import unnamed.AgreementProtocol;
import unnamed.ProtocolDialogButtons;

public class ChinaDialogView extends BaseChinaDialogView implements ProtocolDialogButtons {
    public ChinaDialogView(Context context) {
        super(context);
    }

    @Override
    public CharSequence getPositiveText() {
        String userAgreementAndPrivateStatement = getUserOrPrivateStatementContent();

        // 同意按钮文字转为大写后填入说明
        String noticeAgree = ResourceUtil.getString(getAgreeTextResId()).toUpperCase(Locale.ENGLISH);
        // Locale.ENGLISH fixes the case mapping whatever the device locale; a Turkish locale, for
        // example, would otherwise turn i into a dotted capital I.
        return ResourceUtil.getStringWithArgs(R.string.mc_user_or_private_statement_upgrading_content, userAgreementAndPrivateStatement,
                noticeAgree);
    }

    @Override
    public CharSequence getCheckBoxText() {
        String privateStatement = getPrivateStatement();
        String noticeAgree = ResourceUtil.getString(getAgreeTextResId()).toUpperCase(Locale.ENGLISH);
        // Uses the same template and agree label as getPositiveText but names only the privacy
        // statement, and it returns a plain string with no links.
        return ResourceUtil.getStringWithArgs(R.string.mc_user_or_private_statement_upgrading_content, privateStatement, noticeAgree);
    }

    @Override
    public CharSequence getNeutralText() {
        // The neutral text and the footnote both reuse the negative text, so all three show the
        // privacy statement and license center note links.
        return getNegativeText();
    }

    @Override
    public String getSecondaryText() {
        // The secondary and tertiary titles both fall back to the combined-agreement title.
        return getPrimaryText();
    }

    @Override
    public CharSequence getNoticeText() {
        String userAgree = getUserAgreement();
        String noticeAgree = ResourceUtil.getString(getAgreeTextResId()).toUpperCase(Locale.ENGLISH);

        return ResourceUtil.getStringWithArgs(R.string.mc_user_or_private_statement_upgrading_content, userAgree, noticeAgree);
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
        return AgreementProtocol.CHINA_PROTOCOL.changeDetailsName();
    }

    @Override
    protected String getSignPrivateStatementUrl() {
        return AgreementProtocol.CHINA_PROTOCOL.privacyName();
    }

    @Override
    protected String getLicenseCenterNoteUrl() {
        return AgreementProtocol.CHINA_PROTOCOL.userName();
    }
}
