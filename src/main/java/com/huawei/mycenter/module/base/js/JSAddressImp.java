/*
 * Connects the page to the identity address picker: goIdentityAddressPage opens it from the
 * engine's activity, and onIdentityAddressResult, fed from an activity result, sends the result
 * code and the address JSON back to the page.
 */
package com.huawei.mycenter.module.base.js;

import android.content.Intent;
import android.webkit.WebView;

import com.huawei.hms.identity.entity.UserAddress;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.JSAddress;
import com.huawei.mycenter.util.IdentityUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.mycenter.util.JsonUtil;

import java.util.Locale;

import unnamed.Route;

/**
 * JSAddress实现类
 */
@Route(uri = JSAddress.class)
public class JSAddressImp implements JSAddress {
    private static final String JS_IDENTITY_ADDRESS_RESULT = "onIdentityAddressResult(%s,%s)";

    private JsEngine mJsEngine;

    @Override
    public void goIdentityAddressPage() {
        if (mJsEngine != null && mJsEngine.getActivity() != null) {
            IdentityUtil.requestUserAddress(mJsEngine.getActivity());
        }
    }

    public void onIdentityAddressResult(int requestCode, int resultCode, Intent data, WebView webView) {
        // Results with any other request code, or with no WebView, are ignored.
        if (requestCode != 39033 || webView == null) {
            return;
        }
        UserAddress userAddress = UserAddress.parseIntent(data);
        // Both values are filtered before being placed as raw arguments in the script.
        String status = TextFilterUtil.filterSpecialChars(String.valueOf(resultCode));
        String address = TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(userAddress));
        final String script = String.format(Locale.ROOT, JS_IDENTITY_ADDRESS_RESULT, status, address);
        webView.evaluateJavascript(script, null);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }
}
