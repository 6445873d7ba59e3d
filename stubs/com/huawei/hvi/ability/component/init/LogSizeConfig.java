package com.huawei.hvi.ability.component.init;

/*
 * Stand-in for the video foundation SDK (LogSizeConfig), which no registry serves: only the members that
 * this app calls.
 */

public class LogSizeConfig {
    private int maxBackupIndex;
    private int maxFileSize;

    public static com.huawei.hvi.ability.component.init.LogSizeConfig build() {
        return new com.huawei.hvi.ability.component.init.LogSizeConfig();
    }

    public int getMaxBackupIndex() {
        return maxBackupIndex;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }
}
