package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.level.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R9: the grade page opened for another brand's device shows the user grade the server gives for that brand;
 * grade 1 never expires.
 */
@RunWith(RobolectricTestRunner.class)
public class HwLevelActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void brandGradeOneShowsNeverExpires() throws Exception {
        server.reply("/member/v1/queryEnergyValue", request -> request.contains("brandx")
                ? "{\"resultCode\":\"0\",\"mcGradeInfo\":{\"currentGrade\":{\"grade\":1},\"mcscore\":120}}"
                : "{\"resultCode\":\"0\"}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HwLevelActivity.class)
                .putExtra("flow_param_third_brand", "brandx");
        HwLevelActivity page = Robolectric.buildActivity(HwLevelActivity.class, intent).setup().get();
        String neverExpires = page.getString(R.string.mc_forever_not_expire);
        TextView validity = page.findViewById(R.id.term_of_validity);
        Screens.waitFor(() -> neverExpires.contentEquals(validity.getText()));

        assertEquals(neverExpires, validity.getText().toString());
    }
}
