package com.huawei.mycenter.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F8: the scan error page ("/scanningerror") shows its tips image tinted for the light theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningResultErrorActivityTest {
    @Test
    public void errorPageTintsItsTipsImageForTheLightTheme() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/scanningerror", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        Activity page = Screens.start(next);

        assertEquals(ScanningResultErrorActivity.class, page.getClass());
        ImageView tips = page.findViewById(R.id.iv_tips_img);
        assertEquals(new PorterDuffColorFilter(page.getColor(R.color.mc_black_60), PorterDuff.Mode.SRC_ATOP),
                tips.getColorFilter());
    }
}
