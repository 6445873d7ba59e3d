package com.huawei.mycenter.logic.server.model.right;

/**
 * The rights answer's header (RightResponse): its status code, 1000 for success and 5000 for a device without
 * rights.
 */
public class Header {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
