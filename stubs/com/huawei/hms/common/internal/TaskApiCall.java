package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (TaskApiCall), which no registry serves: one call of a kit's API by its
 * name (uri) with a JSON body, and the code that turns HMS Core's answer into the result of its task.
 */

import com.huawei.hmf.tasks.Task;

public abstract class TaskApiCall<C, R> {
    private final String uri;

    private final String body;

    private final String transactionId;

    public TaskApiCall(String uri, String body) {
        this(uri, body, null);
    }

    public TaskApiCall(String uri, String body, String transactionId) {
        this.uri = uri;
        this.body = body;
        this.transactionId = transactionId;
    }

    public String getUri() {
        return uri;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getApiLevel() {
        return 1;
    }

    public int getMinApkVersion() {
        return 0;
    }

    /** Hands HMS Core's answer to the call, which ends the task. */
    public final void onResponse(C client, ResponseErrorCode errorCode, String responseBody, Task<R> task) {
        doExecute(client, errorCode, responseBody, task);
    }

    protected abstract void doExecute(C client, ResponseErrorCode errorCode, String responseBody, Task<R> task);
}
