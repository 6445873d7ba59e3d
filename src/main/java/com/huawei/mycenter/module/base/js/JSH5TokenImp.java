/*
 * Hands web pages the H5 access token held by the H5AccessTokenManager singleton, either the
 * current one or a refreshed one.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.mcwebview.contract.js.v2.JSH5Token;

import unnamed.H5AccessTokenManager;
import unnamed.Route;
import unnamed.MyCenterLog;

@Route(uri = JSH5Token.class)
public class JSH5TokenImp implements JSH5Token {

    private static final String TAG = "JSH5TokenImp";

    @Override
    public String getAccessToken() {
        MyCenterLog.q(TAG, "getAccessToken");
        return H5AccessTokenManager.getInstance()
            .getAccessToken();
    }

    @Override
    public String refreshAccessToken() {
        MyCenterLog.q(TAG, "refreshAccessToken");
        // Returns whatever refreshAccessToken yields; only the method name is logged, never the
        // token.
        return H5AccessTokenManager.getInstance()
            .refreshAccessToken();
    }
}
