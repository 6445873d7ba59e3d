package com.huawei.mycenter.logic.callback.listener;

/**
 * The agreement dialog's two links (view/dialog/DialogHelper): the page that shows the dialog
 * opens the user agreement or the privacy policy.
 */
public interface AgreementClickCallback {
    void onUserAgreementClick();

    void onPrivacyPolicyClick();
}
