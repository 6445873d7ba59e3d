package com.huawei.mycenter.accountkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.huawei.mycenter.accountkit.activity.AccountBridgeActivity;
import com.huawei.hms.support.hwid.service.LocalSignInActivity;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AccountUtils;
import unnamed.HmsServiceManager;

/**
 * The account service that the app registers signs in the account that HMS gives, and every caller
 * reaches it through the router: silently when HMS has it, through the sign-in page when not.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    @Before
    public void setUp() {
        System.setProperty("hms.account.uid", "uid-42");
        System.setProperty("hms.account.displayName", "Ada");
        System.setProperty("hms.account.accessToken", "token-1");
        System.setProperty("hms.account.countryCode", "DE");
        System.setProperty("hms.account.serviceCountryCode", "DE");
    }

    @After
    public void tearDown() {
        for (String key : new String[] {"uid", "displayName", "accessToken", "countryCode", "serviceCountryCode",
                "authorized"}) {
            System.clearProperty("hms.account." + key);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void signsInSilentlyAndServesTheAccountThroughTheRouter() throws Exception {
        AtomicReference<Integer> code = new AtomicReference<>();
        AtomicReference<AccountInfo> info = new AtomicReference<>();
        HmsServiceManager.getInstance().signIn(true, (status, accountInfo) -> {
            info.set(accountInfo);
            code.set(status);
        });
        waitFor(() -> code.get() != null);

        assertEquals(0, code.get().intValue());
        assertEquals("uid-42", info.get().getAccountUserId());
        assertEquals("uid-42", AccountUtils.getAccountUid());
        assertEquals("token-1", AccountUtils.getAccessToken());
        assertEquals("DE", AccountUtils.getServiceCountryCode());
    }

    @Test
    public void theBridgeSignsAnUnauthorisedAccountInThroughTheSignInPage() throws Exception {
        PackageInfo hms = new PackageInfo();
        hms.packageName = "com.huawei.hms";
        hms.versionCode = 60000300;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(hms);
        // HMS has the account, but the app is not yet authorised for it: only the sign-in page can sign it in
        System.setProperty("hms.account.authorized", "false");

        AccountBridgeActivity bridge = Robolectric.buildActivity(AccountBridgeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(bridge);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(LocalSignInActivity.class.getName(), started.intent.getComponent().getClassName());

        Activity signInPage = Robolectric.buildActivity(LocalSignInActivity.class, started.intent).setup().get();
        shadow.receiveResult(started.intent, shadowOf(signInPage).getResultCode(),
                shadowOf(signInPage).getResultIntent());
        waitFor(() -> "uid-42".equals(AccountUtils.getAccountUid()));

        assertNotNull(AccountUtils.getAccountInfo());
        assertEquals("token-1", AccountUtils.getAccessToken());
    }
}
