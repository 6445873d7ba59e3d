/*
 * Implements TaskService, marked with @RouterService, by building task UI helpers: a
 * OneKeyTaskView for an activity and fragment, and a TaskClickHandler for an activity. Each call
 * returns a new object, and nothing is cached.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.task.export.view.TaskViewCallback;

@RouterService
public class TaskServiceImpl implements TaskService {

    private static final String TAG = "TaskService";

    @Override
    public TaskViewCallback createOneKeyTaskView(FragmentActivity activity, Fragment fragment) {
        return new OneKeyTaskView(activity, fragment);
    }

    public TaskClickListener createTaskCommonClickListener(@NonNull FragmentActivity activity) {
        return new TaskClickHandler(activity);
    }
}
