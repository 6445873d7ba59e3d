package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's DownloadManagerBuilder, which no registry serves: the context, the
 * number of tasks that run at once and a name for the manager's threads.
 */

import android.content.Context;

public class DownloadManagerBuilder {
    private Context context;

    private int taskNum = 1;

    private String name = "DownloadManager";

    public DownloadManagerBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public DownloadManagerBuilder taskNum(int taskNum) {
        this.taskNum = Math.max(1, taskNum);
        return this;
    }

    public DownloadManagerBuilder name(String name) {
        if (name != null) {
            this.name = name;
        }
        return this;
    }

    public DownloadManagerBuilder managerBean(DownloadManagerBean bean) {
        return this;
    }

    public DownloadManager build() {
        return new DownloadManager(context, taskNum, name);
    }
}
