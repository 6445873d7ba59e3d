/*
 * Guide-check callback that, once the check passes, asks the enclosing TaskClickHandler to
 * continue the task it was created with.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

class ContinueTaskCallback extends TaskClickHandler.GuideCheckCallback {
    final TaskClickHandler outer;
    final TaskInfo taskInfo;

    ContinueTaskCallback(TaskClickHandler handler, TaskInfo task) {
        // GuideCheckCallback is an inner class, so the qualified super call binds it to this
        // handler instance.
        handler.super();
        outer = handler;
        taskInfo = task;
    }

    @Override
    public void checkFinish() {
        outer.continueTask(taskInfo);
    }
}
