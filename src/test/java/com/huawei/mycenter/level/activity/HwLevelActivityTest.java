package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ThirdBrandViewModel;

/**
 * R9: the grade page opened for another brand's device shows that brand's user grade; grade 1
 * never expires.
 */
@RunWith(RobolectricTestRunner.class)
public class HwLevelActivityTest {
    @Test
    public void brandGradeOneShowsNeverExpires() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HwLevelActivity.class)
                .putExtra("flow_param_third_brand", "brandx");
        HwLevelActivity page = Robolectric.buildActivity(HwLevelActivity.class, intent).setup().get();

        McGradeInfo grade = new McGradeInfo();
        grade.setGrade(1);
        UserMcGradeInfo info = new UserMcGradeInfo();
        info.setCurrentGrade(grade);
        info.setMcscore(120);
        new ViewModelProvider(page).get(ThirdBrandViewModel.class).getUserGradeInfoLiveData().setValue(info);

        TextView validity = page.findViewById(R.id.term_of_validity);
        assertEquals(page.getString(R.string.mc_forever_not_expire), validity.getText().toString());
    }
}
