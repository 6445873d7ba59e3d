package com.huawei.appmarket.service.externalservice.distribution.common.request;

/*
 * Stand-in for the app-market SDK (CommonRequest), which no registry serves: only the members that this app
 * calls.
 */

public class CommonRequest {
    private Object jsonData;

    public void setJsonData(Object p0) {
        this.jsonData = p0;
    }
}
