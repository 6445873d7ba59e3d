package com.huawei.hms.support.api.client;

/*
 * Stand-in for the HMS Core SDK (Result), which no registry serves: only the members that this app calls.
 */

public class Result {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
