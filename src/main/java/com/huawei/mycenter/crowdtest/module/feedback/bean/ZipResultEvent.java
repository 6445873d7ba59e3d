package com.huawei.mycenter.crowdtest.module.feedback.bean;

/**
 * Outcome of zipping the feedback logs, with the mark of the log zip that it belongs to.
 */
public class ZipResultEvent {
    private boolean success;

    private String errorCode;

    private String errorMsg;

    private String mark;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
