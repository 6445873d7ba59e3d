/*
 * A transparent helper activity sits between the floating window and a screenshot or screen
 * recording. It asks for storage permission and, when needed, for the system screen-capture
 * consent. startFloatWindowActivity launches it in its own task. onCreate reads the capture type
 * and either shows a recording tip dialog or goes straight to checkStoragePermission, which leads
 * to startScreenCapture. The result reaches FloatWindowManager in one of three ways: directly,
 * through the consent result, or through ScreenCaptureService. Every exit funnels through the
 * overridden finish(), which clears the flags and dialogs, removes the task and puts the floating
 * window back into button form.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.floatwindow.service.ScreenCaptureService;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.CalendarPermissionHelper;
import unnamed.SysCfgUtil;
import unnamed.HuaweiDeviceChecker;
import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

/**
 * 截屏/录屏前申请存储权限与录屏授权的透明容器 Activity
 *
 */
public class CaptureHelperActivity extends FragmentActivity {
    private static final String TAG = "CaptureHelperActivity";

    /**
     * Identifies the screen-capture consent result in onActivityResult; the storage permission
     * request uses its own code, 123, which is never checked.
     */
    private static final int SCREEN_CAPTURE_REQUEST_CODE = 132;

    /**
     * Intent extra key for the capture type; a missing value reads as 3, which is the type that
     * can show the recording tip dialog.
     */
    private static final String CAPTURE_TYPE = "capture_type";

    private MediaProjectionManager mediaProjectionManager;

    private CommonDialogFragment screenRecordTipsDialog;
    private CommonDialogFragment accessibilityTipsDialog;
    private int captureType = 3;
    /**
     * Set just before the consent screen is launched so that onSaveInstanceState relaunches the
     * activity instead of finishing it.
     */
    private boolean isRequestingCapture = false;
    /**
     * Set when the user is sent to the app's settings page; onResume then closes the activity once
     * the user comes back.
     */
    private boolean isReturnedFromSettings = false;

    /**
     * NEW_TASK lets a non-activity context start this activity, and CLEAR_TASK together with
     * NEW_TASK replaces any earlier instance's task. The call is also used by onSaveInstanceState
     * to relaunch the activity while a consent request is pending.
     */
    public static void startFloatWindowActivity(Context context, int captureType) {
        MyCenterLog.info(TAG, "startFloatWindowActivity");
        Intent intent = new Intent(context, CaptureHelperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(CAPTURE_TYPE, captureType);
        MyCenterLog.info(TAG, "startFloatWindowActivity:" + JumpUtil.jumpInternal(context, intent));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MyCenterLog.info(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // A restored instance in a process whose configuration has not been initialised is sent to
        // the launcher action inside this package, and nothing below runs.
        if (savedInstanceState != null && !SysCfgUtil.hasInited()) {
            MyCenterLog.error(TAG, "onCreate, noInit startActivity to main");
            Intent intent = new Intent();
            intent.setAction("com.huawei.mycenter.launcher");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setPackage(this.getPackageName());
            JumpUtil.jumpInternal(this, intent);
            finish();
            return;
        }
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.transparent));
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // mediaProjectionManager must be fetched before this call, because the no-prompt path can
        // reach startScreenCapture synchronously.
        handleCaptureIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyCenterLog.info(TAG, "onResume, isToSettings: " + isReturnedFromSettings);
        // The activity does not recheck the permission on return; it simply closes, so the user
        // triggers the capture again from the floating window.
        if (isReturnedFromSettings) {
            // 权限获取失败，并且并动态申请权限后不显示，直接跳转到设置页面，等待用户手动开启权限
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        MyCenterLog.info(TAG, "finish");
        // The flags are reset before the dialogs are dismissed, so a late onSaveInstanceState
        // during teardown neither relaunches nor waits for settings.
        isRequestingCapture = false;
        isReturnedFromSettings = false;
        dismissDialogs();
        // finishAndRemoveTask is used because the activity runs in its own task, and the floating
        // window is then reset to its button state.
        finishAndRemoveTask();
        FloatWindowManager.getInstance().resetToButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MyCenterLog.info(TAG, "onActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCREEN_CAPTURE_REQUEST_CODE) {
            if (data != null) {
                // On API 29 and later, the result code and data are handed to
                // ScreenCaptureService, started as a foreground service, which obtains the
                // projection itself. Older versions build the projection here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MyCenterLog.info(TAG, "onActivityResult, build version is >= 29, startForegroundService");
                    Intent intent = new Intent(this, ScreenCaptureService.class);
                    intent.putExtra("capture_result_code", resultCode);
                    intent.putExtra("capture_result_data", data);
                    startForegroundService(intent);
                } else {
                    if (mediaProjectionManager == null) {
                        MyCenterLog.info(TAG, "onActivityResult, mMediaProjectionManager is null");
                        return;
                    }
                    FloatWindowManager.getInstance().onMediaProjectionGranted(
                            mediaProjectionManager.getMediaProjection(resultCode, data));
                }
            } else {
                // Null data means consent was not given; nothing is captured and the activity
                // still finishes.
                MyCenterLog.info(TAG, "onActivityResult, data is null");
            }
        }
        // Reached for any request code and after both branches above, except the early return when
        // mediaProjectionManager is null.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode: " + requestCode);
        // The request code is not checked; only the WRITE_EXTERNAL_STORAGE entry matters. If it is
        // granted, capture starts. If it is denied and no rationale may be shown, the settings
        // dialog opens. A denial that still allows a rationale, or empty arrays, falls through to
        // finish().
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    startScreenCapture();
                    return;
                }
                // 如果勾选了不再提醒，或第一次一直拒绝的勾选不再提醒，则申请失败，跳到设置页面手动开启
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    showAccessibilitySettingsDialog();
                    return;
                }
            }
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        MyCenterLog.info(TAG, "onSaveInstanceState, isRequest: " + isRequestingCapture + ", isToSettings:" + isReturnedFromSettings);
        super.onSaveInstanceState(outState);
        // While consent is pending, the activity is relaunched with the same captureType. When it
        // is neither pending nor waiting for settings, it closes. When it is waiting for settings,
        // it stays so that onResume can close it.
        if (isRequestingCapture) {
            startFloatWindowActivity(this, captureType);
        } else if (!isReturnedFromSettings) {
            finish();
        }
    }

    private void handleCaptureIntent(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        captureType = safeIntent.getIntExtra(CAPTURE_TYPE, 3);
        MyCenterLog.info(TAG, "capture, mCaptureType: " + captureType);
        // For example, type 3 with the "no_longer_prompt_screen_record" flag unset shows the tip
        // dialog, while type 1, or type 3 after an opt-out, goes straight to the permission check.
        // The menu is hidden in both cases.
        if (captureType == 3
                && !PreferenceManager.getInstance().getBoolean("no_longer_prompt_screen_record", false)) {
            showScreenRecordTipsDialog();
        } else {
            checkStoragePermission();
        }
        FloatWindowManager.getInstance().hideMenu();
    }

    private void dismissDialogs() {
        if (screenRecordTipsDialog != null) {
            // dismissAllowingStateLoss is needed because finish() can run from
            // onSaveInstanceState, after state is saved, where a plain dismiss would throw.
            screenRecordTipsDialog.dismissAllowingStateLoss();
            screenRecordTipsDialog = null;
        }
        if (accessibilityTipsDialog != null) {
            accessibilityTipsDialog.dismissAllowingStateLoss();
            accessibilityTipsDialog = null;
        }
    }

    private void checkStoragePermission() {
        if (CalendarPermissionHelper.hasStoragePermission(this)) {
            startScreenCapture();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
    }

    private void startScreenCapture() {
        // The direct path hands null to FloatWindowManager, skips the consent screen and does not
        // finish the activity here. If mediaProjectionManager is null, nothing happens at all.
        if (canUseDirectCapture()) {
            FloatWindowManager.getInstance().onMediaProjectionGranted(null);
        } else if (mediaProjectionManager != null) {
            isRequestingCapture = true;
            JumpUtil.jumpInternalForResult(this,
                    mediaProjectionManager.createScreenCaptureIntent(),
                    SCREEN_CAPTURE_REQUEST_CODE);
        }
    }

    private void showScreenRecordTipsDialog() {
        MyCenterLog.info(TAG, "showScreenRecordTipsDialog");
        String content = getString(R.string.mc_dialog_screen_record_tips, 20, 100, 90);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_dialog_title_warm_tip);
        builder.setTextText(content);
        builder.setCheckboxTextRes(R.string.mc_never_ask_again);
        builder.setConfirmButtonTextRes(R.string.button_sure_default);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        // The dialog cannot be cancelled, so the user must choose: confirm continues to the
        // permission check, and cancel closes the activity.
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {

            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "showScreenRecordTipsDialog, confirm to accessibility setting");
                checkStoragePermission();
                CheckBox checkBox = view.findViewById(R.id.dialog_cb);
                // The opt-out is stored synchronously and only on confirm, so ticking the box and
                // then cancelling does not suppress the tip next time.
                if (checkBox.isChecked()) {
                    PreferenceManager.getInstance().putBooleanSync("no_longer_prompt_screen_record", true);
                }
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showScreenRecordTipsDialog, cancel");
                finish();
            }
        });
        screenRecordTipsDialog = builder.build();
        screenRecordTipsDialog.setNeedDismiss(true);
        screenRecordTipsDialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void showAccessibilitySettingsDialog() {
        MyCenterLog.info(TAG, "showScreenRecordTipsDialog");
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(CalendarPermissionHelper.getSettingDialogTitle());
        builder.setTextRes(CalendarPermissionHelper.getSettingDialogContent());
        builder.setConfirmButtonTextRes(R.string.mc_go_setting);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(false);
        builder.setCallback(new DialogClickListener() {

            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "showScreenRecordTipsDialog, confirm to accessibility setting");
                JumpUtil.jumpAppDetailsSettings(CaptureHelperActivity.this);
                // The flag is set after the settings page is launched; the resulting
                // onSaveInstanceState therefore still sees it as set and keeps the activity alive.
                isReturnedFromSettings = true;
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showScreenRecordTipsDialog, cancel");
                finish();
            }
        });
        accessibilityTipsDialog = builder.build();
        accessibilityTipsDialog.setNeedDismiss(true);
        accessibilityTipsDialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Needs all three conditions. For example, a Huawei device on API 30 with captureType 1 gives
     * true, while the same device with captureType 3, or API 28, goes through the consent screen.
     */
    private boolean canUseDirectCapture() {
        return HuaweiDeviceChecker.isHuaweiDevice()
                && captureType == 1
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
}
