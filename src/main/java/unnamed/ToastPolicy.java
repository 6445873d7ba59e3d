package unnamed;

import android.app.ActivityManager;

/**
 * Toasts are shown only while this app's process is in the foreground.
 */
public final class ToastPolicy {
    private ToastPolicy() {
    }

    public static boolean canShowToast() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
