/*
 * Requests a page of square play tasks through SquarePlayTaskListApi and publishes each response,
 * successful or not, through one LiveData after tagging it with the page number.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquarePlayResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;

import java.util.List;

public class SquarePlayViewModel extends AndroidViewModel {
    private final SquarePlayTaskListApi repository = new SquarePlayTaskListApi();
    private final MutableLiveData<SquarePlayResponse> playLiveData = new MutableLiveData<>();

    public SquarePlayViewModel(@NonNull Application application) {
        super(application);
    }

    private void handleResponse(int page, SquarePlayResponse response) {
        // A non-"0" status is only logged; the response is still tagged and posted so observers
        // see the failure.
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.info("SquarePlayViewModel", "getSquarePlayList result failed"
                    + " code:" + response.getStatusCode() + ", msg:" + response.getStatusCode());
        } else {
            List<TaskInfo> taskInfos = response.getTaskInfos();
            // Page size is 20, so a short page marks the end: 15 tasks set hasMore to 0, while
            // exactly 20 leave the server's value.
            if (taskInfos == null || taskInfos.isEmpty() || taskInfos.size() < 20) {
                response.setHasMore(0);
            }
        }
        response.setPage(page);
        MyCenterLog.debug("SquarePlayViewModel", "getSquarePlayList success.");
        // postValue lets this callback run on any thread.
        playLiveData.postValue(response);
    }

    @NonNull
    public MutableLiveData<SquarePlayResponse> getPlayData() {
        return playLiveData;
    }

    public void loadSquarePlayList(String taskId, int page) {
        MyCenterLog.debug("SquarePlayViewModel", "getSquarePlayList taskId: + " + taskId + ", page:" + page);
        repository.queryData((TaskListRequest t) -> {
            t.setTaskClass(0);
            t.setUserTaskStatus(10);
            t.setTaskID(taskId);
            // Must match the 20 checked in handleResponse; page itself goes only to
            // handleResponse, not into this request.
            t.setPageSize(20);
        }, (SquarePlayResponse response) -> handleResponse(page, response));
    }
}
