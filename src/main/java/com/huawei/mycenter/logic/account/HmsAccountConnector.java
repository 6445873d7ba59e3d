package com.huawei.mycenter.logic.account;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.mycenter.logic.callback.listener.CountryCodeCallback;

import unnamed.HmsServiceManager;

/**
 * Connects the older guide page (view/activity/GuideActivity) to the HUAWEI ID account: it signs
 * in through the app's account service, which opens the sign-in page from the current page when
 * the silent sign-in fails, and tells the page the account's service country code.
 */
public final class HmsAccountConnector {
    private static final HmsAccountConnector INSTANCE = new HmsAccountConnector();

    private HmsAccountConnector() {
    }

    public static HmsAccountConnector getInstance() {
        return INSTANCE;
    }

    /**
     * A failed sign-in, or an account without a service country code, is a failure.
     *
     * @param activity the page that connects; it hands its lifecycle to the account service, which
     *                 opens the sign-in page from it
     */
    public void connect(Activity activity, CountryCodeCallback callback) {
        HmsServiceManager.getInstance().signIn(false, (retCode, accountInfo) -> {
            String code = accountInfo == null ? null : accountInfo.getServiceCountryCode();
            if (retCode == 0 && !TextUtils.isEmpty(code)) {
                callback.onCountryCodeReceived(code);
            } else {
                callback.onCountryCodeFailed();
            }
        });
    }
}
