package com.huawei.mycenter.module.webview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.huawei.mycenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * F7 logic page: the "transparentUrl" page runs behind the loading dialog; cancelling the dialog closes
 * the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLogicWebActivityTest {
    @Test
    public void logicPageRunsBehindTheLoadingDialogAndCancelClosesIt() {
        String url = "https://partner.example.com/logic.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLogicWebActivity.class)
                .putExtra("transparentUrl", url);
        ThirdLogicWebActivity page = Robolectric.buildActivity(ThirdLogicWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = page.findViewById(R.id.webView_logic);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        loading.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
