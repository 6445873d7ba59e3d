package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit (UploadTaskBean), which no registry serves: only the members that this app calls.
 */
public class UploadTaskBean {
    private Object url;
    private int id;
    private int progress;
    private int name;

    public Object getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public int getName() {
        return name;
    }
}
