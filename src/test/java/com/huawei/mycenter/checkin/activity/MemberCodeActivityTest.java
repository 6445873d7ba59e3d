package com.huawei.mycenter.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.checkin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * S6/R10: the member code page ("/membercode") draws the code the server gives as a barcode and shows only the
 * first four characters of it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCodeActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void drawsTheServersCodeAndMasksIt() throws Exception {
        server.reply("/member/v1/getMemberCode",
                "{\"resultCode\":\"0\",\"token\":\"8120553471\",\"expireTime\":\"60\"}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        MemberCodeActivity page = Robolectric.buildActivity(MemberCodeActivity.class).setup().get();
        String masked = page.getString(com.huawei.mycenter.commonkit.R.string.mc_member_code_view_numbers_default,
                "8120 ****** ");
        TextView code = page.findViewById(R.id.tv_code);
        Screens.waitFor(() -> masked.contentEquals(code.getText()));
        assertEquals(masked, code.getText().toString());
        // The codes are drawn once the code views are laid out, at most 50 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(((ImageView) page.findViewById(R.id.iv_barcode)).getDrawable());
    }
}
