package com.huawei.appgallery.base.os;

/*
 * Stand-in for the app-gallery SDK (BuildExEx), which no registry serves: only the members that this app
 * calls.
 */

public class BuildExEx {
    /**
     * The EMUI SDK level, read from the system property the EMUI build sets; 0 off EMUI.
     */
    public static class Version {
        public static final int EMUI_SDK_INT = android.os.SystemProperties.getInt("ro.build.hw_emui_api_level", 0);
    }
}
