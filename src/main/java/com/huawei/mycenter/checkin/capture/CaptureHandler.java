package com.huawei.mycenter.checkin.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Main-thread messages of the scanning screen: restart_preview resumes scanning, close_loading
 * takes the result overlay away and scans again.
 */
public class CaptureHandler extends Handler {
    private final WeakReference<CaptureActivity> activityRef;

    public CaptureHandler(@NonNull CaptureActivity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        CaptureActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (msg.what == com.huawei.mycenter.commonkit.R.id.restart_preview) {
            activity.resumeScanning();
        } else if (msg.what == com.huawei.mycenter.commonkit.R.id.close_loading) {
            activity.resetScanner();
        }
    }
}
