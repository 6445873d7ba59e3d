/*
 * Contract for starting a task by id with a time, popping callbacks and reading times.
 */
package com.huawei.mycenter.mcwebview.contract.js;

public interface JSTask {
    void startTask(String taskId, int time);

    void popCallBack(String callBackId);

    String getTimesArray();
}
