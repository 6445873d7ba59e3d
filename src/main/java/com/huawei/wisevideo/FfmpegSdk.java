package com.huawei.wisevideo;

import android.content.Context;

import com.huawei.wiseplayerimp.OnStartupListener;
import com.huawei.wisevideo.entity.InitParam;
import com.huawei.wisevideo.util.common.FfmpegLibLoader;

/**
 * Start-up of the ffmpeg flavor: loads its native libraries and reports the result (0 when they
 * loaded) to the start-up listener.
 */
final class FfmpegSdk {
    private FfmpegSdk() {
    }

    static void init(Context context, InitParam initParam, OnSDKUpdateListener onSdkUpdate,
        OnStartupListener onStartupListener) {
        FfmpegLibLoader.init(context);
        if (onStartupListener != null) {
            onStartupListener.onResult(FfmpegLibLoader.getIsLibLoadSuccess() ? 0 : -1, "", 0);
        }
    }
}
