package com.huawei.hms.aaid.entity;

/*
 * Stand-in for the HMS Core SDK (DeleteTokenReq), which no registry serves: only the members that this app
 * calls.
 */

public class DeleteTokenReq {
    private boolean multiSender;

    public boolean isMultiSender() {
        return multiSender;
    }
}
