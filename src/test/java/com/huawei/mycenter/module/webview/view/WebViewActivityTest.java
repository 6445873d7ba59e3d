package com.huawei.mycenter.module.webview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.jssupport.JsExportApi;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.router.ServiceRouter;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigCache;
import unnamed.JsPermissionChecker;

/**
 * F7: the H5 container opens the page of an h5page link in its web view, lets only the app's own pages use its JS
 * bridges, and replaces a page that reports an error by the error page with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "https://h5.example.com/campaign/index.html";

    /** The app's server as the region lookup (GRS) stand-in gives it. */
    private static final String SERVER = "https://mycenter.example.com/h5/";

    @BeforeClass
    public static void pointTheRegionLookupAtTheServer() {
        System.setProperty("grs.url", SERVER);
    }

    @AfterClass
    public static void forgetTheServer() {
        System.clearProperty("grs.url");
    }

    private WebViewActivity open() {
        return open(PAGE);
    }

    private WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .setData(Uri.parse(url));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void h5pageLinkOpensThePageInTheWebView() {
        // The guide flow's JS step: trust the app's server address (the link's page must be on it).
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        String page = SERVER + "campaign.html";
        String link = Uri.parse("hwmycenter://com.huawei.mycenter/h5page").buildUpon()
                .appendQueryParameter("url", page).build().toString();

        JumpUtil.jumpByScheme(RuntimeEnvironment.getApplication(), link);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page, shadowOf(activity.getWebFragment().getWebView()).getLastLoadedUrl());
    }

    /** A coupon link opens the coupon's page on the app's server, its own parameters added to the page's query. */
    @Test
    public void couponLinkOpensTheCouponPageWithTheLinksParameters() throws Exception {
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        JumpUtil.jumpByScheme(RuntimeEnvironment.getApplication(),
                "hwmycenter://com.huawei.mycenter/benefit/coupon/detail?uniqueID=42&from=push");

        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SERVER + "mc-action-list/welfare-center/couponDetail/42?hwmcfullscreen=1&uniqueID=42&from=push",
                shadowOf(activity.getWebFragment().getWebView()).getLastLoadedUrl());
    }

    /**
     * A page asks for the app's JS module "MyCenter.js" through the hmc_support bridge and has it make
     * the share bridge; only pages on the app's own server (the GRS address) may.
     */
    private static JSONObject createShareBridge(JsExportApi bridge) throws Exception {
        return createBridge(bridge, "JSShare");
    }

    private static JSONObject createBridge(JsExportApi bridge, String name) throws Exception {
        JSONObject module = new JSONObject(bridge.invoke(
                "{\"_objectId\":\"\",\"_method\":\"require\",\"_args\":[\"MyCenter.js\"],\"_callbackId\":\"1\"}"));
        assertEquals(0, module.getInt("error"));
        String moduleId = module.getJSONObject("data").getString("objectId");
        return new JSONObject(bridge.invoke("{\"_objectId\":\"" + moduleId
                + "\",\"_method\":\"create\",\"_args\":[\"" + name + "\"],\"_callbackId\":\"2\"}"));
    }

    @Test
    public void onlyTheAppsOwnPagesMayUseItsJsBridges() throws Exception {
        // The guide flow's JS step: trust the app's server address.
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        WebViewActivity own = open(SERVER + "share.html");
        JsExportApi bridge = (JsExportApi) shadowOf(own.getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support");

        JSONObject share = createShareBridge(bridge);
        assertEquals(0, share.getInt("error"));
        String shareId = share.getJSONObject("data").getString("objectId");
        JSONObject items = new JSONObject(bridge.invoke("{\"_objectId\":\"" + shareId
                + "\",\"_method\":\"getShareItems\",\"_args\":[],\"_callbackId\":\"3\"}"));
        assertTrue(items.getString("data").contains("More"));

        WebViewActivity other = open(PAGE);
        JSONObject refused = createShareBridge((JsExportApi) shadowOf(other.getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support"));
        assertNotEquals(0, refused.getInt("error"));
        assertTrue(refused.getString("data").contains("checkDomain"));
    }

    private static String call(JsExportApi bridge, String objectId, String method) throws Exception {
        JSONObject result = new JSONObject(bridge.invoke("{\"_objectId\":\"" + objectId + "\",\"_method\":\""
                + method + "\",\"_args\":[],\"_callbackId\":\"4\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result.getInt("error"));
        return String.valueOf(result.opt("data"));
    }

    /**
     * A comment page asks the community bridge for the anonymity reminder: the user's choice reaches the page,
     * and the reminder is not due again until the page resets its timer.
     */
    @Test
    public void communityBridgeHandsTheAnonymityChoiceToThePage() throws Exception {
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        WebViewActivity own = open(SERVER + "comment.html");
        // The page sends the signed-out user to the guide, clearing the cached client config on its way there.
        assertNotNull(Screens.awaitNext(own));
        // The client config names the pages that may use the community bridge.
        ConfigCache.getInstance().put("JSCommunity", "[\"" + SERVER + "\"]");
        WebView webView = own.getWebFragment().getWebView();
        JsExportApi bridge = (JsExportApi) shadowOf(webView).getJavascriptInterface("hmc_support");
        JSONObject community = createBridge(bridge, "JSCommunity");
        assertEquals(0, community.getInt("error"));
        String id = community.getJSONObject("data").getString("objectId");
        assertEquals("true", call(bridge, id, "overAnonymizationRemideTime"));

        call(bridge, id, "showAnonymizationRemideDialog");
        CommonDialogFragment dialog = (CommonDialogFragment) own.getSupportFragmentManager()
                .findFragmentByTag("ANONYMOUS_DIALOG");
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:onAnonymizationResult('1')", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals("false", call(bridge, id, "overAnonymizationRemideTime"));
        call(bridge, id, "resetAnonymousPostTimer");
        assertEquals("true", call(bridge, id, "overAnonymizationRemideTime"));
    }

    private int createCountryCodeBridge(String page) throws Exception {
        JsExportApi bridge = (JsExportApi) shadowOf(open(page).getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support");
        JSONObject module = new JSONObject(bridge.invoke(
                "{\"_objectId\":\"\",\"_method\":\"require\",\"_args\":[\"MyCenter.js\"],\"_callbackId\":\"1\"}"));
        return new JSONObject(bridge.invoke("{\"_objectId\":\"" + module.getJSONObject("data").getString("objectId")
                + "\",\"_method\":\"create\",\"_args\":[\"JSCountryCode\"],\"_callbackId\":\"2\"}")).getInt("error");
    }

    /**
     * The client config's general whitelist lets the bridges that rely on it (here the country code) be made on its
     * pages: a host entry on any page of that host, a full entry only below its path.
     */
    @Test
    public void generalWhitelistLetsItsPagesMakeTheCountryCodeBridge() throws Exception {
        ConfigCache.getInstance().put("whitelist", "[\"https://events.example.com/\",\"https://cards.example.net/cards/\"]");
        // The guide flow's JS step, after the client config has come: trust the whitelist and the app's server.
        JsPermission.clear();
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();

        assertEquals(0, createCountryCodeBridge("https://events.example.com/summer/index.html"));
        assertEquals(0, createCountryCodeBridge("https://cards.example.net/cards/week.html"));
        assertNotEquals(0, createCountryCodeBridge("https://cards.example.net/news.html"));
        assertNotEquals(0, createCountryCodeBridge(PAGE));
    }

    /** An agreement page's h5page link still opens after a link to a page the app does not know. */
    @Test
    public void agreementLinkOpensAfterALinkToAnUnknownPage() throws Exception {
        JsPermission.clear();
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        // Over a minute after any earlier refusal, so that this one fetches the trusted addresses anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        String agreement = "https://agreement.invalid/legal/privacy.html";
        for (String page : new String[] {PAGE, agreement}) {
            JumpUtil.jumpByScheme(RuntimeEnvironment.getApplication(), Uri.parse("hwmycenter://com.huawei.mycenter/h5page")
                    .buildUpon().appendQueryParameter("url", page).build().toString());
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(agreement, shadowOf(activity.getWebFragment().getWebView()).getLastLoadedUrl());
    }

    /** F5: a page shares its link through the share bridge's "More": the system share gets its title and link. */
    @Test
    public void pageSharedToTheSystemShareHoldsItsTitleAndLink() throws Exception {
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        WebViewActivity own = open(SERVER + "share.html");
        JsExportApi bridge = (JsExportApi) shadowOf(own.getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support");
        String shareId = createShareBridge(bridge).getJSONObject("data").getString("objectId");

        String info = new JSONObject().put("title", "Summer prizes").put("url", SERVER + "prizes.html").toString();
        bridge.invoke(new JSONObject().put("_objectId", shareId).put("_method", "share")
                .put("_args", new JSONArray().put("More").put(info)).put("_callbackId", "3").toString());

        Intent chooser = shadowOf(own).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Summer prizes " + SERVER + "prizes.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A page asks whether the user signed its agreement: the answer it gets is the query's, not a signing's. */
    @Test
    public void protocolCheckQueriesTheSignStateWithoutSigning() throws Exception {
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        WebView webView = open(SERVER + "protocol.html").getWebFragment().getWebView();
        JsExportApi bridge = (JsExportApi) shadowOf(webView).getJavascriptInterface("hmc_support");
        String id = createBridge(bridge, "JSProtocol").getJSONObject("data").getString("objectId");

        bridge.invoke(new JSONObject().put("_objectId", id).put("_method", "checkProtocol")
                .put("_args", new JSONArray().put("{\"agrType\":1001,\"branchId\":7}")).put("_callbackId", "3").toString());
        Screens.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("protocolResult"));

        String result = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).replace("\\", "");
        assertTrue(result, result.contains("\"actionType\":\"1\""));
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
