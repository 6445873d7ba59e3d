package com.huawei.mycenter.task.vm;

import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;

import unnamed.TaskListApi;

/**
 * The three task lists of the tasks tab: daily tasks (task class 2), initial tasks (task class 1)
 * and the tasks the user is doing (user task status 1), each from its own tasks/v2/taskList query,
 * with the same class and status values as the task list page uses for them.
 */
public class TaskGuideViewModel {
    private final TaskListApi dailyApi = new TaskListApi();

    private final TaskListApi initialApi = new TaskListApi();

    private final TaskListApi goingApi = new TaskListApi();

    private final MutableLiveData<TaskListResponse> dailyTaskData = new MutableLiveData<>();

    private final MutableLiveData<TaskListResponse> initialTaskData = new MutableLiveData<>();

    private final MutableLiveData<TaskListResponse> goingTaskData = new MutableLiveData<>();

    public MutableLiveData<TaskListResponse> getDailyTaskData() {
        return dailyTaskData;
    }

    public MutableLiveData<TaskListResponse> getInitialTaskData() {
        return initialTaskData;
    }

    public MutableLiveData<TaskListResponse> getGoingTaskData() {
        return goingTaskData;
    }

    public void loadDailyTasks(int loadMode, String taskId) {
        load(dailyApi, loadMode, 2, 0, taskId, dailyTaskData);
    }

    public void loadInitialTasks(int loadMode, String taskId) {
        load(initialApi, loadMode, 1, 0, taskId, initialTaskData);
    }

    public void loadGoingTasks(int loadMode, String taskId) {
        load(goingApi, loadMode, null, 1, taskId, goingTaskData);
    }

    private static void load(TaskListApi api, int loadMode, Integer taskClass, Integer taskStatus, String taskId,
                             MutableLiveData<TaskListResponse> result) {
        api.queryData(loadMode, request -> {
            request.setTaskClass(taskClass);
            request.setUserTaskStatus(taskStatus);
            request.setTaskID(taskId);
        }, result::postValue);
    }
}
