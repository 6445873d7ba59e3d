package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's operation Result, which no registry serves: code 0 for success, else
 * an error code, with a message.
 */

public class Result {
    public static final int SUCCESS = 0;

    public static final int NO_TASK = 1;

    public static final int BAD_STATE = 2;

    private final int code;

    private final String info;

    public Result(int code, String info) {
        this.code = code;
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
