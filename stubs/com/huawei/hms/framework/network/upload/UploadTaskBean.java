package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit's UploadTaskBean, which no registry serves: one upload task, its id,
 * name (the file's), target URL and progress in percent, as the uploader sets them.
 */

public class UploadTaskBean {
    private long id;

    private String name;

    private String url;

    private int progress;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
    }
}
