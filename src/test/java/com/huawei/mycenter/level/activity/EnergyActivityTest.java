package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.level.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * R9: the energy page ("/energylevel") counts up to the user's energy value that the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void showsTheServersEnergyValue() throws Exception {
        server.reply("/member/v1/queryEnergyValue",
                "{\"resultCode\":\"0\",\"growthValueInfo\":{\"growthValue\":1234,\"grade\":2}}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        EnergyActivity page = Robolectric.buildActivity(EnergyActivity.class).setup().get();
        TextView value = page.findViewById(R.id.energyValueTxt);
        for (int i = 0; i < 400 && !"1234".contentEquals(value.getText()); i++) {
            Thread.sleep(50);
            // The value counts up over its animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertEquals("1234", value.getText().toString());
    }
}
