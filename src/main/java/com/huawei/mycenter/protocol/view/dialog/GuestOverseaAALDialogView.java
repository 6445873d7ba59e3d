/*
 * Guest overseas variant of the default-flow dialog: it inherits every text unchanged and points
 * the privacy statement and user agreement links at the guest overseas protocol entries.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import unnamed.AgreementProtocol;

public class GuestOverseaAALDialogView extends DefFlowDialogView {
    public GuestOverseaAALDialogView(Context context) {
        super(context);
    }

    @Override
    protected String getPrivateStatementUrl() {
        return AgreementProtocol.GUEST_OVERSEA_PROTOCOL.privacyName();
    }

    @Override
    protected String getUserAgreementUrl() {
        return AgreementProtocol.GUEST_OVERSEA_PROTOCOL.userName();
    }
}
