package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Cancels a task the user took on; the result code ("0" on success) reaches getCancelResult.
 */
public class TaskGuideViewModel extends ViewModel {
    private final CancelTaskApi cancelTaskApi = new CancelTaskApi();

    private final MutableLiveData<String> cancelResult = new MutableLiveData<>();

    public MutableLiveData<String> getCancelResult() {
        return cancelResult;
    }

    public void cancelTask(String taskId) {
        cancelTaskApi.request(request -> request.setTaskID(taskId),
                response -> cancelResult.postValue(response.getResultCode()));
    }
}
