package com.huawei.mycenter.logic.callback.listener;

/**
 * The result of connecting to the HUAWEI ID account (logic/account/HmsAccountConnector): the
 * account's service country code, or a failure.
 */
public interface CountryCodeCallback {
    void onCountryCodeReceived(String code);

    void onCountryCodeFailed();
}
