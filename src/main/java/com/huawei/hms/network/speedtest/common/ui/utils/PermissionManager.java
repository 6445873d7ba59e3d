package com.huawei.hms.network.speedtest.common.ui.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission manager for dealing with requests of diverse types of permissions.
 */
public class PermissionManager {
    /**
     * Holds one pending request at a time: each request call overwrites permissions and
     * requestCode, so results and rationale re-checks always refer to the latest request.
     */
    public static final String TAG = "PermissionManager";

    /**
     * for GEOLOCATION
     */
    public static final int GET_LOCATION_PERMISSION = 101;

    public final PermissionCallBack callBack;
    public String[] permissions;
    public int requestCode;

    public PermissionManager(PermissionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * To show if permission has granted
     *
     * @param activity Context activity
     * @param requestCode requestCode for permission request
     * @param permissions array of permissions
     * @return the list of asked permissions that are not granted yet
     */
    private List<String> checkPermissions(Activity activity, int requestCode, String... permissions) {
        // With no activity, every asked permission is reported as missing, no callback fires, and
        // the stored permissions and requestCode are left unchanged.
        if (activity == null) {
            return Arrays.asList(permissions);
        }
        this.permissions = permissions;
        this.requestCode = requestCode;
        List<String> deniedPermissions = new ArrayList<>();
        List<String> grantedPermissions = new ArrayList<>();
        for (String permission : this.permissions) {
            if (!PermissionUtil.hasPermission(activity, permission)) {
                deniedPermissions.add(permission);
            } else {
                grantedPermissions.add(permission);
            }
        }

        // When nothing is missing, the granted callback fires right away and the caller's request
        // step finds an empty list, so no system dialog appears. An empty permissions array also
        // ends up here, with an empty granted list.
        if (deniedPermissions.size() <= 0 && callBack != null) {
            // dispatch granted result
            callBack.onPermissionsGranted(this.requestCode, grantedPermissions);
        }

        return deniedPermissions;
    }

    /**
     * Dispatch the permission request result to the callback
     *
     * @param deniedCallbacks true if a denied permission can no longer be requested again
     * @param deniedArray list of permissions denied
     * @param grantedArray list of permissions granted
     */
    private void dispatchResult(boolean deniedCallbacks, List<String> deniedArray, List<String> grantedArray) {
        // callBack is not null-checked here; the only caller returns early when it is null.
        if (deniedArray.size() <= 0) {
            callBack.onPermissionsGranted(requestCode, grantedArray);
            LogManager.getInstance();
            LogManager.i("SpeedDiagnoseFragmentNew", "onPermissionsGranted");
            return;
        }

        // One denied permission that can no longer show a rationale is enough to report the whole
        // denied list as always denied.
        if (deniedCallbacks) {
            callBack.onPermissionsAlwaysDenied(requestCode, deniedArray);
        } else {
            callBack.onPermissionsDenied(requestCode, deniedArray);
        }
    }

    private boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * To show if permission has granted
     *
     * @param grantResults integer of results
     * @return true  if the permission request is granted and vice versa
     */
    public static boolean checkPermissionResult(int[] grantResults) {
        // Any negative result counts as a refusal, which covers PackageManager.PERMISSION_DENIED
        // (-1). An empty array returns true.
        for (int result : grantResults) {
            if (result < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * To show if permission needs to be requested again
     *
     * @param activity Context activity
     * @param permission distinct permission to check
     * @return true if we can ask for permission request and vice versa
     */
    public boolean isNeedRequestPermission(Activity activity, String permission) {
        // True when the permission is missing and no rationale is due.
        // shouldShowRequestPermissionRationale is false both before the first request and after
        // the user has chosen not to be asked again, so this covers both cases.
        return !(PermissionUtil.hasPermission(activity, permission) || shouldShowRationale(activity, permission));
    }

    /**
     * Action to done in any activity/fragment when onRequestPermissionsResult
     *
     * @param requestCode requestCode for permission request
     * @param activity Context activity
     * @param permissions array of permissions
     * @param grantResults integer of results
     */
    public void onRequestPermissionsResult(int requestCode, Activity activity, String[] permissions,
        int[] grantResults) {
        if (callBack == null) {
            return;
        }

        // Results for another request code are ignored, and so is an empty array, which the system
        // delivers when the request was interrupted. grantResults must be at least as long as
        // permissions.
        if (requestCode != this.requestCode || permissions.length <= 0) {
            LogManager.i(TAG, "onRequestPermissionsResult with error requestCode!");
            return;
        }

        List<String> deniedArray = new ArrayList<>();
        List<String> grantedArray = new ArrayList<>();

        boolean deniedCallbacks = false;
        for (int i = 0; i < permissions.length; i++) {
            int res = grantResults[i];
            if (res == PackageManager.PERMISSION_GRANTED) {

                // add result to granted list
                grantedArray.add(permissions[i]);
            } else {
                // add result to denied list
                deniedArray.add(permissions[i]);
                // Without an activity the rationale state cannot be read, so a denial is then
                // always reported as a plain denial.
                if (activity != null && !shouldShowRationale(activity, permissions[i])) {
                    // no retry state
                    deniedCallbacks = true;
                }
            }
        }
        dispatchResult(deniedCallbacks, deniedArray, grantedArray);
    }

    /**
     * Action to done in any activity/fragment when onRequestPermissionRationale result
     *
     * @param activity Context activity
     */
    public void onRequestRationaleResult(Activity activity) {
        // Nothing has been requested yet, so there is nothing to re-check.
        if (permissions == null) {
            return;
        }

        List<String> deniedArray = new ArrayList<>();
        List<String> grantedArray = new ArrayList<>();

        // Re-reads the live state of the stored permissions, for example after the user returns
        // from a rationale dialog. Denials here are never split into always-denied.
        for (String permission : permissions) {
            if (PermissionUtil.hasPermission(activity, permission)) {
                grantedArray.add(permission);
            } else {
                deniedArray.add(permission);
            }
        }

        if (deniedArray.size() <= 0) {
            callBack.onPermissionsGranted(requestCode, grantedArray);
        } else {
            callBack.onPermissionsDenied(requestCode, deniedArray);
        }

    }

    /**
     * Request permission for activity
     *
     * @param activity Context activity
     * @param requestCode requestCode for permission request
     * @param permissions array of permissions
     */
    public void requestPermission(Activity activity, int requestCode, String... permissions) {
        // checkPermissions has just stored requestCode, so this.requestCode matches it. Only the
        // permissions still missing are requested.
        List<String> denyList = checkPermissions(activity, requestCode, permissions);
        if (activity != null && !denyList.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denyList.toArray(new String[0]), this.requestCode);
        }
    }

    /**
     * Request permission for Fragment
     *
     * @param fragment target fragme
     * @param requestCode requestCode for permission request
     * @param permissions array of permissions
     */
    public void requestPermission(Fragment fragment, int requestCode, String... permissions) {
        List<String> denyList = checkPermissions(fragment.getActivity(), requestCode, permissions);
        if (fragment.getActivity() != null && !denyList.isEmpty()) {
            fragment.requestPermissions(denyList.toArray(new String[0]), this.requestCode);
        }
    }
}
