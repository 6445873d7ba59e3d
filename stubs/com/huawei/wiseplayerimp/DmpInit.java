package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (DmpInit), which no registry serves: only the members that this app
 * calls.
 */

public class DmpInit {
    private String versionCode;
    private String loadSoErrorMessage;

    public int init(android.content.Context p0, int p1, String p2, int p3, int p4) {
        return 0;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getLoadSoErrorMessage() {
        return loadSoErrorMessage;
    }

    public int init(android.content.Context p0, int p1, String p2, int p3, int p4, com.huawei.wiseplayerimp.OnStartupListener p5) {
        return 0;
    }
}
