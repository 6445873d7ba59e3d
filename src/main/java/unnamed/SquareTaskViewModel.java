/*
 * Loads one page of square tasks and publishes the response through LiveData. loadSquareTasks
 * fills a request with category, cursor, a page size of 20 and the OS support flag; its response
 * callback goes to handleSquareTaskResult, which stamps the request's cursor and page onto the
 * response and posts it to observers of getSquareTaskLiveData.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareTaskRequest;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareTaskResponse;
import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;

public class SquareTaskViewModel extends AndroidViewModel {

    private final SquareTaskListApi requestManager;

    private final MutableLiveData<SquareTaskResponse> squareTaskLiveData = new MutableLiveData<>();

    public SquareTaskViewModel(@NonNull Application application) {
        super(application);

        requestManager = new SquareTaskListApi();
    }

    private void handleSquareTaskResult(String cursor, int page, SquareTaskResponse taskResponse) {
        // A status code other than "0" is only logged; the response is still stamped and posted,
        // so observers must check the status themselves.
        if (!"0".equals(taskResponse.getStatusCode())) {
            MyCenterLog.info("SquareTaskViewModel", "getSquareTaskList result failed code:"
                + taskResponse.getStatusCode() + ", msg:" + taskResponse.getStatusCode());
        }
        taskResponse.setCursor(cursor);
        // A null cursor marks the first page and forces page to 0: cursor null with page 3 posts
        // page 0, while cursor "x" with page 3 posts page 3.
        taskResponse.setPage(cursor == null ? 0 : page);
        MyCenterLog.debug("SquareTaskViewModel", "getSquareTaskList success.");
        // postValue may be called from any thread and delivers the value on the main thread.
        squareTaskLiveData.postValue(taskResponse);
    }

    @NonNull
    public MutableLiveData<SquareTaskResponse> getSquareTaskLiveData() {
        return squareTaskLiveData;
    }

    public void loadSquareTasks(String taskCategory, String cursor, int page) {
        MyCenterLog.debug("SquareTaskViewModel", "getSquareTaskList taskCategory: " + taskCategory
            + ", cursor:" + cursor + ", page:" + page);
        requestManager.queryData(request -> {
            request.setTaskCategory(taskCategory);
            request.setCursor(cursor);
            request.setPageSize(20);
            request.setSupportOS(HarmonyInstallManager.isSupportTicketVerify());
        }, response -> handleSquareTaskResult(cursor, page, response));
    }
}
