/*
 * Sends task events through EventRecord builders, either at once or as a start/finish pair. report
 * and reportSuccess build and send a record in one step, with equal request and response times.
 * startReport stores a builder holding only the request time under a task id; finishReport later
 * adds the response time, code and message, sends the record and drops the builder. The code goes
 * into the session id field and the message into the url field, and getInstance returns the one
 * shared instance.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import unnamed.EventRecord;

/**
 * This class represents the task reporter for experience.
 */
public class TaskReporter {
    /**
     * Holds builders opened by startReport that are waiting for finishReport, keyed by task id. A
     * concurrent map lets starts and finishes be called from different threads. A second
     * startReport for the same id replaces the earlier builder.
     */
    private final ConcurrentMap<String, EventRecord.Builder> pendingReports = new ConcurrentHashMap<>();

    private TaskReporter() {
    }

    private Map<String, String> buildTaskParams(@NonNull TaskInfo task) {
        final Map<String, String> params = new HashMap<>();
        // Serializes the whole task as JSON, alongside its id and name, into the extra fields.
        params.put("task", JsonUtil.toJsonString(task));
        params.put("taskId", task.getTaskId());
        params.put("taskName", task.getTaskName());
        return params;
    }

    public static TaskReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * reportSuccess
     *
     * @param task     TaskInfo
     * @param taskName task name
     */
    public void reportSuccess(@NonNull TaskInfo task, String taskName) {
        report(task, taskName, "0", "success");
    }

    /**
     * finishReport
     *
     * @param taskId reporting task id
     * @param code   result code
     * @param msg    the result message
     */
    public void finishReport(@NonNull String taskId, String code, String msg) {
        // Without a matching startReport nothing is sent and the remove does nothing. The entry is
        // removed in both cases, so the task id can be started again.
        EventRecord.Builder builder = pendingReports.get(taskId);
        if (builder != null) {
            builder.setResponseTime(System.currentTimeMillis());
            builder.setSessionId(code);
            builder.setUrl(msg);
            builder.build().reportStatusAsync();
        }
        pendingReports.remove(taskId);
    }

    /**
     * report
     *
     * @param task     TaskInfo
     * @param taskName task name
     * @param code     result code
     * @param msg      the result message
     */
    public void report(@NonNull TaskInfo task, String taskName, String code, String msg) {
        final EventRecord.Builder builder = new EventRecord.Builder();
        builder.setExtraFields(buildTaskParams(task));
        builder.setSceneResult(taskName);
        builder.setSceneType(33);
        builder.setRequestTime(System.currentTimeMillis());
        builder.setResponseTime(System.currentTimeMillis());
        builder.setSessionId(code);
        builder.setUrl(msg);
        builder.build().reportStatusAsync();
    }

    /**
     * Stores the response string under the key "request" and always marks the record with code "0"
     * and "success".
     */
    public void reportJsRequest(String name, String buResponse) {
        final EventRecord.Builder builder = new EventRecord.Builder();
        Map<String, String> map = new HashMap<>();
        map.put("request", buResponse);
        builder.setExtraFields(map);
        builder.setSceneResult("Experience_JS_" + name);
        builder.setSceneType(33);
        builder.setRequestTime(System.currentTimeMillis());
        builder.setResponseTime(System.currentTimeMillis());
        builder.setSessionId("0");
        builder.setUrl("success");
        builder.build().reportStatusAsync();
    }

    /**
     * startReport
     *
     * @param taskId   reporting task id
     * @param task     TaskInfo
     * @param taskName the task name
     */
    public void startReport(@NonNull String taskId, @NonNull TaskInfo task, String taskName) {
        final EventRecord.Builder builder = new EventRecord.Builder();
        builder.setExtraFields(buildTaskParams(task));
        builder.setSceneResult(taskName);
        builder.setSceneType(33);
        builder.setRequestTime(System.currentTimeMillis());
        pendingReports.put(taskId, builder);
    }

    /**
     * The holder class creates the instance on the first getInstance call, and class
     * initialization ensures this happens once.
     */
    private static class InstanceHolder {
        private static final TaskReporter INSTANCE = new TaskReporter();
    }
}
