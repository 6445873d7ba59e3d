/*
 * Logs its creation, passes itself and its launching intent through fu.Code, then finishes within
 * onCreate.
 */
package com.huawei.openalliance.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.ads.es;
import com.huawei.hms.ads.fu;

/**
 * 用于处理推送消息，放入通知栏的消息
 */
public class PPSNotificationActivity extends Activity {
    private static final String TAG = "PPSNotificationActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        es.Code(TAG, "PPSNotification onCreate");
        fu.Code(this)
                .Code(this, getIntent());
        // Finishing here means the activity never shows its own screen.
        finish();
    }
}
