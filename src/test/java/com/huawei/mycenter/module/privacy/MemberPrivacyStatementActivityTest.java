package com.huawei.mycenter.module.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import unnamed.PrivacyIdProvider;

/**
 * F8: the phone's set-up flow starts the member privacy statement by component. During set-up it shows the statement
 * that ships with the app; after set-up it shows the overseas privacy statement document. Back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPrivacyStatementActivityTest {
    @Before
    public void onHuaweiPhone() {
        ShadowBuild.setManufacturer("HUAWEI");
    }

    private static MemberPrivacyStatementActivity startFromSetUp(int setUpComplete) {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete",
                setUpComplete);
        Intent intent = new Intent().setComponent(new ComponentName("com.huawei.mycenter",
                "com.huawei.mycenter.module.privacy.MemberPrivacyStatementActivity"));
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.exported);
        MemberPrivacyStatementActivity page =
                Robolectric.buildActivity(MemberPrivacyStatementActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    private static void pressBack(MemberPrivacyStatementActivity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void duringSetUpTheShippedStatementShowsAndBackClosesIt() throws Exception {
        MemberPrivacyStatementActivity page = startFromSetUp(0);

        WebView webView = page.findViewById(PrivacyIdProvider.getInstance().getWvPrivacyStatementId());
        Uri url = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertEquals("/android_asset/privacy_oversea/common/b0/latest/privacy-statement.htm", url.getPath());
        assertEquals("true", url.getQueryParameter("OOBE"));
        try (InputStream statement = page.getAssets().open(url.getPath().substring("/android_asset/".length()))) {
            String text = new String(statement.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("<h1>Privacy Statement</h1>"));
        }

        pressBack(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void afterSetUpThePrivacyDocumentShowsAndBackClosesIt() {
        MemberPrivacyStatementActivity page = startFromSetUp(1);

        WebView webView = page.getWebFragment().getWebView();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://agreement.invalid/legal/privacy-statement.htm?branchid=10029&"));

        // Back is first offered to the document's own script; a plain statement does not take it.
        pressBack(page);
        assertEquals("javascript:window.onBackPressed()", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
