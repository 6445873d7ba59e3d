package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.permissions.ReadWritePermissionsManager;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.R;

/**
 * Runtime permission checks of the app's screens.
 */
public final class CalendarPermissionHelper {
    private static final int REQUEST_CODE_STORAGE = 1001;

    private CalendarPermissionHelper() {
    }

    /**
     * Whether the storage that the image picker reads is granted; asks for it when it is not.
     */
    public static boolean checkPermission(Activity activity) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[] {permission}, REQUEST_CODE_STORAGE);
        return false;
    }

    /**
     * Whether the calendar may be read and written, as a campaign's reminders need.
     */
    public static boolean hasCalendarPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Tells the listener how a request for the permission ended: granted, refused, or refused for
     * good (the system asks no more).
     */
    public static void dealSpecialPermissionResult(Activity activity, String permission, int requestCode,
            PermissionRequestListener listener, String tag) {
        if (listener == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.requestPermissionsSuccess(requestCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            MyCenterLog.info(tag, "permission refused: " + permission);
            listener.requestPermissionFailure(requestCode);
        } else {
            MyCenterLog.info(tag, "permission refused for good: " + permission);
            listener.requestPermissionNotAsk(requestCode);
        }
    }

    /**
     * Offers the app's settings page, where a storage permission refused for good can be given.
     */
    public static void showPermissionDeniedDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CharSequence storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        try {
            PackageManager packageManager = activity.getPackageManager();
            storage = packageManager.getPermissionInfo(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0)
                    .loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            MyCenterLog.warn("CalendarPermissionHelper", "no label for the storage permission");
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.mc_open_permission, storage))
                .setPositiveButton(R.string.mc_go_setting, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(R.string.mc_cancel, null)
                .show();
    }

    /**
     * The device-information notice on the current page: agreeing or not reaches the listener. Nothing
     * is shown when no page can show it.
     */
    public static void showNotifyDialog(DialogClickListener listener) {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            MyCenterLog.info("CalendarPermissionHelper", "showNotifyDialog, no page");
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_notice_device_info_flag_sys);
        builder.setConfirmButtonTextRes(R.string.mc_notice_agree);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(false);
        builder.setCallback(listener);
        builder.build().show(((FragmentActivity) activity).getSupportFragmentManager(), "NOTIFY_DIALOG");
    }

    /**
     * Asks for the storage write permission and tells the listener under the given request code
     * whether it was granted.
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionRequestListener listener,
        String requestTag) {
        requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode, listener, requestTag);
    }

    /**
     * Asks for the permission and tells the listener under the given request code whether it was granted.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode,
        PermissionRequestListener listener, String requestTag) {
        MyCenterLog.info("CalendarPermissionHelper", "requestPermission, from: " + requestTag);
        ReadWritePermissionsManager.getInstance().requestPermissions(results -> {
            if (listener == null) {
                return;
            }
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                listener.requestPermissionsSuccess(requestCode);
            } else {
                listener.requestPermissionFailure(requestCode);
            }
        }, activity, permission);
    }

    private static final String[] CALENDAR_PERMISSIONS = {
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
    };

    public static String[] getCalendarPermissions() {
        return CALENDAR_PERMISSIONS.clone();
    }

    public static boolean hasAllPermissions(Context context) {
        for (String permission : CALENDAR_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions with the callback's usage note shown meanwhile; the callback then hears
     * under the request code whether all were granted, one was refused, or refused for good.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode,
            PermissionCallback callback, String tag) {
        MyCenterLog.info("CalendarPermissionHelper", "requestPermissions, from: " + tag);
        callback.showPermissionUsageView(true, requestCode);
        ReadWritePermissionsManager.getInstance().requestPermissions(results -> {
            callback.showPermissionUsageView(false, requestCode);
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    dealSpecialPermissionResult(activity, permission, requestCode, callback, tag);
                    return;
                }
            }
            callback.requestPermissionsSuccess(requestCode);
        }, activity, permissions);
    }

    /**
     * Title of the note that tells why the storage permission is asked.
     */
    public static int getPermissionTitleRes() {
        return R.string.mc_storage_permission_usage_description;
    }

    public static int getSettingDialogTitle() {
        return R.string.mc_open_cache_permission_title;
    }

    public static int getSettingDialogContent() {
        return R.string.mc_permission_reason_storage_common_100206;
    }

    /**
     * Offers the settings page for a permission refused for good; the listener hears the choice.
     */
    public static void showGoSettingDialog(Activity activity, int titleRes, int textRes, DialogClickListener listener) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(titleRes);
        builder.setTextRes(textRes);
        builder.setConfirmButtonTextRes(R.string.mc_go_setting);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(false);
        builder.setCallback(listener);
        builder.build().show(((FragmentActivity) activity).getSupportFragmentManager(), "GO_SETTING_DIALOG");
    }

    /**
     * Whether the vendor's screenshot interface, which needs no screen-capture grant, can be used.
     */
    public static boolean isHwScreenshotAvailable(Context context) {
        return context != null && HuaweiDeviceChecker.isHuaweiDevice();
    }
}
