/*
 * Guide-check callback that, once the check passes, opens the task's app through the enclosing
 * handler and then hides its loading indicator.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

class OpenAppCallback extends TaskClickHandler.GuideCheckCallback {

    final TaskClickHandler outer;
    final TaskInfo taskInfo;

    OpenAppCallback(TaskClickHandler handler, TaskInfo task) {
        handler.super();
        outer = handler;
        taskInfo = task;
    }

    @Override
    public void checkFinish() {
        // Opens the app before hiding loading; openOtherApp may itself clear the guide task queue
        // when the jump does not return 1.
        outer.openOtherApp(taskInfo);
        outer.hideLoading();
    }
}
