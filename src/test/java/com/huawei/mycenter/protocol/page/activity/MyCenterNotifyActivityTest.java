package com.huawei.mycenter.protocol.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.protocol.widget.ProtocolParamView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S5: once the agreement is signed on the launcher's agreement page, the agreement notice "/about/notify" shows
 * when it was signed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCenterNotifyActivityTest {
    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void noticeShowsWhenTheAgreementWasSigned() throws Exception {
        HuaweiDevice.setUp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = start(launch);
        Activity signPage = start(awaitNext(main));
        find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree)).performClick();
        Activity home = start(awaitNext(main));

        InternalJump.startUriRouter2(home, "/about/notify", null, -1);
        Activity notice = start(awaitNext(home));
        assertEquals(MyCenterNotifyActivity.class, notice.getClass());
        ProtocolParamView signDate = notice.findViewById(com.huawei.mycenter.protocol.R.id.item_protocol_sign_date);
        assertTrue("the sign date is shown", signDate.getText().length() > 0);
    }

    /** Runs the main looper until the activity starts another: the flow's steps run on background threads. */
    private static Intent awaitNext(Activity from) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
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
