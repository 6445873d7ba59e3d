package com.huawei.mycenter.crowdtest.module.achievement.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedBackResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedbackInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.MyFeedbackViewModel;

/**
 * R1 achievements: the my-feedback page lists the user's feedback under the name of its task.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {
    @Test
    public void listsFeedbackByTask() {
        MyFeedBackActivity page = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        MyFeedBackFragment list = (MyFeedBackFragment) page.getSupportFragmentManager()
            .findFragmentByTag(MyFeedBackFragment.class.getSimpleName());

        MyFeedbackInfo camera = new MyFeedbackInfo();
        camera.setTaskName("Camera beta");
        camera.setFbAbstract("Crash on start");
        MyFeedBackResponse response = new MyFeedBackResponse();
        response.setMyFeedback(Arrays.asList(camera));
        new ViewModelProvider(list).get(MyFeedbackViewModel.class).getFeedbackLiveData().setValue(response);

        RecyclerView rows = list.getView().findViewById(R.id.rv_my_feedback);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Camera beta", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_feedback_title)).getText().toString());
    }
}
