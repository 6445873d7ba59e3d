/*
 * Startup step that checks whether device identifiers are readable and, when they are not, may ask
 * for read and write permissions before calling finishStep. execute first shows a delayed notice
 * dialog unless the notice was already agreed or is forbidden. handlePermissions then either
 * finishes at once or starts a request, whose answer arrives through PermissionRequestListener and
 * is passed to PermissionResultHandler. Each branch calls finishStep directly, from a dialog
 * click, or from a permission result callback. Progress is recorded in AccountStateManager's
 * agreed flag and reported through one static EventRecord builder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.permissions.ReadWritePermissionsManager;
import com.huawei.mycenter.module.other.view.BaseGuideActivity;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;

public class PermissionsStep extends BaseStep {
    private static final String TAG = "PermissionsStep";
    /**
     * One builder is shared by all instances: logPermissionEvent overwrites its per-event fields
     * before each build, while scene type and session id are fixed once in the static block.
     */
    private static final EventRecord.Builder logEvent;
    /**
     * Created with the no-argument constructor, so delayed posts run on the looper of the thread
     * that constructs the step.
     */
    private final Handler handler = new Handler();
    /**
     * Created lazily and reused, so requestPermissions keeps any listener already built by
     * handlePermissions.
     */
    private PermissionRequestListener permissionListener;

    static {
        EventRecord.Builder builder = new EventRecord.Builder();
        builder.setSceneType(9);
        builder.setSessionId("m19");
        logEvent = builder;
    }

    /**
     * 判断设备sn号和vudid能否正常获取
     *
     * @return 设备信息能否正常获取
     */
    private boolean canGetDeviceInfo() {
        String sn = PhoneDeviceInfo.getSerialNumber();
        // A serial of "*" or an empty serial counts as unreadable and fails the check outright,
        // without looking at the udid.
        if ("*".equals(sn) || TextUtils.isEmpty(sn)) {
            MyCenterLog.warn(TAG, "canGetDeviceInfo, failed to obtain the sn");
            return false;
        }
        String udid = PhoneDeviceInfo.getUdidSafe();
        // udid不可获取，则查看vudid获取接口是否正常。
        if ("*".equals(udid)) {
            // When the udid reads as "*", the check falls back to the vudid, which counts only if
            // its value is non-null and its type is not -1.
            DeviceIdInfo deviceIdInfo = DeviceIdService.getInstance().getVUDID(false);
            boolean isGetVudid = !(deviceIdInfo.getIdValue() == null
                || -1 == deviceIdInfo.getIdType());
            if (!isGetVudid) {
                MyCenterLog.warn(TAG, "canGetDeviceInfo, failed to obtain the vudid");
            }
            return isGetVudid;
        }
        // Any udid other than "*" passes, even an empty one.
        return true;
    }

    /**
     * 处理权限，是否正常获取，是否需要申请
     *
     */
    private void handlePermissions() {
        // Readable device info, or running inside the login flow, skips any request; the agreed
        // flag is recorded before finishing.
        if (canGetDeviceInfo() || "FLOW_LOGIN".equals(getFlowType())) {
            // 设备信息可获取或为登录流程，设置已申请标记
            AccountStateManager.getInstance().setAgreed(true);
            finishStep();
            return;
        }
        MyCenterLog.debug(TAG, "handlePermissions...");
        logPermissionEvent("PermissionsInit handlePermissions",
            "isPermissionRequested: " + AccountStateManager.getInstance().isAgreed(), "0");
        // Defaults to true, so a context that is not an Activity is treated as already holding the
        // permissions and finishes below.
        boolean hasPermissions = true;
        if (context instanceof Activity) {
            hasPermissions = ReadWritePermissionsManager.getInstance().hasAllPermissions((Activity) context);
        }
        BaseGuideActivity guideActivity = null;
        if (context instanceof BaseGuideActivity) {
            guideActivity = (BaseGuideActivity) context;
            // With the guide activity's ignore flag set, the step only registers a result callback
            // with the permissions manager and returns without finishing; completion then depends
            // on that callback.
            if (guideActivity.isIgnorePermissionRequested()) {
                String[] permissions = ReadWritePermissionsManager.getInstance().getPermissions();
                permissionListener =
                    new PermissionRequestListener(permissions, new PermissionResultHandler());
                ReadWritePermissionsManager.getInstance().setCallback(permissionListener);
                return;
            }
        }
        // Either the agreed flag or permissions already granted end the step here without a
        // request.
        if (AccountStateManager.getInstance().isAgreed() || hasPermissions) {
            MyCenterLog.info(TAG, "permission already requested");
            logPermissionEvent("PermissionsInit handlePermissions finish", "", "0");
            finishStep();
            return;
        }
        MyCenterLog.info(TAG, "handlePermissions, no permission, to request");
        // Marks the step pending before the asynchronous request, because finishStep may come
        // later from the result callback.
        setPending(true);
        requestPermissions();
        // The agreed flag and the guide activity's ignore flag are set right after the request is
        // issued, so a later pass through handlePermissions does not issue another request.
        AccountStateManager.getInstance().setAgreed(true);
        if (guideActivity != null) {
            guideActivity.setIgnorePermissionRequested(true);
        }
    }

    private void showAgreementDialog() {
        // A positive click stores consent and continues to the permission check; a negative click
        // stores refusal, sets the agreed flag and finishes without a request.
        CalendarPermissionHelper.showNotifyDialog(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                DeviceNotifyCache.getInstance().saveNotifyState(true);
                handlePermissions();
            }

            @Override
            public void onNegativeClick(View view) {
                AccountStateManager.getInstance().setAgreed(true);
                DeviceNotifyCache.getInstance().saveNotifyState(false);
                finishStep();
            }
        });
    }

    private void readPhoneStateBeforeHints() {
        // Permission requests need an Activity, so any other context finishes the step at once.
        if (!(context instanceof Activity)) {
            MyCenterLog.info(TAG, "readPhoneStateBeforeHints, mContext is not instanceof Activity");
            finishStep();
            return;
        }

        if (DeviceNotifyCache.getInstance().isDeviceInfoNotifyAgreed()) {
            MyCenterLog.info(TAG, "readPhoneStateBeforeHints, agree device notify.");
            handlePermissions();
            return;
        }
        if (!DeviceNotifyCache.getInstance().isPermissionForbidden()) {
            // Shows the notice after a 100 ms delay on the handler's looper unless notices are
            // forbidden; when they are forbidden, the step is marked agreed and finishes with no
            // dialog.
            handler.postDelayed(() -> showAgreementDialog(), 100L);
        } else {
            AccountStateManager.getInstance().setAgreed(true);
            finishStep();
        }
    }

    @Override
    public void execute() {
        MyCenterLog.info(TAG, "PermissionsInit start execute");
        readPhoneStateBeforeHints();
    }

    private static void logPermissionEvent(String sceneResult, String url, String fromSource) {
        logEvent.setSceneResult(sceneResult);
        // Request and response times are both taken from the current clock, so each event records
        // an almost zero-length interval; the report is sent asynchronously.
        logEvent.setRequestTime(System.currentTimeMillis());
        logEvent.setResponseTime(System.currentTimeMillis());
        logEvent.setUrl(url);
        logEvent.setFromSource(fromSource);
        logEvent.build().reportModeAsync();
    }

    /**
     * Both outcomes log an event and finish the step; a denial does not stop the surrounding flow.
     */
    private class PermissionResultHandler implements PermissionCallback {

        @Override
        public void onPermissionDenied() {
            MyCenterLog.debug(TAG, "permissions are denied.");
            logPermissionEvent("PermissionsInit onPermissionDenied finish", "", "0");
            finishStep();
        }

        @Override
        public void onPermissionGranted() {
            MyCenterLog.debug(TAG, "permissions are granted.");
            logPermissionEvent("PermissionsInit onPermissionGranted finish", "", "0");
            finishStep();
        }
    }

    private class PermissionRequestListener implements ReadWritePermissionsManager.PermissionsResultCallback {
        private final String[] permissions;
        private final PermissionCallback callback;

        /**
         * Constructor of PermissionRequestListener.
         *
         * @param permissions   permissions
         * @param resultHandler Permission result callback.
         */
        private PermissionRequestListener(String[] permissions,
            PermissionCallback resultHandler) {
            this.callback = resultHandler;
            this.permissions = permissions;
        }

        @Override
        public void onResult(int[] resultList) {
            // With no context nothing is checked and neither callback runs.
            if (context == null) {
                MyCenterLog.info(TAG, "onRequestPermissionsResult mContext is null");
                return;
            }
            // Each permission is checked again with PermissionChecker: the first one not granted
            // reports denial and stops the loop, and granted is reported only after the last index
            // passes, so an empty array reports neither.
            for (int i = 0; i < permissions.length; i++) {
                if (PermissionChecker.checkSelfPermission(context, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                    MyCenterLog.info(TAG, "onRequestPermissionsResult onGetPermissionDenied");
                    callback.onPermissionDenied();
                    break;
                }
                if (i == permissions.length - 1) {
                    MyCenterLog.info(TAG, "onRequestPermissionsResult onGetPermissionGranted");
                    callback.onPermissionGranted();
                }
            }
        }
    }

    /**
     * 申请权限，已记录为申请过的则直接结束
     */
    private void requestPermissions() {
        String[] permissions = ReadWritePermissionsManager.getInstance().getPermissions();

        // Reuses a listener created earlier in the ignore branch of handlePermissions, if there is
        // one.
        if (permissionListener == null) {
            permissionListener = new PermissionRequestListener(permissions, new PermissionResultHandler());
        }

        if (context instanceof Activity) {
            // Only permissions not yet recorded as requested trigger a request, and its callback
            // then finishes the step; permissions already recorded, or a context that is not an
            // Activity, finish the step immediately.
            if (!PermissionRecorder.getInstance().hasRequested(permissions)) {
                ReadWritePermissionsManager.getInstance().requestPermissions(permissionListener, (Activity) context,
                    permissions);
                return;
            }
        } else {
            MyCenterLog.info(TAG, "mContext is not instanceof Activity");
        }
        finishStep();
    }

}
