package com.huawei.wisevideo.util.ability;

import android.os.PersistableBundle;
import android.util.Log;
import android.view.SurfaceView;

import com.huawei.hvi.ability.util.ReflectionUtils;
import com.huawei.wisevideo.util.log.Logger;

public class HdrAbilityUtil {
    private static final String TAG = "HdrAbility";
    private static final String CLS_NAME_SURFACE_VIEW_EX = "android.view.SurfaceViewEx";
    public static final int HDR_ABILITY_SUCCESS = 0;
    /**
     * hdr ability function unsupport error
     */
    public static final int HDR_ABILITY_ERROR_UNSUPPORTED = 1;
    /**
     * hdr ability function illegal state error
     */
    public static final int HDR_ABILITY_ERROR_ILLEGAL_STATE = 2;
    /**
     * hdr ability function illegal argument error
     */
    public static final int HDR_ABILITY_ERROR_ILLEGAL_ARGUMENT = 3;
    /**
     * hdr ability function unknown error
     */
    public static final int HDR_ABILITY_ERROR_UNKNOWN = -1;

    /**
     * Set whether the surfaceView layer is HDR.
     *
     * @param surfaceView surfaceView
     * @param isHdr       is hdr
     * @return true if success, false if fail
     */
    public static boolean setHdrLayer(SurfaceView surfaceView, boolean isHdr) {
        Logger.i(TAG, "setHdrLayer " + isHdr + " " + surfaceView);
        if (surfaceView == null) {
            Log.e(TAG, "setHdrLayer failed, surfaceView is null");
            return false;
        }

        // Only HDR_ABILITY_SUCCESS maps to true, so unsupported and unknown results both become
        // false.
        return (setHdrLayerMetaData(surfaceView, isHdr) == HDR_ABILITY_SUCCESS);
    }

    /**
     * Passes the HDR flag to SurfaceViewEx through reflection.
     */
    public static int setHdrLayerMetaData(SurfaceView surfaceView, boolean isHdr) {
        Log.i(TAG, "setHdrLayerMetaData enter, enable:" + isHdr);

        PersistableBundle pb = new PersistableBundle();
        // The flag is sent as an int under "isProcessedHdr": 1 for HDR, 0 otherwise.
        pb.putInt("isProcessedHdr", isHdr ? 1 : 0);

        // SurfaceViewEx is looked up by name, so this call only does anything where that class has
        // a static setHdrLayerMetaData(SurfaceView, PersistableBundle).
        Object result = ReflectionUtils.invoke(
                CLS_NAME_SURFACE_VIEW_EX,
                "setHdrLayerMetaData",
                new Class[]{SurfaceView.class, PersistableBundle.class},
                surfaceView,
                pb);

        // A null result is reported as unsupported.
        if (result == null) {
            Log.e(TAG, "setHdrLayerMetaData failed, obj is null");
            return HDR_ABILITY_ERROR_UNSUPPORTED;
        } else if (result instanceof Integer && (Integer) result == 0) {
            Log.i(TAG, "setHdrLayerMetaData success, ret:" + result);
            return HDR_ABILITY_SUCCESS;
        } else {
            return HDR_ABILITY_ERROR_UNKNOWN;
        }
    }
}
