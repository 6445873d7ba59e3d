/*
 * Holds one process-wide analytics instance behind a lazily created singleton. The instance stays
 * null, and reportStreamEvent drops events, until refreshConfig builds it from a collect URL.
 * clearData nulls the instance again but keeps the builder, so a later refreshConfig reuses that
 * builder with a fresh config.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.util.LinkedHashMap;

public class HiAnalyticsSafeInstanceManager {
    private static final String TAG = "HiAnalyticsSafeInstanceManager";

    private HiAnalyticsInstance analyticsInstance = null;

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile HiAnalyticsSafeInstanceManager instance;
    private static final byte[] lock = new byte[0];
    private HiAnalyticsInstance.Builder builder;

    private HiAnalyticsSafeInstanceManager() {
    }

    /**
     * The config turns off MCC/MNC, IMEI, SN, UUID and UDID collection, and sets the auto-report
     * threshold to 500.
     */
    private HiAnalyticsConfig buildConfig(@NonNull String collectURL) {
        return new HiAnalyticsConfig.Builder()
                .setAutoReportThresholdSize(500)
                .setEnableMccMnc(false)
                .setEnableImei(false)
                .setEnableSN(false)
                .setEnableUUID(false)
                .setEnableUDID(false)
                .setCollectURL(collectURL)
                .build();
    }

    public static HiAnalyticsSafeInstanceManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HiAnalyticsSafeInstanceManager();
                }
            }
        }
        return instance;
    }

    public static boolean isReady() {
        return getInstance().analyticsInstance != null;
    }

    /**
     * Events sent before refreshConfig, or after clearData, are silently dropped.
     */
    public static void reportStreamEvent(int eventType, String event, LinkedHashMap<String, String> maps) {
        HiAnalyticsInstance analyticsInstance = getInstance().analyticsInstance;
        if (analyticsInstance != null) {
            analyticsInstance.onStreamEvent(eventType, event, maps);
        }
    }

    public synchronized void clearData() {
        MyCenterLog.info(TAG, "clearData");
        analyticsInstance = null;
    }

    public synchronized void refreshConfig(@NonNull String collectURL) {
        HiAnalyticsConfig maintConf = buildConfig(collectURL);
        // The builder is created on the first call and then reused; later calls only swap in the
        // new config.
        if (builder == null) {
            builder = new HiAnalyticsInstance.Builder(AppContext.getContext()).setMaintConf(maintConf);
        } else {
            builder.setMaintConf(maintConf);
        }
        analyticsInstance = builder.refresh("MyCenterSafeHa");
        MyCenterLog.info(TAG, "refreshConfig");
    }
}
