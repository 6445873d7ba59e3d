/*
 * Process-wide holder of one RequestConfig, created lazily with double-checked locking. release
 * drops it, after which the next getInstance builds a fresh holder with a new config. toParamMap
 * turns the config into four request parameters.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;

public class SceneConfigHolder {
    /**
     * Zero-length array used only as the monitor for getInstance and release, so creation and
     * release never interleave.
     */
    private static final byte[] lock = new byte[0];
    private static volatile SceneConfigHolder sInstance;
    private RequestConfig config = new RequestConfig();

    private SceneConfigHolder() {
    }

    public static void release() {
        if (sInstance != null) {
            synchronized (lock) {
                if (sInstance != null) {
                    sInstance.config = null;
                    sInstance = null;
                }
            }
        }
    }

    public static SceneConfigHolder getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new SceneConfigHolder();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    public final RequestConfig getConfig() {
        return this.config;
    }

    @NonNull
    public LinkedHashMap<String, String> toParamMap() {
        // LinkedHashMap keeps insertion order: scene, pregradelevel, pregradevalue, usertype.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("scene", this.config.getFlag());
        params.put("pregradelevel", this.config.getStatus());
        params.put("pregradevalue", this.config.getDetail());
        params.put("usertype", this.config.getState());
        return params;
    }
}
