/*
 * Tells web pages whether the account is in guest mode by asking the AccountService singleton.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSGuestMode;

import unnamed.Route;
import unnamed.AccountService;

@Route(uri = JSGuestMode.class)
public class JSGuestModeImp implements JSGuestMode {

    private static final String TAG = "JSGuestModeImp";

    private static final String JS_LOGIN_RESULT = "onLoginResult(%d)";

    private JsEngine mJsEngine;

    @Override
    public boolean isGuestMode() {
        // Reads the account state directly; the engine set by setJsEngine plays no part in the
        // answer.
        return AccountService.getInstance().isGuestMode();
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }
}
