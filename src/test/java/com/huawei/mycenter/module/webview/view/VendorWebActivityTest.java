package com.huawei.mycenter.module.webview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F7 vendor web: the page named by "url" loads once the wallet address lookup has answered, under the
 * given title.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorWebActivityTest {
    @Test
    public void vendorPageLoadsUnderItsTitle() throws InterruptedException {
        String url = "https://vendor.example.com/offer.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VendorWebActivity.class)
                .putExtra("url", url).putExtra("title", "Offer");
        VendorWebActivity page = Robolectric.buildActivity(VendorWebActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.wv_vendor);
        // The address lookup answers on a background thread, then the page loads on the main one.
        Screens.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Offer", ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
    }
}
