package com.huawei.mycenter.crowdtest.module.achievement.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.MyTaskViewModel;

/**
 * R1: the ended crowd-test tasks page ("/completetask") lists the tasks its model delivers; a task
 * still running whose app is not on the phone offers the download.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteTaskActivityTest {
    @Test
    public void listsTasksWithTheirAction() {
        CompleteTaskActivity page = Robolectric.buildActivity(CompleteTaskActivity.class).setup().get();

        MyTaskBean ended = task("Camera beta", 1);
        MyTaskBean running = task("Music beta", 0);
        running.setPackageName("com.example.music");
        running.setAppVersionCode("3");
        MyTaskResponse response = new MyTaskResponse();
        response.setTaskBeans(Arrays.asList(ended, running));
        response.setEndLoadMore(true);
        new ViewModelProvider(page).get(MyTaskViewModel.class).getMyTaskResult().setValue(response);

        RecyclerView list = page.findViewById(R.id.rv_complete_task);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Camera beta", text(list.getChildAt(0), R.id.tv_title));
        assertEquals(page.getString(R.string.mc_campaign_end), text(list.getChildAt(0), R.id.btn_task));
        assertEquals(page.getString(R.string.mc_task_download), text(list.getChildAt(1), R.id.btn_task));
    }

    private static MyTaskBean task(String title, int status) {
        MyTaskBean bean = new MyTaskBean();
        bean.setTitle(title);
        bean.setTaskStatus(status);
        return bean;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
