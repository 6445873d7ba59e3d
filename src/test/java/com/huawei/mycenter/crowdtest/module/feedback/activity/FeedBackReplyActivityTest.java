package com.huawei.mycenter.crowdtest.module.feedback.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.feedback.viewmodel.FeedBackReplyViewModel;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackDetailResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * R4: a feedback's reply thread ("/crowdtest/feedbackReply") shows the feedback its model loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackReplyActivityTest {
    @Test
    public void showsTheLoadedFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackReplyActivity.class)
                .putExtra("taskId", "task-7").putExtra("appName", "Music");
        FeedBackReplyActivity page = Robolectric.buildActivity(FeedBackReplyActivity.class, intent).setup().get();

        FeedBackDetailResponse.FeedbackListBean feedback = new FeedBackDetailResponse.FeedbackListBean();
        feedback.setTaskID("task-7");
        feedback.setFbDesc("Crashes on start");
        FeedBackDetailResponse response = new FeedBackDetailResponse();
        response.setResultCode("0");
        response.setFeedBackInfoList(Collections.singletonList(feedback));
        new ViewModelProvider(page).get(FeedBackReplyViewModel.class).getDetailLiveData().setValue(response);

        RecyclerView list = page.findViewById(R.id.feed_back_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Crashes on start",
                ((TextView) list.getChildAt(0).findViewById(R.id.feed_back_desc_tv)).getText().toString());
    }
}
