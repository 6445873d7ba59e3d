package com.huawei.mycenter.module.webview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.huawei.mycenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F7 third-party web: the page named by "arg_url" loads once the page's fragment is first shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyActivityTest {
    @Test
    public void thirdPartyPageLoadsWhenShown() {
        String url = "https://partner.example.com/activity.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyActivity.class)
                .putExtra("arg_url", url);
        ThirdPartyActivity page = Robolectric.buildActivity(ThirdPartyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
