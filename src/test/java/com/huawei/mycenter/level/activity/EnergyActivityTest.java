package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.EnergyViewModel2;

/**
 * R9: the energy page ("/energylevel") counts up to the user's energy value once it is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyActivityTest {
    @Test
    public void showsTheLoadedEnergyValue() {
        EnergyActivity page = Robolectric.buildActivity(EnergyActivity.class).setup().get();

        UserGrowthValueInfo value = new UserGrowthValueInfo();
        value.setGrowthValue(1234);
        value.setGrade(2);
        EnergyValueResponse response = new EnergyValueResponse();
        response.setResultCode("0");
        response.setGrowthValueInfo(value);
        new ViewModelProvider(page).get(EnergyViewModel2.class).getValueLiveData().setValue(response);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("1234", ((TextView) page.findViewById(R.id.energyValueTxt)).getText().toString());
    }
}
