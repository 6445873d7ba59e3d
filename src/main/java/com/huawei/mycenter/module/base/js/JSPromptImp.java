/*
 * Shows native toasts and alert dialogs for H5 pages, using the host Activity and WebView from the
 * JsEngine set through setJsEngine.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSPrompt;
import com.huawei.mycenter.module.base.view.widget.ProgressWebView;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.JsAlertDialogListener;
import unnamed.MyCenterLog;
import unnamed.Route;

@Route(uri = JSPrompt.class)
public class JSPromptImp implements JSPrompt {
    private static final String TAG = "JSPromptImp";

    private JsEngine mJsEngine;

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    @Override
    public void showToast(String message) {
        MyCenterLog.d(TAG, "showToast, JS interface enter.");

        // With no network, the page's message is replaced by the app's no-network error string, so
        // the toast reports the lost connection instead.
        String msg = NetworkUtils.isNetworkAvailable() ? message : mJsEngine.getActivity()
                .getString(R.string.mc_no_network_error);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void showAlertDialog(String tipTitle, String tipContent,String confirmContent) {
        ProgressWebView progressWebView = (ProgressWebView) mJsEngine.getWebView();
        Object object = progressWebView.getJsApiAdapt();
        // The dialog is shown only when the WebView's JS API adapter implements
        // JsAlertDialogListener; otherwise the call does nothing.
        if (object instanceof JsAlertDialogListener) {
            ((JsAlertDialogListener)object).showAlertDialog(tipTitle,tipContent,confirmContent);
        }
    }

}
