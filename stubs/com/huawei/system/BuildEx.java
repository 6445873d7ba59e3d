package com.huawei.system;

/*
 * Stand-in for a vendor SDK (BuildEx), which no registry serves: only the members that this app calls.
 * The OS brand is the system property "build.osBrand", or none.
 */

public class BuildEx {
    public static String getOsBrand() {
        return System.getProperty("build.osBrand");
    }
}
