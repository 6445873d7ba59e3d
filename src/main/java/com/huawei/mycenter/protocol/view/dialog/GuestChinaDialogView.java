/*
 * Supplies a dialog's exit and agree button labels and its privacy, user agreement and change
 * details URLs from ProtocolType.GUEST_CHINA_PROTOCOL. Both the primary and the alternate content
 * getters route to the same build methods, so the two variants give identical text and URL.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import com.huawei.mycenter.protocol.R;

import unnamed.DialogViewContract;
import unnamed.ProtocolType;

public class GuestChinaDialogView extends BaseChinaDialogView implements DialogViewContract {

    public GuestChinaDialogView(Context context) {
        super(context);
    }

    @Override
    public int getExitButtonTextRes() {
        return R.string.mc_exit_app;
    }

    @Override
    public int getAgreeButtonTextRes() {
        return R.string.mc_notice_agree;
    }

    @Override
    public CharSequence getContentPrimary() {
        return buildContentPrimary();
    }

    @Override
    public CharSequence getContentSecondary() {
        return buildContentSecondary();
    }

    @Override
    public String getPrimaryUrl() {
        return buildPrimaryUrl();
    }

    /**
     * The alternate getters return the same values as the regular ones. To make the alternate text
     * differ, override these rather than the build methods they share.
     */
    @Override
    public CharSequence getContentPrimaryAlt() {
        return buildContentPrimary();
    }

    @Override
    public CharSequence getContentSecondaryAlt() {
        return buildContentSecondary();
    }

    @Override
    public String getPrimaryUrlAlt() {
        return buildPrimaryUrl();
    }

    @Override
    protected String getPrivacyUrl() {
        return ProtocolType.GUEST_CHINA_PROTOCOL.getPrivacyUrl();
    }

    @Override
    protected String getUserAgreementUrl() {
        return ProtocolType.GUEST_CHINA_PROTOCOL.getUserAgreementUrl();
    }

    @Override
    protected String getChangeDetailsUrl() {
        return ProtocolType.GUEST_CHINA_PROTOCOL.getChangeDetailsUrl();
    }
}
