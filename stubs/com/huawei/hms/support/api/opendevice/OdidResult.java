package com.huawei.hms.support.api.opendevice;

/*
 * Stand-in for the HMS open-device kit's ODID answer, which no registry serves: the open device id.
 */

public class OdidResult {
    private final String id;

    public OdidResult(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
