package com.huawei.mycenter.module.webview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F7 third-party web: the route /thirdparty opens the page named by "arg_url", which loads once the
 * page's fragment is first shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyActivityTest {
    @Test
    public void thirdPartyRouteOpensThePage() {
        String url = "https://partner.example.com/activity.html";
        Bundle extras = new Bundle();
        extras.putString("arg_url", url);
        InternalJump.startUriRouter(RuntimeEnvironment.getApplication(), "/thirdparty", extras, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThirdPartyActivity.class.getName(), started.getComponent().getClassName());

        ThirdPartyActivity page = Robolectric.buildActivity(ThirdPartyActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
