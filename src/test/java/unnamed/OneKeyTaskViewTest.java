package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.task.export.view.TaskViewCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * R8: the task module's one-key award area lists the tasks whose awards wait to be received, and
 * goes away when none are left.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyTaskViewTest {
    @Test
    public void listsTasksWaitingForTheirAward() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskViewCallback awardArea = new TaskServiceImpl().createOneKeyTaskView(activity, null);
        activity.setContentView(awardArea.getView());
        TaskAllAwardViewModel model = new ViewModelProvider(activity).get(TaskAllAwardViewModel.class);

        model.getTaskListResult().setValue(response(task("Sign in"), task("Share a post")));
        View area = activity.findViewById(R.id.layout_task_award);
        ViewGroup tasks = area.findViewById(R.id.ll_task_list_container);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(2, tasks.getChildCount());
        assertEquals("Share a post", ((TextView) tasks.getChildAt(1)).getText().toString());

        model.getTaskListResult().setValue(response());
        assertEquals(View.GONE, area.getVisibility());
    }

    private static TaskListResponse response(TaskInfo... tasks) {
        TaskListResponse response = new TaskListResponse();
        response.setResultCode("0");
        response.setTaskInfos(tasks.length == 0 ? Collections.emptyList() : Arrays.asList(tasks));
        return response;
    }

    private static TaskInfo task(String title) {
        TaskInfo task = new TaskInfo();
        task.setMainTitle(title);
        return task;
    }
}
