/*
 * Transparent helper activity that asks the system for permissions on behalf of PermissionAspect.
 * launcherActivity stores the result callback in a static field and starts the activity with the
 * permission list and request code. initView shrinks the window, requests only the permissions not
 * yet held and may show a note dialog. onRequestPermissionsResult sorts the answers, records each
 * permission as asked in preferences, reports one outcome to the callback and finishes.
 */
package com.huawei.hms.network.speedtest.common.ui.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.hms.network.speedtest.common.ui.activity.BaseActivity;
import com.huawei.hms.network.speedtest.common.ui.utils.PermissionCallBack;
import com.huawei.hms.network.speedtest.common.ui.widget.TopPermissionNoteDialog;
import com.huawei.hms.petalspeed.speedtest.common.SpeedPreferencesManager;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.DeviceUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请透明页面
 */

public class TranslateActivity extends BaseActivity {
    public static final String TAG = "TranslateActivity";

    public static final String KEY_PERMISSIONS_INITED = "PermissionsInited";

    public static final String EXTRA_PERMISSION_REQUEST = "permission_request";

    public static final String EXTRA_REQUEST_CODE = "request_code";

    /**
     * Set by launcherActivity before start and read when results arrive; a newer launch replaces
     * it, and without it the activity finishes at once.
     */
    public static PermissionCallBack callback;

    public Dialog noteDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.layout_translate;
    }

    @Override
    public void initView() {
        // 设置状态栏透明

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Pins the window to the top-left corner at 1x1 pixel, so the activity takes up no visible
        // space while the system permission dialog shows.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();

        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;

        window.setAttributes(params);

        LogManager.i(TAG, "onCreate");

        // Without a callback nothing would receive the result, so the request is never made.
        if (callback == null) {
            finish();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String[] perms = bundle.getStringArray(EXTRA_PERMISSION_REQUEST);
            int requestCode = bundle.getInt(EXTRA_REQUEST_CODE);
            // The request is asynchronous, so the note dialog appears while the system prompt is
            // up and is dismissed when the result arrives.
            ActivityCompat.requestPermissions(this, getMissingPermissions(perms), requestCode);
            showNoteForPermissions(perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (noteDialog != null && noteDialog.isShowing()) {
            noteDialog.dismiss();
        }

        // Skips both dispatch and finish if the activity was destroyed before the result arrived.
        if (isDestroyed()) {
            return;
        }

        if (permissions.length > 0) {
            List<String> deniedPerms = new ArrayList<>();
            List<String> grantedPerms = new ArrayList<>();
            boolean isAlwaysDenied = false;
            // grantResults runs parallel to permissions. A denied permission whose rationale would
            // not be shown counts as always denied, and one such permission makes the whole result
            // always denied.
            for (int ii = 0; ii < permissions.length; ii++) {
                if (grantResults[ii] == PackageManager.PERMISSION_GRANTED) {
                    grantedPerms.add(permissions[ii]);
                } else {
                    deniedPerms.add(permissions[ii]);
                    if (!shouldShowRationale(this, permissions[ii])) {
                        isAlwaysDenied = true;
                    }
                }
                // Each answered permission is recorded, granted or not, so the note logic can tell
                // first requests from repeat ones.
                markPermissionInited(permissions[ii]);
            }
            dispatchResult(requestCode, isAlwaysDenied, deniedPerms, grantedPerms);
        } else {
            LogManager.i(TAG, "onRequestPermissionsResult permissions.length == 0");
        }

        finish();
    }

    public static boolean shouldShowRationale(Activity context, String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(context, perm);
    }

    private void dispatchResult(int requestCode, boolean isAlwaysDenied, List<String> deniedPerms,
        List<String> grantedPerms) {
        String log;
        if (callback == null) {
            return;
        }
        // The order of priority is all granted, then always denied, then denied. Example: CAMERA
        // granted and ACCESS_FINE_LOCATION denied with its rationale still shown gives
        // onPermissionsDenied with [ACCESS_FINE_LOCATION]; if that rationale check returned false,
        // the call would be onPermissionsAlwaysDenied instead.
        if (deniedPerms.size() <= 0) {
            callback.onPermissionsGranted(requestCode, grantedPerms);
            log = "onPermissionsGranted";
        } else if (isAlwaysDenied) {
            callback.onPermissionsAlwaysDenied(requestCode, deniedPerms);
            log = "onPermissionsAlwaysDenied";
        } else {
            callback.onPermissionsDenied(requestCode, deniedPerms);
            log = "onPermissionsDenied";
        }
        LogManager.i(TAG, log);
    }

    private void showNoteForPermissions(String[] permissions) {
        // No note is shown when the DeviceUtil device check returns true.
        if (DeviceUtil.isHuaweiMobile()) {
            return;
        }
        List<String> shouldShowPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is listed if it was never asked before or the system would show a
            // rationale for it, and only if it is still not held.
            if (!wasPermissionInited(permission) || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                if (!PermissionUtil.hasPermission(this, permission)) {
                    shouldShowPermissions.add(permission);
                }
            }
        }
        if (shouldShowPermissions.size() > 0) {
            String[] permissionStr = new String[shouldShowPermissions.size()];
            for (int i = 0; i < shouldShowPermissions.size(); i++) {
                permissionStr[i] = shouldShowPermissions.get(i);
            }
            noteDialog = showPermissionNoteDialog(this, permissionStr);
        }
    }

    public Dialog showPermissionNoteDialog(Context context, String[] permissions) {
        return new TopPermissionNoteDialog.Builder(context).setPermissions(permissions).build().show();
    }


    @Override
    public void onClick(View view) {
        // 空实现
    }

    @Override
    public void initData() {
        // 空实现
    }

    @Override
    public void finish() {
        super.finish();
        // Dismissing the note dialog here means it does not outlive the activity.
        if (noteDialog != null && noteDialog.isShowing()) {
            noteDialog.dismiss();
        }

        // Replaces the default close transition with no enter animation and
        // R.anim.transactivity_out_stay for the exit.
        overridePendingTransition(0, R.anim.transactivity_out_stay);
    }

    /**
     * The records are one string with the names appended back to back, so the check is a substring
     * match; an empty or missing record means nothing has been asked yet.
     */
    private boolean wasPermissionInited(String permission) {
        String permissionRecords = SpeedPreferencesManager.getInstance().getString(KEY_PERMISSIONS_INITED);
        if (TextUtils.isEmpty(permissionRecords)) {
            return false;
        }
        return permissionRecords.contains(permission);
    }

    private void markPermissionInited(String permission) {
        if (!wasPermissionInited(permission)) {
            String permissionRecords = SpeedPreferencesManager.getInstance().getString(KEY_PERMISSIONS_INITED);
            if (TextUtils.isEmpty(permissionRecords)) {
                SpeedPreferencesManager.getInstance().putString(KEY_PERMISSIONS_INITED, permission);
            } else {
                SpeedPreferencesManager.getInstance()
                    .putString(KEY_PERMISSIONS_INITED, permissionRecords + permission);
            }
        }
    }

    /**
     * Filters out the permissions already held and, if fine location is missing, also asks for
     * coarse location. Example: [ACCESS_FINE_LOCATION] with nothing held gives
     * [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION]. Coarse location is added even if it is
     * already held, since only the missing list is checked.
     */
    private String[] getMissingPermissions(String[] perms) {
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (!PermissionUtil.hasPermission(this, perm)) {
                missing.add(perm);
            }
        }

        // 申请精确定位时同时申请粗略定位
        if (missing.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            && !missing.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            missing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        String[] results = new String[missing.size()];
        for (int idx = 0; idx < missing.size(); idx++) {
            results[idx] = missing.get(idx);
        }
        return results;
    }

    /**
     * The callback is stored before startActivity so that initView finds it, and
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from any Context.
     */
    public static void launcherActivity(Context context, RequirePermission permission, PermissionCallBack call) {
        TranslateActivity.callback = call;
        Bundle bundle = new Bundle();
        bundle.putCharSequenceArray(EXTRA_PERMISSION_REQUEST, permission.value());
        bundle.putInt(EXTRA_REQUEST_CODE, permission.requestCode());
        Intent intentTranslate = new Intent();
        intentTranslate.putExtras(bundle);
        intentTranslate.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentTranslate.setClass(context, TranslateActivity.class);
        context.startActivity(intentTranslate);
    }
}
