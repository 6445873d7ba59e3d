package com.huawei.mycenter.module.open.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The beta update entry needs both "from" and "taskid": without one it returns 10001 with its
 * message at once and starts no flow.
 */
@RunWith(RobolectricTestRunner.class)
public class BetaAppUpdateStartActivityTest {
    @Test
    public void missingTaskIdEndsWith10001() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hwmycenter://com.huawei.mycenter/betaupdate?from=store"));

        BetaAppUpdateStartActivity page =
                Robolectric.buildActivity(BetaAppUpdateStartActivity.class, intent).create().get();

        assertTrue(page.isFinishing());
        assertEquals(10001, shadowOf(page).getResultCode());
        assertEquals("missing from or taskid parameter", shadowOf(page).getResultIntent().getStringExtra("msg"));
    }
}
