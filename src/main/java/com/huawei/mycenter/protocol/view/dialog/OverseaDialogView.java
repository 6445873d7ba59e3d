/*
 * Variant of the default-flow dialog that inherits every text and points the privacy statement and
 * user agreement links at the overseas protocol entries.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import unnamed.AgreementProtocol;

public class OverseaDialogView extends DefFlowDialogView {
    public OverseaDialogView(Context context) {
        super(context);
    }

    @Override
    protected String getPrivateStatementUrl() {
        return AgreementProtocol.OVERSEAS_PROTOCOL.privacyName();
    }

    @Override
    protected String getUserAgreementUrl() {
        return AgreementProtocol.OVERSEAS_PROTOCOL.userName();
    }
}
