package com.huawei.appmarket.service.externalservice.distribution.common.request;

/*
 * Stand-in for the app-market SDK (CommonParams), which no registry serves: only the members that this app
 * calls.
 */

public class CommonParams {
    public void addParams(String p0, String p1) {
    }

    public void addParams(String p0, int p1) {
    }

    public Object addParams(String p0, Integer p1) {
        return null;
    }

    public Object addParams(String p0, Object p1) {
        return null;
    }

    public Object toJson() {
        return null;
    }
}
