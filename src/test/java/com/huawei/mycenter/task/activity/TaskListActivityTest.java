package com.huawei.mycenter.task.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

import unnamed.TaskListViewModelImpl;

/**
 * R8: the task list ("/task-list") shows the tasks of its category by title, in the order the
 * server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    @Test
    public void listsTheLoadedTasks() throws ReflectiveOperationException {
        TaskListActivity page = Robolectric.buildActivity(TaskListActivity.class).setup().get();

        TaskListResponse response = new TaskListResponse();
        response.setResultCode("0");
        response.setTaskInfos(Arrays.asList(task("Sign in"), task("Share a post")));
        Field model = TaskListActivity.class.getDeclaredField("taskRepository");
        model.setAccessible(true);
        ((TaskListViewModelImpl) model.get(page)).getTaskListLiveData().setValue(response);

        RecyclerView list = page.findViewById(R.id.rv_task_type);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Sign in", ((TextView) list.getChildAt(0).findViewById(R.id.task_guide_name)).getText().toString());
        assertEquals("Share a post",
                ((TextView) list.getChildAt(1).findViewById(R.id.task_guide_name)).getText().toString());
    }

    private static TaskInfo task(String title) {
        TaskInfo task = new TaskInfo();
        task.setMainTitle(title);
        return task;
    }
}
