/*
 * Request about a crowd-test app download. It names a third-party package and version code, the
 * task it belongs to, and how the download was started (autoType). It overrides no caching or auth
 * behaviour; it only supplies a cache key built from all four fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CrowdTestDownloadAppRequest extends BaseRequest {
    /**
     * Values for autoType: 1 push, 2 SDK, 3 job.
     */
    public static final int DOWNLOAD_APP_AUTO_TYPE_PUSH = 1;
    public static final int DOWNLOAD_APP_AUTO_TYPE_SDK = 2;
    public static final int DOWNLOAD_APP_AUTO_TYPE_JOB = 3;

    /**
     * 第三方应用包名
     */
    private String thrPackageName;

    /**
     * 第三方应用版本号
     */
    private long thrAppVerCode;

    /**
     * 任务ID
     */
    private String taskID;

    /**
     * 自动下载类型，取值见DOWNLOAD_APP_AUTO_TYPE_*
     */
    private int autoType;

    /**
     * Concatenates all four fields, so the same package under a different version code or autoType
     * gives a different key, for example thrAppVerCode=12 versus thrAppVerCode=13.
     */
    @Override
    public String generateCacheKey() {
        return "CrowdTestDownloadAppRequest{"
                + "thrPackageName='" + thrPackageName + '\''
                + ", thrAppVerCode=" + thrAppVerCode
                + ", taskID='" + taskID + '\''
                + ", autoType=" + autoType
                + '}';
    }

    /**
     * Returns 0 until set, a value matching none of the DOWNLOAD_APP_AUTO_TYPE_* constants.
     */
    public int getAutoType() {
        return autoType;
    }

    public String getTaskID() {
        return taskID;
    }

    /**
     * A long, so version codes beyond the int range fit; it is 0 until set.
     */
    public long getThrAppVerCode() {
        return thrAppVerCode;
    }

    public String getThrPackageName() {
        return thrPackageName;
    }

    public void setAutoType(int autoType) {
        this.autoType = autoType;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setThrAppVerCode(long thrAppVerCode) {
        this.thrAppVerCode = thrAppVerCode;
    }

    public void setThrPackageName(String thrPackageName) {
        this.thrPackageName = thrPackageName;
    }
}
