/*
 * Serves as the process-wide entry that sets up the speed test service for the UI. init stores the
 * application context, prepares screen scaling and creates the service once under a lock. Later
 * calls return early because speedTestService is already set. The other methods read that service
 * or the remote AI configuration, and do nothing or return null when it is absent.
 */
package com.huawei.hms.petalspeed.speedtest;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.network.speedtest.common.ui.utils.ScreenMatcher;
import com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.inner.config.ConfManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于内部的 SDK 初始化。
 */
public class SpeedTestUiInitializer {

    /**
     * Guards the creation of speedTestService in init.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = "SpeedTestUiInitializer";
    public final static SpeedTestUiInitializer INSTANCE = new SpeedTestUiInitializer();
    public static final String AI_CONFIG_KEY = "PETALSPEED_AI_CONFIG";
    public static final String AI_SWITCH_KEY = "sdk_ai_switch";
    public static final String AI_RATE_KEY = "sdk_ai_rate";

    public SpeedTestService speedTestService;

    public static SpeedTestUiInitializer getInstance() {
        return INSTANCE;
    }

    /*
    同步读取 AI 配置，避免在主线程调用此接口。
     */
    public SpeedTestConfig loadAiConfig() {
        // Blocking remote read, so it must run off the main thread.
        String strConfig = ConfManager.getInstance().getSynConfig(AI_CONFIG_KEY);

        if (TextUtils.isEmpty(strConfig)) {
            return null;
        }

        // A missing key or a wrong type also throws JSONException, so any malformed config yields
        // null; example: {"sdk_ai_switch":true,"sdk_ai_rate":50} builds a config with AI on and
        // probability 50.
        try {
            JSONObject jsonObject = new JSONObject(strConfig);
            return new SpeedTestConfig.Builder()
                    .useAI(jsonObject.getBoolean(AI_SWITCH_KEY))
                    .probability(jsonObject.getInt(AI_RATE_KEY)).build();
        } catch (JSONException e) {
            LogManager.w(TAG, "petal speed SDK init onResult failed.", e);
        }
        return null;
    }

    public void setAnalyticsTag(String haTag) {
        HianalyticsHelper.getInstance().setHaTag(haTag);
    }

    public SpeedTestService getSpeedTestService() {
        return speedTestService;
    }

    public boolean isInitialized() {
        return (null != speedTestService);
    }

    /**
     * 暂停测速。
     */
    public void suspendSpeedTest() {
        SpeedTestService speedTestService = getSpeedTestService();
        // Before init there is no service, and the call does nothing.
        if (speedTestService != null) {
            speedTestService.suspendSpeedTest();
        }
    }

    /**
     * 开发者使用 Service 之前需要进行初始化
     *
     * @param context 上下文
     * @param haTag   hiAnalyticTag，设置打点 tag
     */
    public void init(Context context, String haTag) {
        // A fast return when the service already exists; it skips taking the lock on repeat calls.
        if (null != speedTestService) {
            LogManager.i(TAG, "SpeedTestUiInitializer has been initialized.");
            return;
        }

        synchronized (LOCK){
            // Holds the application context, not the caller's, so an Activity passed in is not
            // kept alive by the holder.
            ContextHolder.setContext(context.getApplicationContext());
            ScreenMatcher.init(context.getApplicationContext());
            boolean useUiInitializer = true;
            speedTestService = SpeedTestInitializer.initialize(context, haTag, useUiInitializer);
        }
    }
}
