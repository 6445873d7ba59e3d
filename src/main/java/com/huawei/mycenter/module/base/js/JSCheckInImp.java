/*
 * Bridges JavaScript calls from a web view to native navigation. Once a JsEngine is set, each
 * method routes the engine's activity to a page path, and the check-in page also receives campaign
 * details as Bundle extras.
 */
package com.huawei.mycenter.module.base.js;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import unnamed.RouterUtils;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCheckIn;

import unnamed.Route;

/**
 * 跳转点集相关页面
 */
@Route(uri = JSCheckIn.class)
public class JSCheckInImp implements JSCheckIn {
    private JsEngine mJsEngine;

    /**
     * Only methods carrying this annotation can be called from the web page's JavaScript.
     */
    @JavascriptInterface
    @Override
    public void jump2CheckPage(String campaignTitle, String campaignID, int checkInNum, int totalAttendNum) {
        // Both methods do nothing until setJsEngine supplies an engine, so calls made before that
        // are dropped without notice.
        if (mJsEngine == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // These keys must match the names the /capture destination reads its extras by.
        bundle.putString("campaignTitle", campaignTitle);
        bundle.putString("campaignID", campaignID);
        bundle.putInt("checkInNum", checkInNum);
        bundle.putInt("totalAttendNum", totalAttendNum);
        RouterUtils.navigate(mJsEngine.getActivity(), "/capture", bundle, -1);
    }

    @JavascriptInterface
    @Override
    public void jump2CheckPageList() {
        if (mJsEngine == null) {
            return;
        }
        RouterUtils.navigate(mJsEngine.getActivity(), "/checklist", null, -1);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }
}
