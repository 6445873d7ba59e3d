package com.huawei.hvi.ability.component.db.manager.report;

/*
 * Stand-in for the video foundation SDK (DatabaseReportManager), which no registry serves: only the members
 * that this app calls.
 */

public class DatabaseReportManager {
    private static com.huawei.hvi.ability.component.db.manager.report.DatabaseReportManager sInstance;

    public static void sendExceptionEvent(java.io.IOException p0) {
    }

    public static void sendExceptionEvent(Exception p0) {
    }

    public static void sendExceptionEvent(Object p0) {
    }

    public static com.huawei.hvi.ability.component.db.manager.report.DatabaseReportManager getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseReportManager();
        }
        return sInstance;
    }
}
