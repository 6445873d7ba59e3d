package com.huawei.mycenter.crowdtest.module.pm;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import unnamed.MyCenterLog;
import unnamed.ProgressCallback;

/**
 * Flow的工厂类（但不是单实例）
 */
public class FlowWorks {
    private static final ConcurrentMap<String, Workflow> flows = new ConcurrentHashMap<>();

    /**
     * Ids checked by isDuplicateFlow on any thread; removeFlow clears an id.
     */
    private static final Set<String> seenFlowIds = ConcurrentHashMap.newKeySet();

    // 拼装 flowId
    private static String buildFlowId(String taskId, String packageName, String version) {
        return "flowId@" + taskId + "_" + packageName + "_" + version;
    }

    /**
     * 获取已有的flow实例，不存在时创建
     *
     * @param context  上下文
     * @param taskInfo 任务信息
     * @param callback 回调
     * @return flow 实例
     */
    @NonNull
    public static synchronized Workflow obtain(Context context,
                                               @NonNull TaskInfo taskInfo,
                                               @NonNull ProgressCallback callback) {
        // synchronized makes the get-then-put atomic among obtain calls. An existing flow is kept
        // and only gets the new context and callback.
        String flowId = buildFlowId(taskInfo.getTaskId(), taskInfo.getPackageName(), taskInfo.getVersionCode());
        MyCenterLog.info("PM_FlowWorks", "obtain flowId:" + flowId);
        Workflow workflow = flows.get(flowId);
        if (workflow == null) {
            workflow = new Workflow(context, taskInfo, flowId, callback);
            flows.put(flowId, workflow);
        } else {
            workflow.attach(context, callback);
        }
        return workflow;
    }

    /**
     * 检查线程中是否已有 flow 请求
     *
     * @param taskId      任务id
     * @param packageName 包名
     * @param version     版本号
     * @return true,表示已存在无需重复添加请求；false，表示没有会进行添加操作
     */
    public static boolean isDuplicateFlow(String taskId, String packageName, String version) {
        String flowId = buildFlowId(taskId, packageName, version);

        // The first check of an id returns false and records it. Later checks from any thread
        // return true until removeFlow clears the id.
        return !seenFlowIds.add(flowId);
    }

    /**
     * 根据 FlowId 移除 flow
     *
     * @param flowId flow 标识
     */
    static void removeFlow(@NonNull String flowId) {
        MyCenterLog.info("PM_FlowWorks", "remove flowId:" + flowId);
        // After removal, the next obtain for the same id creates a fresh Workflow.
        flows.remove(flowId);
        seenFlowIds.remove(flowId);
    }
}
