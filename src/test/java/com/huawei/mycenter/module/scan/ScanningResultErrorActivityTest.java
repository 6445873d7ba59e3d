package com.huawei.mycenter.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import com.huawei.mycenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F8: the scan error page ("/scanningerror") shows its tips image tinted for the light theme. The page
 * is created and started only: resuming asks the account service, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningResultErrorActivityTest {
    @Test
    public void errorPageTintsItsTipsImageForTheLightTheme() {

        ScanningResultErrorActivity page = Robolectric.buildActivity(ScanningResultErrorActivity.class).create().start().get();

        ImageView tips = page.findViewById(R.id.iv_tips_img);
        assertNotNull(tips);
        assertEquals(new PorterDuffColorFilter(page.getColor(R.color.mc_black_60), PorterDuff.Mode.SRC_ATOP),
                tips.getColorFilter());
    }
}
