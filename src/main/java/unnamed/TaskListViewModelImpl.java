/*
 * View model that loads a task list into LiveData and refreshes single task details. At
 * construction it subscribes to TaskChangedEvent on the event bus, and in onCleared it disposes
 * that subscription. Each event runs queryUserTaskDetail for its task id, and only successful,
 * complete detail responses are posted to the detail LiveData. queryTaskList cancels the previous
 * list query through a shared helper, maps the status to task class and task status filters, and
 * hands the request to loadTasks together with the list LiveData.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;

public class TaskListViewModelImpl extends TaskListViewModel {
    private Disposable consumerSubscription;
    private MutableLiveData<TaskListResponse> taskListLiveData;
    private TaskRepository taskRepository;
    /**
     * A single helper is kept for the view model's lifetime so that each new list query can call
     * cancelQuery on the same instance.
     */
    private TaskListApi taskDisposableHelper = new TaskListApi();
    private MutableLiveData<UserTaskDetailResponse> userTaskDetailLiveData;

    public TaskListViewModelImpl(String categoryId) {
        super(categoryId);
        // The subscription lives from construction until onCleared. Events arriving in between
        // each trigger a detail refresh.
        this.consumerSubscription = RxBus.getInstance().register(TaskChangedEvent.class, new TaskListConsumer());
    }

    private class TaskListConsumer extends AbstractResultConsumer {
        @Override
        public void onResult(TaskChangedEvent taskChangedEvent) {
            TaskListViewModelImpl.this.queryUserTaskDetail(taskChangedEvent.taskId);
            MyCenterLog.info("TaskListViewModel", "TaskListConsumer : onTaskDataChanged...");
        }
    }

    @Override
    protected void onCleared() {
        this.consumerSubscription.dispose();
    }

    /**
     * Created lazily and shared with queryTaskList, so an observer attached before the first query
     * receives that query's results on the same instance.
     */
    public MutableLiveData<TaskListResponse> getTaskListLiveData() {
        if (this.taskListLiveData == null) {
            this.taskListLiveData = new MutableLiveData<>();
        }
        return this.taskListLiveData;
    }

    public MutableLiveData<UserTaskDetailResponse> getUserTaskDetailLiveData() {
        if (this.userTaskDetailLiveData == null) {
            this.userTaskDetailLiveData = new MutableLiveData<>();
        }
        return this.userTaskDetailLiveData;
    }

    /**
     * Maps status to the two filler values. -1 gives (null, null). 0 gives (1 if categoryId is empty
     * else null, 0). 5 gives (2, 0). Any other value, such as 3, gives (null, 3).
     */
    public void queryTaskList(int loadMode, int status, @Nullable String taskId, int pageSize) {
        Integer taskClass;
        Integer taskStatus;
        // cancelQuery runs on the shared helper before the new load starts.
        this.taskDisposableHelper.cancelQuery();
        if (this.taskListLiveData == null) {
            this.taskListLiveData = new MutableLiveData<>();
        }
        if (status == -1) {
            taskClass = null;
            taskStatus = null;
        } else if (status != 0) {
            if (status != 5) {
                taskStatus = Integer.valueOf(status);
                taskClass = null;
            } else {
                taskStatus = 0;
                taskClass = 2;
            }
        } else {
            taskStatus = 0;
            // Status 0 asks for task class 1 only when no category is set; a null or empty
            // categoryId both count as unset.
            taskClass = TextUtils.isEmpty(this.categoryId) ? 1 : null;
        }
        loadTasks(loadMode, this.taskDisposableHelper, createRequestFiller(taskClass, taskStatus, taskId, pageSize), this.taskListLiveData);
    }

    public void queryUserTaskDetail(String taskId) {
        if (this.taskRepository == null) {
            this.taskRepository = new TaskRepository();
        }
        // Created here so that handleTaskDetail can post without a null check, even if no one has
        // asked for the LiveData yet.
        if (this.userTaskDetailLiveData == null) {
            this.userTaskDetailLiveData = new MutableLiveData<>();
        }
        this.taskRepository.queryData((RequestCallback<TaskRecRequest>) request -> request.setTaskId(taskId),
                (ResponseCallback<UserTaskDetailResponse>) response -> handleTaskDetail(response));
    }

    private void handleTaskDetail(UserTaskDetailResponse userTaskDetailResponse) {
        // Drops a failed response, or one lacking user task info or task info, after logging its
        // message; observers receive nothing for it.
        if (!userTaskDetailResponse.isSuccess() || userTaskDetailResponse.getUserTaskInfo() == null || userTaskDetailResponse.getTaskInfo() == null) {
            MyCenterLog.error("TaskListViewModel", "queryUserTaskDetail refresh task failed: " + userTaskDetailResponse.getResultMessage());
            return;
        }
        // postValue allows the response callback to run off the main thread. Observers are
        // notified on the main thread, and several quick posts may reach them as only the latest
        // value.
        this.userTaskDetailLiveData.postValue(userTaskDetailResponse);
    }
}
