package com.huawei.screenrecorder.activities;

/*
 * Stand-in for a vendor SDK (SurfaceControlEx), which no registry serves: only the members that this app
 * calls.
 */

public class SurfaceControlEx {
    public static android.graphics.Bitmap screenshotHW(android.graphics.Rect p0, int p1, int p2, int p3) {
        return null;
    }
}
