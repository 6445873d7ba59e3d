package com.huawei.appmarket.service.externalservice.distribution.download.response;

/*
 * Stand-in for the app-market SDK (TaskOperationResponse), which no registry serves: only the members that
 * this app calls.
 */

public class TaskOperationResponse {
    public static Object getResult() {
        return null;
    }
}
