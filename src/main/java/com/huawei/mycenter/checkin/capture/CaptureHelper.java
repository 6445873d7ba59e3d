package com.huawei.mycenter.checkin.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;

/**
 * Camera permission and scan feedback of the scanning screen: asks for the camera when the
 * screen resumes without it (request code 1, which the screen answers), and vibrates briefly on
 * each code read.
 */
public class CaptureHelper {
    private static final int CAMERA_REQUEST_CODE = 1;

    private static final long VIBRATE_MS = 200L;

    private final Activity activity;

    private Vibrator vibrator;

    public CaptureHelper(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void resume() {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[] {Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void onScanned() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public void close() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
