package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.TaskRecResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

/**
 * The user's state in one task, and the actions on it: take it on, continue it (its state is read
 * again), finish it and claim its award. Each result reaches its own live data.
 */
public class TaskRepository extends AbstractNetworkRequest<TaskRecRequest, UserTaskDetailResponse> {
    private final MutableLiveData<String> resultCodeLiveData = new MutableLiveData<>();

    private final MutableLiveData<TaskRecResponse> receiveLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();

    private final MutableLiveData<UserTaskDetailResponse> continueLiveData = new MutableLiveData<>();

    public TaskRepository() {
        super("tasks/v1/userTaskDetail");
    }

    public void receiveTask(String taskId) {
        new ReceiveTaskApi().request(request -> request.setTaskId(taskId), receiveLiveData::postValue);
    }

    public void continueTask(String taskId) {
        request(request -> request.setTaskId(taskId), continueLiveData::postValue);
    }

    public void finishTask(String taskId) {
        new FinishTaskRepository().request(request -> request.setTaskId(taskId),
                response -> finishLiveData.postValue(response.isSuccess()));
    }

    public void receivePlayAward(String uniqueId) {
        new TaskAwardApi().request(request -> request.setUniqueID(uniqueId),
                response -> resultCodeLiveData.postValue(response.getResultCode()));
    }

    public void receiveCrowdAward(TaskInfo task) {
        receivePlayAward(task.getUniqueID());
    }

    public MutableLiveData<String> getResultCodeLiveData() {
        return resultCodeLiveData;
    }

    public MutableLiveData<TaskRecResponse> getReceiveLiveData() {
        return receiveLiveData;
    }

    public MutableLiveData<Boolean> getFinishLiveData() {
        return finishLiveData;
    }

    public MutableLiveData<UserTaskDetailResponse> getContinueLiveData() {
        return continueLiveData;
    }
}
