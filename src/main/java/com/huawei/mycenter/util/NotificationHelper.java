/*
 * Posts a notification at once, first creating its channel on Android 8.0 and later, where a
 * notification needs a channel to be shown.
 */
package com.huawei.mycenter.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * 通知相关
 */
public class NotificationHelper {

    /**
     * 弹出通知，立即提醒用户
     *
     * @param context     context
     * @param id          当前通知的id
     * @param notification 通知对象
     * @param channelId   渠道id
     * @param channelName 渠道名
     * @param importance  通知重要性
     */
    @SuppressLint("WrongConstant")
    public static void showNotification(@NonNull Context context, int id, Notification notification,
                                        @NonNull String channelId, String channelName, int importance) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE);

        // Without a NotificationManager nothing is posted and no error is raised.
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an existing id does not change its importance
                // afterwards, so a changed importance argument has no effect on a channel that
                // already exists.
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName,
                    importance);
                notificationManager.createNotificationChannel(mChannel);
            }
            // Posting again with the same id replaces the earlier notification.
            notificationManager.notify(id, notification);
        }
    }
}
