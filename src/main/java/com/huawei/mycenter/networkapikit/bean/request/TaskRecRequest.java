/*
 * Task recommendation request whose area defaults to "100000" with standard 0 until
 * setVariableParams replaces them from the area that AreaCacheManager reports as selected. Only
 * taskId, sent as "taskID", enters the cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.StringParseUtil;

import unnamed.RemoteFieldName;

public class TaskRecRequest extends BaseRequest {

    private String areaID = "100000";

    private int areaCodeStandard = 0;

    /**
     * 任务ID
     */
    @RemoteFieldName(name = "taskID")
    private String taskId;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "TaskRecRequest{"
                + "taskId='" + taskId + '\''
                + '}';
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void setVariableParams() {
        // Runs the base class's setup first; the area steps below follow it.
        super.setVariableParams();
        AreaJson areaJson = AreaCacheManager.getSelectedArea("TaskListRepository");
        // 当areaJson非空时，使用其中的地区数据
        if (areaJson != null) {
            String id = areaJson.getAreaID();
            id = AreaCacheManager.normalizeAreaId(id);
            // An empty normalized ID keeps the current areaID, yet the code standard below is set
            // either way, so a selected area with no ID still resets the standard.
            if (!TextUtils.isEmpty(id)) {
                setAreaID(id);
            }
            // The stored standard string is parsed with 0 given as the fallback value, the same as
            // the field's default.
            setAreaCodeStandard(
                    StringParseUtil.parseInt(areaJson.getAreaCodeStandard(), 0));
        }
    }
}
