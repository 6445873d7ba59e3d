package com.huawei.mycenter.module.open.view;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.PublishPostActivity;
import com.huawei.mycenter.module.main.view.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * C3, S7: a text that another app shares through the publish link (hwmycenter://…/mcjump/community/publishpost with
 * the bundle "MC_SHARE_MESSAGE"; the sender installed, its certificate's digest listed in the client config) opens
 * the publish page with the text in its editor: on a first start after the guide's agreement (the page's sign-in
 * asks for the device-info notice first), and again once the app is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private static final String SENDER = "com.example.notes";

    private static final String SHARED_TEXT = "Notes from the harbour walk";

    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /**
     * The sending app, installed with its signing certificate, and the servers: the client config lists that
     * certificate's digest for the sender, every other request succeeds with no data.
     */
    private void serveShareFromSender() throws Exception {
        Signature certificate = new Signature(new byte[] {0x30, 0x0a, 0x01, 0x02, 0x03});
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[] {certificate});
        PackageInfo app = new PackageInfo();
        app.packageName = SENDER;
        app.signingInfo = signingInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        StringBuilder digest = new StringBuilder();
        for (byte value : MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())) {
            digest.append(String.format(Locale.ROOT, "%02x", value));
        }
        JSONObject clientCfg = new JSONObject().put("shareCert_" + SENDER,
                new JSONArray().put(digest.toString()).toString());
        server.reply("/member/v1/getClientCfg", new JSONObject().put("resultCode", "0").put("entriesTS", "1")
                .put("clientCfg", clientCfg.toString()).toString());
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/member/clientCfg/sysCfg_v3.json",
                "{\"countryList\":[{\"minVersionCode\":0,\"list\":[\"US\"]}]}");
    }

    /** The link another app sends to share a text into a new post. */
    private static Intent shareLink() {
        Bundle share = new Bundle();
        share.putString("shareType", "text");
        share.putString("appPackage", SENDER);
        share.putString("text", SHARED_TEXT);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("hwmycenter://com.huawei.mycenter/mcjump/community/publishpost"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        link.putExtra("MC_SHARE_MESSAGE", share);
        return link;
    }

    /** The publish page that the link opened; it signs the sharer in on the sign-in page before it takes the share. */
    private static PublishPostActivity openPublishPage(Intent page) throws Exception {
        assertNotNull("the link opens the publish page", page);
        return (PublishPostActivity) start(page);
    }

    /** The sign-in page that the publish page opens for the share. */
    private static FragmentActivity openSignIn(Activity publish) throws Exception {
        Intent signIn = awaitNext(publish);
        assertNotNull("the publish page signs the sharer in before it takes the share", signIn);
        return (FragmentActivity) start(signIn);
    }

    /** The publish page shows the shared text in its editor, and the sender passed its certificate check. */
    private static void assertSharedTextInEditor(PublishPostActivity publish) throws Exception {
        EditText editor = publish.findViewById(R.id.post_content_edittext);
        waitFor(() -> SHARED_TEXT.equals(editor.getText().toString()));
        assertEquals(SHARED_TEXT, editor.getText().toString());
        assertNotEquals("the sender is verified",
                publish.getString(com.huawei.mycenter.commonkit.R.string.mc_access_failed),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSharedTextReachesTheEditorOnAFirstStartAndOnceSetUp() throws Exception {
        HuaweiDevice.setUp();
        serveShareFromSender();
        Activity invoke = start(shareLink());
        Activity main = start(awaitNext(invoke));
        assertEquals("a first start goes through the guide", MainActivity.class, main.getClass());
        Activity signPage = start(awaitNext(main));
        find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree)).performClick();
        PublishPostActivity publish = openPublishPage(awaitNext(main));
        // The guide from a link skips its permission step, so the sign-in page's login flow asks for the
        // device-info notice, 100 ms after that step starts; the share waits for the sign-in's result.
        FragmentActivity signIn = openSignIn(publish);
        waitFor(() -> signIn.getSupportFragmentManager().findFragmentByTag("NOTIFY_DIALOG") != null);
        DialogFragment notice = (DialogFragment) signIn.getSupportFragmentManager().findFragmentByTag("NOTIFY_DIALOG");
        assertNotNull("the sign-in page shows the device-info notice", notice);
        notice.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        assertSharedTextInEditor(publish);
        assertTrue("the sign-in page closes", signIn.isFinishing());

        // the app is set up now: the link opens the publish page at once, and the sign-in page ends by itself
        PublishPostActivity again = openPublishPage(awaitNext(start(shareLink())));
        openSignIn(again);
        assertSharedTextInEditor(again);
    }
}
