package unnamed;

import android.content.Context;

import com.huawei.wisevideo.WisePlayer;
import com.huawei.wisevideo.entity.InitParam;
import com.huawei.wisevideo.util.log.Logger;

/**
 * Starts the video SDK once per process, before the first player is made.
 */
public final class PlayerInitHelper {
    private static boolean initialized;

    private PlayerInitHelper() {
    }

    public static synchronized void init(Context context, boolean logEnabled, boolean dynamicLoad, String caller) {
        if (initialized) {
            return;
        }
        InitParam param = new InitParam();
        param.setLogLevel(logEnabled ? Logger.Level.INFO.getVal() : Logger.Level.CLOSE.getVal());
        param.setLogPath("");
        param.setDynamicLoad(dynamicLoad);
        WisePlayer.init(context, param, null, null);
        initialized = true;
        MyCenterLog.info("PlayerInitHelper", "video SDK started for " + caller);
    }
}
