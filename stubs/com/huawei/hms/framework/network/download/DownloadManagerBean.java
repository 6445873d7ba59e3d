package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's DownloadManagerBean, which no registry serves: the manager's tuning
 * settings; this build has none besides the builder's, so the bean carries nothing.
 */

public class DownloadManagerBean {
}
