package com.huawei.mycenter.task.vm;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.util.SingleLiveData;

import unnamed.TaskAllAwardViewModel;

/**
 * The tasks tab's one-key award list: the award tasks that the one-key award area of the other
 * pages loads (TaskAllAwardViewModel), for the app's own application.
 */
public class AwardTaskViewModel extends TaskAllAwardViewModel {
    public AwardTaskViewModel() {
        super(ApplicationManager.getInstance().getApplication());
    }

    public SingleLiveData<TaskListResponse> getTaskData() {
        return getTaskListResult();
    }

    public void loadTasks(int sceneId) {
        requestRewardList(sceneId);
    }
}
