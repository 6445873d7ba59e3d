package com.huawei.mycenter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.module.main.view.MainActivity;
import com.huawei.mycenter.protocol.page.activity.SignProtocolActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S1: the app starts from its manifest (MyApplication), the launcher runs the guide flow on a device with HMS Core
 * and a signed-in HUAWEI ID: the agreement page is signed, the silent HMS sign-in succeeds, and the flow routes
 * to HomeActivity, which stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void launcherSignsAgreementAndOpensHome() throws Exception {
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        HuaweiDevice.setUp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = start(launch);
        assertEquals(MainActivity.class, main.getClass());

        Intent sign = awaitNext(main);
        assertNotNull("the guide flow opens the agreement page", sign);
        Activity signPage = start(sign);
        assertEquals(SignProtocolActivity.class, signPage.getClass());
        View agree = find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree));
        assertNotNull(agree);
        agree.performClick();

        Intent home = awaitNext(main);
        assertNotNull("the flow goes on to the home page", home);
        Activity homePage = start(home);
        assertEquals(HomeActivity.class, homePage.getClass());
        assertFalse(homePage.isFinishing());
    }

    /** Runs the main looper until the activity starts another: the flow's steps run on background threads. */
    private static Intent awaitNext(Activity from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
