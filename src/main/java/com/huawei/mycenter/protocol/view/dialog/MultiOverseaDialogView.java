/*
 * Variant of the default-flow dialog that keeps all its texts and only points both links at the
 * multi-oversea protocol's privacy and user entries.
 */
package com.huawei.mycenter.protocol.view.dialog;

import android.content.Context;

import unnamed.AgreementProtocol;

public class MultiOverseaDialogView extends DefFlowDialogView {
    public MultiOverseaDialogView(Context context) {
        super(context);
    }

    @Override
    protected String getPrivateStatementUrl() {
        return AgreementProtocol.MULTI_OVERSEA_PROTOCOL.privacyName();
    }

    @Override
    protected String getUserAgreementUrl() {
        return AgreementProtocol.MULTI_OVERSEA_PROTOCOL.userName();
    }
}
