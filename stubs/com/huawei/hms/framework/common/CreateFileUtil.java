package com.huawei.hms.framework.common;

/*
 * Stand-in for the HMS Core SDK (CreateFileUtil), which no registry serves: only the members that this app
 * calls.
 */

public class CreateFileUtil {
    public static java.io.File newFile(String p0) {
        return null;
    }
}
