/*
 * Foreground service that turns a screen-capture permission result into a MediaProjection and
 * hands it to FloatWindowManager. Each start command first posts a foreground notification on its
 * own channel, then reads the result code and result data from the intent extras and builds the
 * projection. If no projection is obtained, the service stops itself. Stopping the service removes
 * the notification.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.MyCenterLog;

public class ScreenCaptureService extends Service {
    private static final String TAG = "ScreenCaptureService";

    @Override
    public void onDestroy() {
        MyCenterLog.q(TAG, "onDestroy");
        super.onDestroy();
        // Passing true also removes the notification posted by startForegroundNotification.
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        MyCenterLog.q(TAG, "onBind");
        // A plain Binder with no methods, created anew for each bind.
        return new Binder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyCenterLog.q(TAG, "onStartCommand");
        // The service goes to the foreground before requesting the projection, because newer
        // Android releases require a foreground service for media projection.
        startForegroundNotification();
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        if (mediaProjectionManager != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            int resultCode = safeIntent.getIntExtra("capture_result_code", -1);
            Intent data = safeIntent.getParcelableExtra("capture_result_data");
            if (data == null) {
                MyCenterLog.f(TAG, "onStartCommand, data is null");
                // A missing data extra is replaced with an empty Intent so that getMediaProjection
                // gets a non-null argument.
                data = new Intent();
            }
            MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            // The manager is told even when the projection is null, before the service stops
            // itself.
            FloatWindowManager.getInstance().onMediaProjectionGranted(mediaProjection);
            if (mediaProjection == null) {
                MyCenterLog.f(TAG, "onStartCommand, mediaProjection is null");
                stopSelf();
            }
        }
        // Returns the base class's value as the restart policy.
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForegroundNotification() {
        String channelName = getString(R.string.mc_channel_crowd_test_task);
        // Notification channels exist only from Android O; the channel is created once and reused
        // by its id on later starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null
                    && notificationManager.getNotificationChannel("crowd_test_task_notice") == null) {
                NotificationChannel notificationChannel =
                        new NotificationChannel("crowd_test_task_notice", channelName,
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "crowd_test_task_notice")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(getString(R.string.mc_notification_screen_capture_tip))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        MyCenterLog.q(TAG, "startForeground");
        // The notification id 100 is fixed, so each start command replaces the same notification.
        startForeground(100, builder.build());
    }
}
