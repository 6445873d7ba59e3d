/*
 * Task list request with optional filters for task class, user task status and a single task ID,
 * plus an area that defaults to 100000 with code standard 0. Before sending, setVariableParams
 * overwrites the area from the cached selected area. The cache key extends the parent key with the
 * three filters, and page caching is used only when no single task is asked for.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.request.TaskRequest;
import com.huawei.mycenter.util.StringParseUtil;

import unnamed.MyCenterLog;

public class TaskListRequest extends TaskRequest {
    /**
     * Values for taskClass: all, one-time, or daily tasks.
     */
    public static final int TASK_CLASS_ALL = 0;
    public static final int TASK_CLASS_ONCE = 1;
    public static final int TASK_CLASS_DAILY = 2;

    private Integer taskClass;
    private Integer userTaskStatus;
    private String taskID;
    private String areaID = "100000";
    private int areaCodeStandard = 0;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Appends the three filters to the parent key; the area fields are not appended here.
        return super.generateCacheKey() + "TaskListRequest{"
                + "taskClass=" + taskClass + ", "
                + "userTaskStatus=" + userTaskStatus + ", "
                + "taskID=" + taskID + "}";
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public Integer getTaskClass() {
        return taskClass;
    }

    public String getTaskID() {
        return taskID;
    }

    public Integer getUserTaskStatus() {
        return userTaskStatus;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // A request for one task by ID skips page caching; a list request without an ID uses it.
        return this.taskID == null;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setTaskClass(Integer taskClass) {
        this.taskClass = taskClass;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setUserTaskStatus(Integer userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
    }

    @Override
    public void setVariableParams() {
        // Parent parameters are set first, then the area fields.
        super.setVariableParams();
        // With no selected area the defaults or earlier values stay as they are.
        AreaJson areaJson = AreaCacheManager.getSelectedArea("UserTaskRepository");
        if (areaJson != null) {
            // Starts at 0, so a failed parse still writes 0 into the field and replaces any
            // earlier standard.
            int areaCodeStandard = 0;
            String areaId = areaJson.getAreaID();
            areaId = AreaCacheManager.normalizeAreaId(areaId);
            // A NumberFormatException is only logged; the 0 start value is then used.
            try {
                areaCodeStandard = StringParseUtil.parseInt(areaJson.getAreaCodeStandard(), 0);
            } catch (NumberFormatException e) {
                MyCenterLog.error("BaseTaskListViewModel", "getAreaCodeStandard failed.");
            }
            // An empty normalized ID keeps the current areaID, yet the code standard below is
            // still overwritten.
            if (!TextUtils.isEmpty(areaId)) {
                this.setAreaID(areaId);
            }
            this.setAreaCodeStandard(areaCodeStandard);
        }
    }
}
