package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit (UploadTaskHandler), which no registry serves: only the members that this app calls.
 */
public interface UploadTaskHandler {
}
