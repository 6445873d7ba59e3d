/*
 * Forwards the page's goWebViewPage call, after logging its entry, to the shared
 * ThirdInvokeManager by passing 0 to handleJump.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.JSThirdInvokeJump;

import unnamed.MyCenterLog;
import unnamed.Route;
import unnamed.ThirdInvokeManager;

@Route(uri = JSThirdInvokeJump.class)
public class JSThirdInvokeJumpImp implements JSThirdInvokeJump {

    public static final String TAG = "JSThirdInvokeJumpImp";

    private static final String JS_THIRD_INVOKE_JUMP_RESULT = "onThirdInvokeJumpResult(%s,%s)";

    private JsEngine mJsEngine;

    public void setJsEngine(JsEngine jsEngine) {
        mJsEngine = jsEngine;
    }

    /**
     * The stored engine is not read here; the jump is handled entirely by the manager instance.
     */
    @Override
    public void goWebViewPage() {
        MyCenterLog.log(TAG, "goWebViewPage enter ", false);
        ThirdInvokeManager.getInstance().handleJump(0);
    }
}
