package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.task.export.view.TaskViewCallback;

/**
 * The task module's service, registered under "TaskService": the one-key task view and the task
 * click handler.
 */
public interface TaskService {
    TaskViewCallback createOneKeyTaskView(FragmentActivity activity, Fragment fragment);

    TaskClickListener createTaskCommonClickListener(@NonNull FragmentActivity activity);
}
