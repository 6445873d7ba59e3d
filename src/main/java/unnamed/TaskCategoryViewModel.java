package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.response.TaskCategoryResponse;

/**
 * The task categories of the task centre.
 */
public class TaskCategoryViewModel extends AndroidViewModel {
    private final TaskCategoryApi categoryApi = new TaskCategoryApi();

    private final MutableLiveData<TaskCategoryResponse> categories = new MutableLiveData<>();

    public TaskCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TaskCategoryResponse> getCategories() {
        return categories;
    }

    /**
     * @param taskTypeId the category asked for, or null for all of them
     */
    public void loadCategories(@Nullable String taskTypeId) {
        categoryApi.sendRequest(0, request -> request.setTaskTypeID(taskTypeId), categories::postValue);
    }
}
