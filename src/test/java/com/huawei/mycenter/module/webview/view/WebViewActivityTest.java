package com.huawei.mycenter.module.webview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.jssupport.JsExportApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F7: the H5 container opens the linked page in its web view, gives the page the app's JS module
 * through the bridge (whose calls only trusted pages may make), and replaces a page that reports an
 * error by the error page with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "https://h5.example.com/campaign/index.html";

    private WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .setData(Uri.parse(PAGE));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void linkedPageLoadsInTheWebView() {
        WebViewActivity page = open();

        assertEquals(PAGE, shadowOf(page.getWebFragment().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageLoadsTheAppsJsModuleButAnUntrustedPageMayNotCallIt() throws Exception {
        WebViewActivity page = open();
        JsExportApi bridge = (JsExportApi) shadowOf(page.getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support");

        JSONObject module = new JSONObject(bridge.invoke(
                "{\"_objectId\":\"\",\"_method\":\"require\",\"_args\":[\"MyCenter.js\"],\"_callbackId\":\"1\"}"));
        assertEquals(0, module.getInt("error"));
        String moduleId = module.getJSONObject("data").getString("objectId");
        assertTrue(module.getJSONObject("data").getJSONArray("methods").toString().contains("\"create\""));

        // example.com is on no whitelist of the app's settings: the bridge refuses the call.
        JSONObject share = new JSONObject(bridge.invoke("{\"_objectId\":\"" + moduleId
                + "\",\"_method\":\"create\",\"_args\":[\"JSShare\"],\"_callbackId\":\"2\"}"));
        assertNotEquals(0, share.getInt("error"));
        assertTrue(share.getString("data").contains("checkDomain"));
    }

    @Test
    public void pageErrorShowsTheErrorPageWithItsCode() {
        WebViewFragment fragment = open().getWebFragment();

        fragment.onH5Error(500, "server down");

        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_load_error).getVisibility());
        TextView message = root.findViewById(R.id.txt_error_msg);
        assertEquals(fragment.getString(R.string.mc_server_error_text, "60701"), message.getText().toString());
    }
}
