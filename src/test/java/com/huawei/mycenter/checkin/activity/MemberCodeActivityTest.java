package com.huawei.mycenter.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.module.other.vm.MemberCodeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * S6/R10: the member code page ("/membercode") draws the code its model fetched as a barcode and
 * shows only the first four characters of it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCodeActivityTest {
    @Test
    public void drawsTheFetchedCodeAndMasksIt() {
        MemberCodeActivity page = Robolectric.buildActivity(MemberCodeActivity.class).setup().get();

        new ViewModelProvider(page).get(MemberCodeViewModel.class).getToken().setValue("8120553471");

        assertEquals(page.getString(com.huawei.mycenter.commonkit.R.string.mc_member_code_view_numbers_default,
                "8120 ****** "), ((TextView) page.findViewById(R.id.tv_code)).getText().toString());
        // The codes are drawn once the code views are laid out, at most 50 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(((ImageView) page.findViewById(R.id.iv_barcode)).getDrawable());
    }
}
