package com.huawei.appgallery.agd.internal.framework.ipc.transport.data;

/*
 * Stand-in for the app-gallery SDK (BaseIPCResponse), which no registry serves: only the members that this
 * app calls.
 */

public class BaseIPCResponse {
}
