package com.huawei.mycenter.task.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.task.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R8: the task list ("/task-list") shows the tasks of its category by title, in the order the
 * server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listsTheServersTasks() throws Exception {
        server.reply("/tasks/v2/taskList", "{\"resultCode\":\"0\",\"taskInfos\":["
                + "{\"taskId\":\"t1\",\"mainTitle\":\"Sign in\"},{\"taskId\":\"t2\",\"mainTitle\":\"Share a post\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        TaskListActivity page = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_task_type);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Sign in",
                ((TextView) list.getChildAt(0).findViewById(R.id.task_guide_name)).getText().toString());
        assertEquals("Share a post",
                ((TextView) list.getChildAt(1).findViewById(R.id.task_guide_name)).getText().toString());
    }
}
