package com.huawei.updatesdk;

/*
 * Stand-in for the update SDK, which no registry serves. The store's catalogue is the settings: the
 * system property updatesdk.version.<package> gives the version code the store offers for a package, and
 * updatesdk.force.<package>=true makes it compulsory. A check answers on the main thread with intent
 * extras "status" (7 when the offered version is above the installed one, with the update in
 * "updatesdk_update_info_list"; 3 when there is none), "failcause" and "failreason". The update dialog
 * reports 10002 when it is shown and 10001 when it is closed to the listener set by setDialogStatusListener.
 */

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.util.ArrayList;

public final class UpdateSdkAPI {
    public static final int STATUS_HAS_UPDATE = 7;

    public static final int STATUS_NO_UPDATE = 3;

    private static String serviceZone = "";

    private static DialogStatusListener dialogStatusListener;

    /** Told the update dialog's states: 10002 shown, 10001 closed. */
    public interface DialogStatusListener {
        void onDialogStatus(int status);
    }

    public static void setDialogStatusListener(DialogStatusListener listener) {
        dialogStatusListener = listener;
    }

    private UpdateSdkAPI() {
    }

    public static void setServiceZone(String zone) {
        serviceZone = zone == null ? "" : zone;
    }

    public static void checkTargetAppUpdate(Context context, String packageName, CheckUpdateCallBack callBack) {
        Intent result = new Intent();
        int installed = -1;
        String name = packageName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            installed = info.versionCode;
            name = String.valueOf(info.applicationInfo.loadLabel(pm));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = -1;
        }
        int offered = Integer.getInteger("updatesdk.version." + packageName, -1);
        if (offered > installed && offered > 0) {
            ArrayList<ApkUpgradeInfo> list = new ArrayList<>();
            list.add(new ApkUpgradeInfo(name, packageName, offered, installed,
                Boolean.getBoolean("updatesdk.force." + packageName) ? 1 : 0));
            result.putExtra("status", STATUS_HAS_UPDATE);
            result.putParcelableArrayListExtra("updatesdk_update_info_list", list);
        } else {
            result.putExtra("status", STATUS_NO_UPDATE);
            result.putExtra("failcause", 0);
            result.putExtra("failreason", "no update in zone '" + serviceZone + "'");
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onUpdateInfo(result));
    }

    /** Shows the update's name and version; a compulsory update can't be dismissed. */
    public static void showUpdateDialog(Activity activity, ApkUpgradeInfo info, boolean isExitOnCancel) {
        if (activity == null || info == null || activity.isFinishing()) {
            return;
        }
        boolean compulsory = info.getIsCompulsoryUpdate_() == 1;
        new AlertDialog.Builder(activity)
            .setTitle(info.getName_())
            .setMessage(info.getPackage_() + " " + info.getOldVersionCode_() + " -> " + info.getVersionCode_())
            .setCancelable(!compulsory)
            .setPositiveButton(android.R.string.ok, null)
            .setOnCancelListener(dialog -> {
                if (isExitOnCancel) {
                    activity.finish();
                }
            })
            .setOnDismissListener(dialog -> notifyDialogStatus(10001))
            .show();
        notifyDialogStatus(10002);
    }

    private static void notifyDialogStatus(int status) {
        if (dialogStatusListener != null) {
            dialogStatusListener.onDialogStatus(status);
        }
    }
}
