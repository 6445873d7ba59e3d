/*
 * Short-lived screen that shows the system runtime-permission prompt for
 * ReadWritePermissionsManager. The manager starts it with the permissions and a request code as
 * extras. onResume sends the request once, and onRequestPermissionsResult records each
 * permission's state, hands the result back to the manager and finishes. pendingRequestCode is
 * saved across recreation so the prompt is not raised twice.
 */
package com.huawei.mycenter.common.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeBundle;

import unnamed.PermissionRecorder;
import unnamed.MyCenterLog;

/**
 * ReadWritePermissionsActivity为了拉起权限弹框
 */
public final class ReadWritePermissionsActivity extends Activity {
    private static final String TAG = "PermissionsActivity";
    /**
     * Used as both the extra key and the saved-state key; the manager writes the same literal when
     * it builds the starting intent, so the two must change together.
     */
    private static final String REQUEST_CODE = "request_code";
    private static final String REQUESTED_PERMISSIONS = "requested_permissions";
    /**
     * -1 means no request is in flight; any other value means the prompt was already asked for,
     * and onResume then does nothing.
     */
    private int pendingRequestCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyCenterLog.log(TAG, "permissions check onCreate", false);
        if (savedInstanceState != null) {
            MyCenterLog.info(TAG, "onCreate, savedInstanceState is not null");
            // After recreation, for example a rotation while the prompt is up, the saved code is
            // restored so onResume does not send the request a second time.
            pendingRequestCode = new SafeBundle(savedInstanceState).getInt(REQUEST_CODE, -1);
        } else {
            pendingRequestCode = -1;
        }
    }

    @Override
    protected void onDestroy() {
        MyCenterLog.info(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        MyCenterLog.log(TAG, " permission activity onRequestPermissionsResult ", false);
        for (String permission : permissions) {
            // Refusal is judged from the current grant state as the checker reports it, not from
            // grantResults.
            boolean permissionRefuse = PermissionChecker.checkSelfPermission(this,
                permission) != PermissionChecker.PERMISSION_GRANTED;
            PermissionRecorder.getInstance().recordPermissionRefused(permission, permissionRefuse);
        }
        pendingRequestCode = -1;

        // The manager marks these permissions as asked and calls its stored callback; finish
        // follows because the screen has no other job.
        ReadWritePermissionsManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRequestCode == -1) {
            SafeBundle args = IntentUtil.getExtrasBundle(getIntent());
            String[] permissionsToRequest = args.getStringArray(REQUESTED_PERMISSIONS);
            pendingRequestCode = args.getInt(REQUEST_CODE);
            if (permissionsToRequest != null) {
                requestPermissions(permissionsToRequest, pendingRequestCode);
            } else {
                MyCenterLog.error(TAG, "onResume, permissionsToRequest is null");
            }
        } else {
            MyCenterLog.error(TAG, "onResume, mPendingRequestCode is: " + pendingRequestCode);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MyCenterLog.info(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        new SafeBundle(outState).putInt(REQUEST_CODE, pendingRequestCode);
    }
}
