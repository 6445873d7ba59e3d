/*
 * Deprecated contract for getting an access token, including an overload that takes a showLogin
 * flag.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

@Deprecated
public interface JSAccessToken {
    @Deprecated
    void getAT();

    void getAT(boolean showLogin);
}
