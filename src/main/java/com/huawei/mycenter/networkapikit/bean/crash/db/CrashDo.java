/*
 * Records one crash: an ID string named sid, the crash time, the error message and cause, the app
 * version and a report type code. Callers either fill every field at once through the six-argument
 * constructor or start from the empty constructor and use the setters.
 */
package com.huawei.mycenter.networkapikit.bean.crash.db;

public class CrashDo {
    private String sid;

    /**
     * This is a boxed Long, so the crash time may be null, and unboxing a null from getCrashTime
     * into a long throws NullPointerException.
     */
    private Long crashTime;

    private String errorMessage;

    private String errorCause;

    private long appVer;

    private int reportType;

    public CrashDo() {
    }

    public CrashDo(String sid, Long crashTime, String errorMessage,
            String errorCause, long appVer, int reportType) {
        this.sid = sid;
        this.crashTime = crashTime;
        this.errorMessage = errorMessage;
        this.errorCause = errorCause;
        this.appVer = appVer;
        this.reportType = reportType;
    }

    public long getAppVer() {
        return this.appVer;
    }

    public Long getCrashTime() {
        return this.crashTime;
    }

    public String getErrorCause() {
        return this.errorCause;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getReportType() {
        return this.reportType;
    }

    public String getSid() {
        return this.sid;
    }

    public void setAppVer(long appVer) {
        this.appVer = appVer;
    }

    public void setCrashTime(Long crashTime) {
        this.crashTime = crashTime;
    }

    public void setErrorCause(String errorCause) {
        this.errorCause = errorCause;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * The text shows only sid and crashTime, so logging an instance keeps the error message and
     * the cause out of the output.
     */
    @Override
    public String toString() {
        return "CrashDo{" +
            "sid='" + sid + '\'' +
            ", crashTime=" + crashTime +
            '}';
    }
}
