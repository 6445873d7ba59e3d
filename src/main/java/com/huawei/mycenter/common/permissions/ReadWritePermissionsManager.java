/*
 * Decides which runtime permissions still need asking, sends them through
 * ReadWritePermissionsActivity, and passes the grant results to one stored callback. A private
 * preferences file remembers every permission that has been through a request.
 * filterNeededPermissions combines that record with the current grant state and the rationale flag
 * to skip permissions that were refused before and show no rationale. The permission set depends
 * on the build type. The public methods that touch the callback are synchronized on the single
 * shared instance.
 */
package com.huawei.mycenter.common.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BuildTypeUtils;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;

public class ReadWritePermissionsManager {
    private final static String TAG = "ReadWritePermissionsManager";

    private static volatile ReadWritePermissionsManager instance = null;

    private final String[] basicPermissions = {
        Manifest.permission.READ_PHONE_STATE,
    };

    private final String[] allPermissions = {
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Built when the singleton is first created, so ApplicationManager must already hold the
     * application context by then; keys are permission names, set to true once asked.
     */
    private final SharedPreferences requestedCache = ApplicationManager.getInstance().getApplicationContext().
        getSharedPreferences("permission_requested_cache", Context.MODE_PRIVATE);

    /**
     * Holds the last callback given to requestPermissions or setCallback; it is not cleared after
     * a result, so a later result goes to it as well.
     */
    private PermissionsResultCallback callback;

    private ReadWritePermissionsManager() {

    }

    public static ReadWritePermissionsManager getInstance() {
        if (instance == null) {
            synchronized (ReadWritePermissionsManager.class) {
                if (instance == null) {
                    instance = new ReadWritePermissionsManager();
                }
            }
        }
        return instance;
    }

    private String[] filterNeededPermissions(@NonNull Activity activity, String[] permissions) {
        List<String> permissionsNotGranted = new ArrayList<>();
        for (String permission : permissions) {
            // Kept only if not granted and either denied with a rationale to show, or never asked
            // before. Example: storage denied, no rationale and already in the cache gives false,
            // so it is left out; the same permission on a fresh install, not yet in the cache, is
            // kept.
            boolean shouldAddPermission = PermissionChecker.checkSelfPermission(activity, permission) !=
                PermissionChecker.PERMISSION_GRANTED &&
                (PermissionChecker.checkSelfPermission(activity, permission) ==
                    PermissionChecker.PERMISSION_DENIED && activity.shouldShowRequestPermissionRationale(permission) ||
                    !isPermissionRequested(permission));
            if (shouldAddPermission) {
                permissionsNotGranted.add(permission);
            }
        }
        return permissionsNotGranted.toArray(new String[0]);
    }

    private String[] getPermissionSet() {
        if (BuildTypeUtils.isFullBuild()) {
            return allPermissions;
        }
        return basicPermissions;
    }

    private boolean isPermissionRequested(String permission) {
        return requestedCache.getBoolean(permission, false);
    }

    private void markPermissionRequested(String permission) {
        requestedCache.edit().putBoolean(permission, true).apply();
    }

    public String[] getPermissions() {
        // Returns a copy so callers cannot change the shared array.
        return getPermissionSet().clone();
    }

    public synchronized boolean hasAllPermissions(Activity activity) {
        // Off Huawei devices the check is skipped and every permission counts as granted.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            return true;
        }
        if (activity == null) {
            return false;
        }

        String[] permissionsArray = getPermissionSet();
        // The result is also zero when every missing permission is one dropped as already asked
        // without rationale, so true does not always mean granted.
        return filterNeededPermissions(activity, permissionsArray).length == 0;
    }

    public synchronized void requestPermissions(PermissionsResultCallback permissionsResultsCallback,
        @NonNull Activity activity, String... permissionsArray) {
        // Only the permissions still worth asking go on; the id below is the same for every
        // request.
        permissionsArray = filterNeededPermissions(activity, permissionsArray);

        final int requestId = 1099;
        MyCenterLog.info(TAG, "requestPermissions, requestId:" + requestId);
        callback = permissionsResultsCallback;
        if (permissionsArray.length == 0) {
            MyCenterLog.info(TAG, "PermissionsManager permissionsArray has no permission requesting");
            // Nothing to ask: the callback runs at once on the calling thread with empty arrays,
            // and the permission screen is never started.
            onRequestPermissionsResult(requestId, permissionsArray, new int[0]);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, ReadWritePermissionsActivity.class);
        intent.putExtra("requested_permissions", permissionsArray);
        intent.putExtra("request_code", requestId);
        // Keeps the permission screen out of the recent-tasks list; the launch result is only
        // logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        boolean res = JumpUtil.jumpInternal(activity, intent);
        MyCenterLog.info(TAG, "newRequestPermissions()：" + res);
    }

    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MyCenterLog.log(TAG, "PermissionsManager onRequestPermissionsResult, requestCode:" + requestCode, false);
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                // Each permission is marked as asked whatever its result, which later lets
                // filterNeededPermissions drop refused ones.
                markPermissionRequested(permission);
            }
        } else {
            MyCenterLog.info(TAG, "onRequestPermissionsResult, permissions is empty");
        }

        if (callback == null) {
            MyCenterLog.log(TAG, "onRequestPermissionsResult permissionsResultsCallback null", false);
            return;
        }
        callback.onResult(grantResults);
    }

    public synchronized void setCallback(PermissionsResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 权限结果回调接口
     */
    public interface PermissionsResultCallback {
        /**
         * 权限结果回调
         *
         * @param permissionsResultsArray 授权情况
         */
        void onResult(int[] permissionsResultsArray);
    }
}
