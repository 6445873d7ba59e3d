/*
 * Implements the JSSystem bridge that web pages call through a JsEngine. Pages use it to read
 * system version data, device identifiers and installed-app details, to report operations events,
 * to save pictures, and to check or request phone-state and storage permissions. setJsEngine must
 * be called first, because most methods read the engine's activity or web view and return an
 * empty, false or failure result while it is null. Permission requests are asynchronous, so their
 * outcome reaches the page only through the nested listeners. Those listeners hold weak
 * references, and for phone state they post a JavaScript callback back onto the web view via
 * JsRunnable.
 */
package com.huawei.mycenter.module.base.js;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.DeviceInfoResult;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSSystem;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.TextFilterUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppOpsReporter;
import unnamed.CalendarPermissionHelper;
import unnamed.DeviceIdService;
import unnamed.DeviceBindHelp;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.PermissionRequestListener;
import unnamed.PhoneDeviceInfo;
import unnamed.PicSaveUtil;
import unnamed.ReportEnabledChecker;
import unnamed.Route;
import unnamed.SystemConfigUtil;

@Route(uri = JSSystem.class)
public class JSSystemImp implements JSSystem {
    public static final String TAG = "JSSystemImp";
    public static final String JS_SYSTEM_IMP_STORAGE_PERMISSIONS = "JSSystemImp_Storage_Permissions";
    /**
     * Status codes handed to the page's onPhoneStatePermissionsResult callback for granted,
     * denied, and denied without further prompting.
     */
    public static final String REQUEST_PERMISSION_STATE_SUCCESS = "100";
    public static final String REQUEST_PERMISSION_STATE_DENY = "101";
    public static final String REQUEST_PERMISSION_STATE_NOT_PROMPT = "102";
    private static final String EMUI_VERSION_NAME = "emuiName";
    private static final String MAJICUI_VERSION_NAME = "majicName";
    private static final String EMUI_VERSION_CODE = "emuiCode";
    /**
     * Result codes written into the JSON from queryDeviceInfo: -1 when there is no engine, 0 with
     * device data, and 101 when phone-state permission is missing.
     */
    private static final int RESULT_CODE_FAIL = -1;
    private static final int RESULT_CODE_SUCCESS = 0;
    private static final int RESULT_CODE_NOT_PERMISSION = 101;
    /**
     * Filled with one of the 100/101/102 states; for example state "101" yields
     * javascript:onPhoneStatePermissionsResult(101).
     */
    public static final String JS_PHONE_STATE_PERMISSIONS_RESULT = "javascript:onPhoneStatePermissionsResult(%s)";
    public static final int REQUEST_PHONE_STATE_PERMISSION_CODE = 201;
    public static final String JS_SYSTEM_IMP_PHONE_STATE_PERMISSION = "JSSystemImp_Phone_State_Permission";
    /**
     * Set by setJsEngine and null until then, which the public methods treat as a failure case.
     */
    private JsEngine mJsEngine;

    @Override
    public Map getSysEmuiConfig() {
        Map<String, Object> emuiConfig = new HashMap<>();
        String emuiVersionName = SystemConfigUtil.getSystemVersionName();
        // Keeps only what follows the first underscore, so "abc_10.0.1" becomes "10.0.1" and
        // "a_b_c" becomes "b_c"; a name without an underscore is used as is.
        if (emuiVersionName.contains("_")) {
            emuiVersionName = emuiVersionName.substring(emuiVersionName.indexOf("_") + 1);
        }
        emuiConfig.put(EMUI_VERSION_NAME, emuiVersionName);
        emuiConfig.put(MAJICUI_VERSION_NAME, SystemConfigUtil.getMagicVersion());
        emuiConfig.put(EMUI_VERSION_CODE, SystemConfigUtil.getEmuiSdkVersion());
        return emuiConfig;
    }

    @Override
    public String queryRomInfo() {
        return SystemConfigUtil.getRomVersion();
    }

    @Override
    public boolean requestPhoneStatePermission() {
        // Devices that fail this check get false without any request being made.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.error(TAG, "requestPhoneStatePermission, not huawei device has not phone state permission");
            return false;
        }

        if (mJsEngine == null || mJsEngine.getActivity() == null || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "mJsEngine or activity or webview is null.");
            return false;
        }

        // The web view is passed so the listener can report the outcome to the page later. The
        // fragment is null, so a "do not ask again" outcome only sends state 102 and shows no
        // dialog. Returning true means the request was started, not that it was granted.
        CalendarPermissionHelper.requestPermission(mJsEngine.getActivity(), Manifest.permission.READ_PHONE_STATE,
                REQUEST_PHONE_STATE_PERMISSION_CODE,
                new PhoneStatePermissionRequestListener(mJsEngine.getWebView(), null),
                JS_SYSTEM_IMP_PHONE_STATE_PERMISSION);
        return true;
    }

    @Override
    public boolean checkPhoneStatePermission() {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.error(TAG, "mJsEngine or activity is null.");
            return false;
        }

        // The check runs against the application context rather than the engine's activity; the
        // activity null-check above only guards the engine state.
        int result = PermissionChecker.checkSelfPermission(ApplicationManager.getInstance().getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void reportAppOPS(String opsTitle, String opsMap) {
        // A null map is ignored. Otherwise each top-level JSON key is copied in the order the
        // JSONObject iterates them, and getString turns non-string values into their text form.
        if (opsMap != null) {
            Map<String, String> parseOps = new LinkedHashMap<>();
            try {
                JSONObject object = new JSONObject(opsMap);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    parseOps.put(key, object.getString(key));
                }
            } catch (JSONException e) {
                // Malformed JSON drops the whole event, so nothing is reported.
                MyCenterLog.debug(TAG, "reportAppOPS parse error");
                return;
            }
            AppOpsReporter.onEvent(1, opsTitle, parseOps);
            // When the checker returns false, flush(1) is called straight after the event is
            // recorded.
            if (!ReportEnabledChecker.isEnabled()) {
                AppOpsReporter.flush(1);
            }
        }
    }

    @Override
    public String queryDeviceInfo() {
        // This path returns an empty string rather than the JSON result object that the other
        // paths return.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.error(TAG, "queryDeviceInfo, not huawei device has not phone info");
            return "";
        }

        DeviceInfoResult deviceInfoResult = new DeviceInfoResult();
        if (mJsEngine == null) {
            MyCenterLog.info(TAG, "mJsEngine is null.");
            deviceInfoResult.setResultCode(RESULT_CODE_FAIL);
            // The serialized result passes through TextFilterUtil before it goes back to the page,
            // as on the path below.
            return TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(deviceInfoResult));
        }

        // The permission decides the result code: 0 with the device data attached, or 101 with
        // none.
        boolean b = checkPhoneStatePermission();
        if (b) {
            deviceInfoResult.setResultCode(RESULT_CODE_SUCCESS);
            DeviceInfoResult.DeviceInfo deviceInfo = getDeviceInfo();
            deviceInfoResult.setDeviceInfo(deviceInfo);
        } else {
            MyCenterLog.info(TAG, "phoneStatePermission is not.");
            deviceInfoResult.setResultCode(RESULT_CODE_NOT_PERMISSION);
        }
        return TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(deviceInfoResult));
    }

    /**
     * Builds the identifier block for queryDeviceInfo and returns null if the engine's activity is
     * gone, which leaves the device info unset in the result. When the permission check fails,
     * serial number and both IMEIs are set to "*" and the MEID keeps its "*" default, so the page
     * sees placeholders rather than missing fields.
     */
    private DeviceInfoResult.DeviceInfo getDeviceInfo() {
        if (mJsEngine.getActivity() == null) {
            MyCenterLog.info(TAG, "mContext is null.");
            return null;
        }

        DeviceInfoResult.DeviceInfo deviceInfo = new DeviceInfoResult.DeviceInfo();
        String meid = "*";
        if (checkPhoneStatePermission()) {
            deviceInfo.setSn(PhoneDeviceInfo.getSerialNumberChecked(true));
            deviceInfo.setImei1(DeviceIdService.getIMEI1(true));
            deviceInfo.setImei2(DeviceIdService.getIMEI2(true));
            meid = DeviceBindHelp.getMeid(mJsEngine.getActivity());
        } else {
            deviceInfo.setSn("*");
            deviceInfo.setImei1("*");
            deviceInfo.setImei2("*");
        }
        deviceInfo.setMeid(meid);
        return deviceInfo;
    }

    /**
     * Reports the outcome of the phone-state request to the page. Each callback acts only when the
     * request code is REQUEST_PHONE_STATE_PERMISSION_CODE (201). Weak references let the web view
     * and fragment be released while the request is pending.
     */
    public static class PhoneStatePermissionRequestListener implements PermissionRequestListener {
        private WeakReference<WebView> weakReference;
        private WeakReference<Fragment> weakFragment;

        public PhoneStatePermissionRequestListener(WebView webView, Fragment fragment) {
            weakReference = new WeakReference<>(webView);
            weakFragment = new WeakReference<>(fragment);
        }

        /**
         * Does nothing if the web view has been collected. Otherwise it formats the callback
         * script and posts it to the web view's message queue, so evaluateJavascript runs on the
         * UI thread.
         */
        private void onResultState(String state) {
            WebView webView = weakReference.get();
            if (webView != null) {
                String resultMethod = String.format(Locale.ROOT, JS_PHONE_STATE_PERMISSIONS_RESULT, state);
                JsRunnable runnable = new JsRunnable(webView, resultMethod);
                webView.post(runnable);
            }
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            if (requestCode == REQUEST_PHONE_STATE_PERMISSION_CODE) {
                onResultState(REQUEST_PERMISSION_STATE_SUCCESS);
            }
        }

        @Override
        public void requestPermissionFailure(int requestCode) {
            if (requestCode == REQUEST_PHONE_STATE_PERMISSION_CODE) {
                onResultState(REQUEST_PERMISSION_STATE_DENY);
            }
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            if (requestCode == REQUEST_PHONE_STATE_PERMISSION_CODE) {
                onResultState(REQUEST_PERMISSION_STATE_NOT_PROMPT);
                // After reporting 102, a WebViewFragment that was given and is still alive shows
                // its own phone-state dialog.
                Fragment fragment = weakFragment.get();
                if (fragment instanceof WebViewFragment) {
                    ((WebViewFragment) fragment).showPhoneStatePermissionDialog();
                }
            }
        }
    }

    /**
     * Runs one script on a web view when the posted message is handled, skipping it if the view is
     * gone by then; the script's return value is discarded.
     */
    private static class JsRunnable implements Runnable {

        private WeakReference<WebView> weakReference;
        private String jsMethod;

        public JsRunnable(WebView webView, String jsMethod) {
            weakReference = new WeakReference<>(webView);
            this.jsMethod = jsMethod;
        }

        @Override
        public void run() {
            WebView webView = weakReference.get();
            if (webView != null) {
                MyCenterLog.debug(TAG, "JsRunnable start");
                webView.evaluateJavascript(jsMethod, null);
            }
        }
    }

    @Override
    public boolean checkAndOpenWritePermission() {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.error(TAG, "checkWritePermission,mJsEngine or activity is null.");
            return false;
        }
        // Returns the current storage state. When access is missing, a request is launched with
        // request code 8 and false is returned at once, so the page must call again later to learn
        // whether access was granted.
        boolean result = CalendarPermissionHelper.hasStoragePermission(mJsEngine.getActivity());

        if (!result) {
            CalendarPermissionHelper.requestPermission(mJsEngine.getActivity(), 8,
                    new StoragePermissionRequestListener(mJsEngine.getActivity()),
                    JS_SYSTEM_IMP_STORAGE_PERMISSIONS);
        }
        return result;
    }

    @Override
    public Map isAppInstalled(final String packageName) {
        HashMap<String, Boolean> map = new HashMap<>();
        // An empty map signals a null engine or empty input.
        if (mJsEngine == null || TextUtils.isEmpty(packageName)) {
            MyCenterLog.error(TAG, "isAppInstalled() packageName = " + packageName);
            return map;
        }

        String newPackageName = packageName.trim();
        // Comma-separated input is checked name by name. For " a,,b " the trim gives "a,,b" and
        // the split gives "a", "" and "b"; the empty part is skipped, leaving keys a and b. Spaces
        // next to commas are kept, so "a, b" yields the key " b", and repeated names collapse into
        // one entry.
        if (newPackageName.contains(",")) {
            String[] packages = newPackageName.split(",");
            for (String splitPackageName : packages) {
                if (!TextUtils.isEmpty(splitPackageName)) {
                    map.put(splitPackageName, PackageUtils.isAppInstalled(mJsEngine.getActivity(), splitPackageName));
                }
            }
        } else {
            map.put(newPackageName, PackageUtils.isAppInstalled(mJsEngine.getActivity(), newPackageName));
        }
        return map;
    }

    @Override
    public Map appInstallInfo(String packageName) {
        HashMap<String, Object> map = new HashMap<>();
        if (mJsEngine == null || TextUtils.isEmpty(packageName)) {
            MyCenterLog.error(TAG, "appInstallInfo() packageName = " + packageName);
            return map;
        }

        // Unlike isAppInstalled, the packageName is not trimmed; it is echoed back as given and
        // used for every lookup below.
        map.put("packageName", packageName);
        map.put("isAppInstalled", PackageUtils.isAppInstalled(mJsEngine.getActivity(), packageName));
        map.put("versionCode", PackageUtils.getVersionCode(mJsEngine.getActivity(), packageName));
        map.put("versionName", PackageUtils.getVersionName(mJsEngine.getActivity(), packageName));
        map.put("appName", PackageUtils.getApplicationName(mJsEngine.getActivity(), packageName));
        map.put("installerPackageName", PackageUtils.getInstallerPackageName(
                mJsEngine.getActivity(), packageName));
        return map;
    }

    /**
     * Saves the picture at picUrl via PicSaveUtil. A missing engine or activity, an ungranted
     * write-storage permission, or an empty URL each stop the call with the same save-failure
     * toast. suffIx is forwarded unchanged and may be null.
     */
    @Override
    public void savePic(@Nullable String picUrl, @Nullable String suffIx) {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.error(TAG, "savePic,mJsEngine or activity is null.");
            ToastUtils.showShortToastById(R.string.mc_crowdtest_save_failure);
            return;
        }

        // Only checks the permission; unlike checkAndOpenWritePermission, it never requests it.
        int permission = PermissionChecker.checkSelfPermission(mJsEngine.getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            MyCenterLog.error(TAG, "savePic,permission deny.");
            ToastUtils.showShortToastById(R.string.mc_crowdtest_save_failure);
            return;
        }

        if (TextUtils.isEmpty(picUrl)) {
            MyCenterLog.error(TAG, "savePic,url is null.");
            ToastUtils.showShortToastById(R.string.mc_crowdtest_save_failure);
            return;
        }
        PicSaveUtil.savePic(picUrl, mJsEngine.getActivity(), suffIx);
    }

    public void setJsEngine(JsEngine jsEngine) {
        mJsEngine = jsEngine;
    }

    /**
     * Handles the outcome of the storage request from checkAndOpenWritePermission. Success and
     * failure are only logged. The "do not ask again" outcome with request code 8 shows the
     * denied-permission dialog, provided the activity is still alive.
     */
    public static class StoragePermissionRequestListener implements PermissionRequestListener {

        private final WeakReference<Activity> weakReference;

        public StoragePermissionRequestListener(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionsSuccess, requestCode:" + requestCode);
        }

        @Override
        public void requestPermissionFailure(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionFailure, requestCode:" + requestCode);
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            if (requestCode == 8 && weakReference.get() != null) {
                CalendarPermissionHelper.showPermissionDeniedDialog(weakReference.get());
            }
        }
    }
}
