package com.huawei.mycenter.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.generated.ServiceLoaderInitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * F8: "/scanningerror" opens the scan error page, which tints its tips image for the light theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanningResultErrorActivityTest {
    @Test
    public void routeOpensTheErrorPageWithItsTintedTipsImage() {
        ServiceLoaderInitApplication.init();
        RouteRegistry.init();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter/scanningerror"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanningResultErrorActivity.class.getName(), started.getComponent().getClassName());

        ScanningResultErrorActivity page = Robolectric.buildActivity(ScanningResultErrorActivity.class, started)
                .setup().get();
        ImageView tips = page.findViewById(R.id.iv_tips_img);
        assertNotNull(tips.getColorFilter());
        assertEquals(page.getString(R.string.mc_scanning_title), page.getTitle().toString());
    }
}
