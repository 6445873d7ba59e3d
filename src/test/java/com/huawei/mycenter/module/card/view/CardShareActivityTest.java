package com.huawei.mycenter.module.card.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.huawei.mycenter.module.webview.view.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F7 in share mode: the card page to share opens in a web page of its own, which loads on its first
 * show (the H5 container without its activity).
 */
@RunWith(RobolectricTestRunner.class)
public class CardShareActivityTest {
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
}
