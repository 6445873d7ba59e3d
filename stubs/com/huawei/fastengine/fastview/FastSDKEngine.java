package com.huawei.fastengine.fastview;

import android.content.Context;
import android.util.Log;

import com.huawei.fastengine.fastview.startfastappengine.bean.RpkInfo;

/*
 * Stand-in for the quick-app SDK's engine (FastSDKEngine), a host program that no registry serves and
 * that this machine does not have: it runs no quick app, it only records the launch request.
 */
public final class FastSDKEngine {
    private FastSDKEngine() {
    }

    public static void launchFastAppFromAppGallery(Context context, RpkInfo rpkInfo) {
        Log.i("FastSDKEngine", "no quick-app engine on this device: " + rpkInfo);
    }
}
