package com.huawei.mycenter.module.medals.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.module.webview.view.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F4: "/bussinessmedalshare" renders the medal's share card from its H5 page, which the page loads
 * to capture it.
 */
@RunWith(RobolectricTestRunner.class)
public class BussinessMedalShareActivityTest {
    @Test
    public void theSharePageLoadsTheMedalCard() throws Exception {
        String url = "https://h5.example.com/medal/share.html?id=m1";
        Bundle extras = new Bundle();
        extras.putString("MEDAL_SHARE", url);
        extras.putString("medal_id", "m1");
        extras.putString("medal_name", "Runner");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/bussinessmedalshare", extras, -1);
        Intent intent = Screens.awaitNext(host);
        assertNotNull(intent);
        BussinessMedalShareActivity page = (BussinessMedalShareActivity) Screens.start(intent);

        WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager()
                .findFragmentByTag(WebViewFragment.class.getSimpleName());
        assertEquals(url, shadowOf(web.getWebView()).getLastLoadedUrl());
    }
}
