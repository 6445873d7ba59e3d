package com.huawei.mycenter.protocol.page.activity;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.protocol.widget.ProtocolParamView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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

        InternalJump.startUriRouter(home, "/about/notify", null, -1);
        Activity notice = start(awaitNext(home));
        assertEquals(MyCenterNotifyActivity.class, notice.getClass());
        ProtocolParamView signDate = notice.findViewById(com.huawei.mycenter.protocol.R.id.item_protocol_sign_date);
        assertTrue("the sign date is shown", signDate.getText().length() > 0);
    }
}
