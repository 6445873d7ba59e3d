/*
 * Contract to poll progress or retry by task and job id, and to cancel by task id alone.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSImage {
    String getProgress(long taskId, String jobId);

    boolean reupload(long taskId, String jobId);

    /**
     * 取消接口
     * @return 0  成功
     *         1   失败
     */
    int cancel(long taskId);
}
