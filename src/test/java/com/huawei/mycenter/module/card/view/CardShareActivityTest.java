package com.huawei.mycenter.module.card.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.jssupport.JsExportApi;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import com.huawei.mycenter.router.ServiceRouter;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CardShareManager;
import unnamed.JsPermissionChecker;

/**
 * F7 in share mode: the card page to share opens in a web page of its own, which loads on its first
 * show (the H5 container without its activity). F3: an H5 page of the app shares a card through its
 * JSCardShare bridge; with the network up the captured card goes to the chosen platform.
 */
@RunWith(RobolectricTestRunner.class)
public class CardShareActivityTest {
    /** The app's server as the region lookup (GRS) stand-in gives it. */
    private static final String SERVER = "https://mycenter.example.com/h5/";

    @After
    public void forgetTheServer() {
        System.clearProperty("grs.url");
    }

    @Test
    public void cardPageLoadsInTheSharePage() {
        String url = "https://h5.example.com/card/share.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardShareActivity.class)
                .putExtra("SHARE_URL", url);
        CardShareActivity page = Robolectric.buildActivity(CardShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getSimpleName());
        assertEquals(url, shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    private static JSONObject call(JsExportApi bridge, String objectId, String method, Object... args)
            throws Exception {
        return new JSONObject(bridge.invoke(new JSONObject().put("_objectId", objectId).put("_method", method)
                .put("_args", new JSONArray(args)).put("_callbackId", "1").toString()));
    }

    @Test
    public void cardSharedWithTheNetworkUpGoesToTheChosenPlatform() throws Exception {
        System.setProperty("grs.url", SERVER);
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        PackageInfo meeTime = new PackageInfo();
        meeTime.packageName = "com.huawei.meetime";
        meeTime.versionName = "1.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(meeTime);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The gallery's first image; Robolectric's resolver has no storage of its own behind it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
        WebViewActivity h5 = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .setData(Uri.parse(SERVER + "cards.html"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        JsExportApi bridge = (JsExportApi) shadowOf(h5.getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support");

        String module = call(bridge, "", "require", "MyCenter.js").getJSONObject("data").getString("objectId");
        String cardShare = call(bridge, module, "create", "JSCardShare").getJSONObject("data").getString("objectId");
        call(bridge, cardShare, "silentCapture",
                "{\"shareUrl\":\"" + SERVER + "card.html\",\"shareType\":\"MeeTime\",\"ticketId\":\"t1\"}");
        CardShareActivity card = (CardShareActivity) Screens.start(Screens.awaitNext(h5));
        WebViewFragment web = (WebViewFragment) card.getSupportFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getSimpleName());
        assertEquals(SERVER + "card.html", shadowOf(web.getWebView()).getLastLoadedUrl());
        // The web view draws no page here: the capture hands on a picture of the card as the page's drawing would.
        CardShareManager.getInstance().onBitmapLoaded("capture success.",
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            chooser = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : chooser;
        }
        assertNotNull("the system share opens for MeeTime", chooser);
        assertFalse("its title shows no format placeholders",
                String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)).contains("%"));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull("with the card's picture", send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("javascript:cardShareResult('{\\\"resultCode\\\":0,\\\"resultMsg\\\":\\\"share success.\\\","
                + "\\\"ticketId\\\":\\\"t1\\\"}');",
                shadowOf(h5.getWebFragment().getWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void cardSharedWithTheNetworkDownReportsTheNetworkErrorAlone() throws Exception {
        System.setProperty("grs.url", SERVER);
        ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker").init();
        WebViewActivity h5 = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .setData(Uri.parse(SERVER + "cards.html"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        JsExportApi bridge = (JsExportApi) shadowOf(h5.getWebFragment().getWebView())
                .getJavascriptInterface("hmc_support");
        String module = call(bridge, "", "require", "MyCenter.js").getJSONObject("data").getString("objectId");
        String cardShare = call(bridge, module, "create", "JSCardShare").getJSONObject("data").getString("objectId");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        call(bridge, cardShare, "silentCapture", "{\"shareUrl\":\"" + SERVER
                + "card.html\",\"shareType\":\"Weibo\",\"ticketId\":\"t2\",\"timeout\":300}");
        Intent sharePage = Screens.awaitNext(h5);
        // The bridge has answered the call before the share page starts.
        Screens.waitFor(() -> String.valueOf(shadowOf(h5.getWebFragment().getWebView()).getLastEvaluatedJavascript())
                .contains("\\\"data\\\":\\\"true\\\""));
        Screens.start(sharePage);
        // The share page's load timeout passes.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:cardShareResult('{\\\"resultCode\\\":101,\\\"resultMsg\\\":"
                + "\\\"network is not available.\\\",\\\"ticketId\\\":\\\"t2\\\"}');",
                shadowOf(h5.getWebFragment().getWebView()).getLastEvaluatedJavascript());
    }
}
