/*
 * Holds five separate TaskInfo lists under one object, with no logic beyond storing and returning
 * them.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import java.util.List;

public class MainPageTaskCacheInfo {
    /**
     * Every list stays null until its setter runs, and the getters then return null rather than an
     * empty list, unlike TangramResponse.getItemList.
     */
    private List<TaskInfo> comTaskList;
    private List<TaskInfo> overTaskList;
    private List<TaskInfo> proTaskList;
    private List<TaskInfo> sugTaskList;
    /**
     * Kept apart from the four other lists; nothing here keeps it in step with them.
     */
    private List<TaskInfo> taskInfos;

    public List<TaskInfo> getComTaskList() {
        return comTaskList;
    }

    public List<TaskInfo> getOverTaskList() {
        return overTaskList;
    }

    public List<TaskInfo> getProTaskList() {
        return proTaskList;
    }

    public List<TaskInfo> getSugTaskList() {
        return sugTaskList;
    }

    public List<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    /**
     * Setters store the caller's list reference, so later changes to that list are seen through
     * the getters.
     */
    public void setComTaskList(List<TaskInfo> comTaskList) {
        this.comTaskList = comTaskList;
    }

    public void setOverTaskList(List<TaskInfo> overTaskList) {
        this.overTaskList = overTaskList;
    }

    public void setProTaskList(List<TaskInfo> proTaskList) {
        this.proTaskList = proTaskList;
    }

    public void setSugTaskList(List<TaskInfo> sugTaskList) {
        this.sugTaskList = sugTaskList;
    }

    public void setTaskInfos(List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
