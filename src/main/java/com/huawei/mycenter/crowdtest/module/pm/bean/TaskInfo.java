/*
 * Carries everything the package executors need about one task: where to download the package and
 * its ticket, how large it is, which package to uninstall and whether to uninstall silently.
 * DownloadExecutor reads the URLs, size, source type and task id. UninstallExecutor reads the
 * package name and the silent flag.
 */
package com.huawei.mycenter.crowdtest.module.pm.bean;

public class TaskInfo {
    /**
     * A string constant meant for comparison with the text-typed isForceOverWrite field, so
     * compare with equals rather than ==.
     */
    public static final String INSTALL_FORCE_OVER_WRITE = "1";

    /**
     * DownloadExecutor strips every non-digit from this to build a numeric download id, so
     * "job_12a34" becomes 1234; if no number parses, it uses the current time instead.
     */
    private String taskId;
    private String appName;
    private String appID;
    /**
     * The field name is all capitals, so the generated accessors are getSHA256 and setSHA256.
     */
    private String SHA256;
    private String taskName;
    private String packageName;
    /**
     * Stored as text; the download and uninstall code here reads installed versions from the
     * device instead.
     */
    private String versionCode;
    private String versionName;
    /**
     * Used as the download URL when DownloadExecutor is given an explicit target file path.
     */
    private String ticketPath;
    /**
     * Kept as text; DownloadExecutor parses it to a long and falls back to 0 when it cannot be
     * parsed.
     */
    private String apkSize;
    /**
     * DownloadExecutor compares this with one fixed value to decide whether a ticket must be
     * fetched before the package.
     */
    private String sourceType;
    /**
     * The download URL for the package itself.
     */
    private String apkPath;
    private String isForceOverWrite;
    private FADetails faDetails;
    /**
     * When true, UninstallExecutor tries PackageInstaller first, but only if a delete permission
     * is granted.
     */
    private boolean isSilenceUninstall;
    private String localVersion;

    public String getApkPath() {
        return apkPath;
    }

    public String getApkSize() {
        return apkSize;
    }

    public String getAppID() {
        return appID;
    }

    public String getAppName() {
        return appName;
    }

    public FADetails getFaDetails() {
        return faDetails;
    }

    public String getIsForceOverWrite() {
        return isForceOverWrite;
    }

    public String getLocalVersion() {
        return localVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSHA256() {
        return SHA256;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTicketPath() {
        return ticketPath;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isSilenceUninstall() {
        return isSilenceUninstall;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFaDetails(FADetails faDetails) {
        this.faDetails = faDetails;
    }

    public void setIsForceOverWrite(String isForceOverWrite) {
        this.isForceOverWrite = isForceOverWrite;
    }

    public void setLocalVersion(String localVersion) {
        this.localVersion = localVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSHA256(String SHA256) {
        this.SHA256 = SHA256;
    }

    public void setSilenceUninstall(boolean silenceUninstall) {
        isSilenceUninstall = silenceUninstall;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTicketPath(String ticketPath) {
        this.ticketPath = ticketPath;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
