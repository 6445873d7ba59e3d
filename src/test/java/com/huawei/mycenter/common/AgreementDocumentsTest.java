package com.huawei.mycenter.common;

import static com.huawei.mycenter.common.AppStartTest.serveFirstStart;
import static com.huawei.mycenter.common.HuaweiAppStartTest.nextPage;
import static com.huawei.mycenter.common.HuaweiAppStartTest.openOver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.module.webview.view.NoCheckUserModeWebViewActivity;
import com.huawei.mycenter.protocol.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

/**
 * F8: on the agreement page that the launcher's guide flow opens (a HUAWEI phone outside China), the user agreement
 * and privacy statement links open the document page, whose web view loads the document: the agreement head of
 * url_config.json joined to the document's tail, with its branch.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementDocumentsTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /** Taps the link's text in the notice and returns the page it opens, once the page has loaded. */
    private static ActivityController<? extends Activity> tapLink(ActivityController<? extends Activity> signPage,
            TextView notice, int link) throws Exception {
        String text = notice.getContext().getString(link);
        Spanned spanned = (Spanned) notice.getText();
        int start = spanned.toString().indexOf(text);
        spanned.getSpans(start, start + text.length(), ClickableSpan.class)[0].onClick(notice);
        Intent document = nextPage(signPage.get());
        assertEquals(NoCheckUserModeWebViewActivity.class.getName(), document.getComponent().getClassName());
        ActivityController<? extends Activity> page = openOver(signPage, document);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    private static String loadedUrl(ActivityController<? extends Activity> page) {
        return shadowOf(((NoCheckUserModeWebViewActivity) page.get()).getWebFragment().getWebView()).getLastLoadedUrl();
    }

    /**
     * Back on the document page: the page first offers it to the document's script, which the host's web view does
     * not run, so the page closes when that wait (1.5 s of the wall clock) has passed.
     */
    private static void back(ActivityController<? extends Activity> page, ActivityController<? extends Activity> under)
            throws InterruptedException {
        page.get().onBackPressed();
        AppStartTest.waitFor(page.get()::isFinishing);
        HuaweiAppStartTest.close(page, under);
    }

    @Test
    public void agreementPageLinksOpenTheirDocuments() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
        serveFirstStart(server);
        ActivityController<? extends Activity> main = HuaweiAppStartTest.launch();
        ActivityController<? extends Activity> signPage = openOver(main, nextPage(main.get()));
        TextView notice = signPage.get().findViewById(R.id.page_asia_pacific_notice);

        ActivityController<? extends Activity> termsPage =
                tapLink(signPage, notice, R.string.mc_license_center_note_hw);
        String terms = loadedUrl(termsPage);
        assertTrue(terms, terms.startsWith("https://agreement.invalid/legal/terms.htm?"));
        assertTrue(terms, terms.contains("branchid=140&"));
        back(termsPage, signPage);

        String privacy = loadedUrl(tapLink(signPage, notice, R.string.mc_agreement_sign_private_statement_hw));
        assertTrue(privacy, privacy.startsWith("https://agreement.invalid/legal/privacy-statement.htm?"));
        assertTrue(privacy, privacy.contains("branchid=10029&"));
    }
}
