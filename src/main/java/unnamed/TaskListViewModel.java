/*
 * Prepares category-scoped task-list queries and publishes their responses through LiveData.
 * Callers get a filler from createRequestFiller and hand it, with a load mode, to loadTasks.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;

public class TaskListViewModel extends ViewModel {
    String categoryId;

    TaskListViewModel(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * A null class, status or id is set as null too, and the type id always comes from the
     * constructor's categoryId.
     */
    private void fillRequest(Integer taskClass, Integer taskStatus, String taskId, Integer pageSize,
                             TaskListRequest request) {
        request.setTaskClass(taskClass);
        request.setUserTaskStatus(taskStatus);
        request.setTaskID(taskId);

        request.setTypeId(categoryId);

        // A null page size leaves whatever size the request already holds.
        if (pageSize != null) {
            request.setPageSize(pageSize);
        }
        MyCenterLog.d("BaseTaskListViewModel", "getTransformer, taskClass: " + taskClass
                + ", taskStatus: " + taskStatus + ", taskId: " + taskId +
                ", taskCategoryId: " + categoryId);
    }

    RequestCallback<TaskListRequest> createRequestFiller(@Nullable Integer taskClass, @Nullable Integer taskStatus,
                                                         @Nullable String taskId, Integer pageSize) {
        // Nothing is filled here; the arguments are captured and applied only when the API invokes
        // the callback.
        return (TaskListRequest request) -> fillRequest(taskClass, taskStatus, taskId, pageSize, request);
    }

    void loadTasks(int loadMode, TaskListApi api, RequestCallback<TaskListRequest> fillRequest,
                   final MutableLiveData<TaskListResponse> result) {
        api.queryData(loadMode, fillRequest, response -> {
            MyCenterLog.i("BaseTaskListViewModel", "response");
            // postValue works from any thread, and rapid successive posts may deliver only the
            // last response.
            result.postValue(response);
        });
    }

}
