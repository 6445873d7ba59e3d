package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's DownloadTaskBean, which no registry serves: one download task, what
 * to fetch (URLs, then failover URLs), where to (the file path), and its state as DownloadManager runs it.
 * Status: 0 waiting, 1 downloading, 2 paused, 3 completed, 4 failed, 5 cancelled.
 */

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadTaskBean {
    public static final int STATUS_WAITING = 0;

    public static final int STATUS_DOWNLOADING = 1;

    public static final int STATUS_PAUSED = 2;

    public static final int STATUS_COMPLETED = 3;

    public static final int STATUS_FAILED = 4;

    public static final int STATUS_CANCELLED = 5;

    private long id;

    private String name;

    private List<String> urls = new ArrayList<>();

    private List<String> failoverUrls = new ArrayList<>();

    private String filePath;

    private Map<String, String> requestHeaders = new HashMap<>();

    private Map<String, String> logInfo = new HashMap<>();

    private DownloadTaskHandler callback;

    private volatile int status = STATUS_WAITING;

    private volatile int progress;

    private volatile long fileSize;

    private volatile long startPosition;

    private volatile DownloadResponse response;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    public List<String> getFailoverUrls() {
        return failoverUrls;
    }

    public void setFailoverUrls(List<String> failoverUrls) {
        this.failoverUrls = failoverUrls == null ? new ArrayList<>() : failoverUrls;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders == null ? new HashMap<>() : requestHeaders;
    }

    public void setLogInfo(Map<String, String> logInfo) {
        this.logInfo = logInfo == null ? new HashMap<>() : logInfo;
    }

    public DownloadTaskHandler getCallback() {
        return callback;
    }

    public void setCallback(DownloadTaskHandler callback) {
        this.callback = callback;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    /** Percent of the file that is on disk, 0 to 100. */
    public int getProgress() {
        return progress;
    }

    void setProgress(int progress) {
        this.progress = progress;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /** Byte offset the download starts or resumes from. */
    public long getStartPostition() {
        return startPosition;
    }

    public void setStartPostition(long startPosition) {
        this.startPosition = startPosition;
    }

    public DownloadResponse getResponse() {
        return response;
    }

    void setResponse(DownloadResponse response) {
        this.response = response;
    }
}
