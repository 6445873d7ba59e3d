/*
 * Gathers the app's location rules: a stored authorization switch, runtime permission checks and
 * requests, country detection, and a singleton holding per-session location flags. The switch
 * value read from AreaCacheManager encodes the state: -1 means authorized, 0 is treated as unset,
 * and any other value is a millisecond timestamp used for staleness. isLocationEnabled,
 * requestLocationPermissions and hasAllPermissionsGranted first check the switch and refuse when
 * it is not -1. A location service is started only for the country code CN.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.accountkit.export.AccountHelper;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationUtil {
    /**
     * Coarse and fine location are always checked and requested together.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    private static final String TAG = "LocationUtil";
    /**
     * Static cache of a positive check; once it is true, hasAllPermissionsGranted stops asking the
     * system.
     */
    private static boolean allPermissionsGranted = false;
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile LocationUtil instance = null;
    // 是否有位置更新
    private boolean locationUpdated;
    // 定位激活状态
    private boolean locationActive;
    // 是否待定位
    private boolean pendingRefresh = false;
    // 是否请求过定位权限
    private boolean permissionRequested = false;

    private LocationUtil() {
        locationUpdated = false;
        locationActive = false;
    }

    /**
     * 如果禁用定位让过期时间大于48小时
     */
    public static void setLocationSwitch(boolean b) {
        // Enabling stores -1; disabling stores a time two days back, so isLocationStale turns true
        // as soon as any further time passes.
        AreaCacheManager.setLocationAuthorizedSwitch(b ? -1L : System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS);
    }

    /**
     * 定位授权开关打开时返回true
     */
    public static boolean isLocationAuthorized() {
        return AreaCacheManager.getLocationAuthorizedSwitch() == -1L;
    }

    /**
     * 定位授权开关打开且系统网络或GPS定位可用时返回true
     */
    public static boolean isLocationEnabled(Context context) {
        // The system check runs only after the app-level switch passes; either the network
        // provider or the GPS provider being enabled is enough.
        if (!isLocationAuthorized()) {
            MyCenterLog.warn(TAG, "isLocationEnabled, don't request system location permission, "
                + "Location Authorized Switch is closed.");
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
    }

    /**
     * 录下当前定位时的毫秒数
     */
    public static void recordLocationSwitchTime() {
        AreaCacheManager.setLocationAuthorizedSwitch(System.currentTimeMillis());
    }

    /**
     * 判断定位的开关是否在2天以上
     */
    public static boolean isLocationStale() {
        long switchTime = AreaCacheManager.getLocationAuthorizedSwitch();
        long current = System.currentTimeMillis();
        // -1 and any other negative value never count as stale; a stored timestamp becomes stale
        // once more than two days have passed.
        if (switchTime < 0) {
            return false;
        } else {
            return current - switchTime > 2 * DateUtils.DAY_IN_MILLIS;
        }
    }

    // 判断是否需要展示定位权限的申请说明。
    public static boolean shouldShowPermissionRationale(Activity activity) {
        // Returns true as soon as either permission needs a rationale.
        for (String permission : LOCATION_PERMISSIONS) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static void resetLocationSwitch() {
        AreaCacheManager.setLocationAuthorizedSwitch(-1L);
    }

    public static boolean isLocationPolicyAccepted() {
        return SysCfgUtil.isSupportArea();
    }

    public static void requestLocationPermissions(Activity activity, int requestCode) {
        // Nothing is requested while the switch is off; only a warning is logged.
        if (isLocationAuthorized()) {
            requestPermissions(activity, requestCode, LOCATION_PERMISSIONS);
        } else {
            MyCenterLog.warn(TAG, "reqLocationPermissions, don't request system location permission, "
                + "Location Authorized Switch is closed.");
        }
    }

    private static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        // Requests happen only for apps targeting API 23 or later, and only for permissions listed
        // as ungranted; an empty list sends no request.
        if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = findUngrantedPermissions(activity, permissions);
            if (deniedPermissions.size() > 0) {
                activity.requestPermissions(deniedPermissions.toArray(new String[0]), requestCode);
            }
        }
    }

    private static List<String> findUngrantedPermissions(Activity activity, String[] permissionArray) {
        List<String> deniedPermissions = new ArrayList<>(permissionArray.length);
        for (String permission : permissionArray) {
            // A permission is listed when it is not granted or when a rationale should be shown
            // for it.
            if (PermissionChecker.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED
                    || activity.shouldShowRequestPermissionRationale(permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    // 定位开关未设置时返回true
    public static boolean isLocationSwitchUnset() {
        return AreaCacheManager.getLocationAuthorizedSwitch() == 0L;
    }

    // 未手动选择城市时返回true
    public static boolean isAutoSelectCity() {
        // Defaults to automatic selection when the preference was never written.
        return !PreferenceManager.getInstance().getBoolean("select_city_manually", false);
    }

    /**
     * 检查城市信息是否匹配：getAreaID 和 getAreaName 都不为空时，检查 areaId 是否等于 getAreaID
     */
    public static boolean isAreaMatch(AreaJson areaJson, String areaId) {
        // Only a record with both id and name present is compared. A null record, or one missing
        // either field, matches any areaId, while a complete record needs a non-empty, equal
        // areaId.
        if (areaJson != null) {
            String compatibleAreaId = areaJson.getAreaID();
            String compatibleAreaName = areaJson.getAreaName();
            if (!TextUtils.isEmpty(compatibleAreaId) && !TextUtils.isEmpty(compatibleAreaName)) {
                if (TextUtils.isEmpty(areaId)) {
                    return false;
                }
                return areaId.equals(compatibleAreaId);
            }
        }
        return true;
    }

    /**
     * 获取单例实例
     */
    public static LocationUtil getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    public void setPermissionRequested(boolean permissionRequested) {
        this.permissionRequested = permissionRequested;
    }

    public static String getCountryCode() {
        // Guests get CN inside the China region and the issue country code otherwise; signed-in
        // users get the account's service country code, and an empty string when no account info
        // is available.
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.info(TAG, "getCountryCode, isGuestMode.");
            if (RegionHelper.getInstance().isChina()) {
                MyCenterLog.info(TAG, "getCountryCode, isChina.");
                return "CN";
            } else {
                return GrsUtil.getInstance().getIssueCountryCode();
            }
        } else {
            AccountInfo accountInfo = (AccountInfo) AccountHelper.getAccountInfo();
            if (accountInfo != null) {
                MyCenterLog.info(TAG, "getCountryCode, getServiceCountryCode : ", accountInfo.getServiceCountryCode());
                return accountInfo.getServiceCountryCode();
            }
        }
        return "";
    }

    public static boolean isNotChina() {
        return !"CN".equals(getCountryCode());
    }

    public void setLocationUpdated(boolean locationUpdated) {
        this.locationUpdated = locationUpdated;
    }

    /**
     * 注册位置更新监听。
     */
    public void registerLocationObserver(@Nullable UpdateController service,
        @Nullable LocationListener locationObserver) {
        // Registration is skipped with an error log when either argument is null or the app is in
        // guest mode.
        if (service == null || locationObserver == null || AccountHelper.isGuestMode()) {
            MyCenterLog.error(TAG, "onCreateLocationService, service or locationObserver is null or guestMode, return.");
            return;
        }
        service.setListener(locationObserver);
    }

    /**
     * 重置待定位、权限请求和定位激活状态
     */
    public void resetState() {
        // Clears the pending, requested and active flags but leaves locationUpdated unchanged.
        pendingRefresh = false;
        permissionRequested = false;
        locationActive = false;
    }

    /**
     * 如果位置是当前激活状态返回true，如不是返回false。
     */
    public boolean getLocationActive() {
        return locationActive;
    }

    /**
     * 是否等待定位
     */
    public boolean isLocationPending() {
        // Location counts as pending when setPendingRefresh marked it, or while the permission
        // recorder reports an ongoing request for the location permissions.
        return pendingRefresh || PermissionRecorder.getInstance().isRequestingPermissions(LOCATION_PERMISSIONS);
    }

    /**
     * 如果位置权限被请求返回true
     */
    public boolean getPermissionRequested(){
        return permissionRequested;
    }

    /**
     * 如果有位置更新返回true如果没有返回false。
     */
    public boolean getLocationUpdated() {
        return locationUpdated;
    }

    /**
     *  检查是否已授予全部定位权限，否则返回false
     */
    public static boolean hasAllPermissionsGranted(Context context) {
        if (!isLocationAuthorized()) {
            MyCenterLog.warn(TAG, "hasAllGranted, don't request system location permission, "
                + "Location Authorized Switch is closed.");
            return false;
        }
        // A missing permission returns false without caching; once both permissions are granted,
        // the result is cached in the static flag for later calls.
        if (!allPermissionsGranted) {
            MyCenterLog.info(TAG, "hasAllGranted false, checkSelfPermission");
            for (String permission : LOCATION_PERMISSIONS) {
                if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    return false;
                }
            }
            allPermissionsGranted = true;
        }

        return true;
    }

    /**
     * 开始定位
     */
    @Nullable
    public UpdateController startLocation(@Nullable Context context) {
        if (context == null) {
            MyCenterLog.error(TAG, "onCreateLocationService, context is null.");
            return null;
        }
        UpdateController service;
        // Only CN builds and initializes a service; every other code returns null. A returned
        // service can be released with destroyLocation.
        if ("CN".equals(getCountryCode())) {
            MyCenterLog.info(TAG, "startLocation: default location");
            service = new HwLocationService();
            service.init(context);
        } else {
            MyCenterLog.info(TAG, "startLocation: not support countryCode");
            return null;
        }
        return service;
    }

    /**
     * 销毁定位信息
     */
    public void destroyLocation(UpdateController service) {
        MyCenterLog.info(TAG, "destroyLocation...");
        // A null service is ignored.
        if (service != null) {
            service.release();
        }
    }

    /**
     * 设置定位激活状态
     */
    public void setLocationActive(boolean locationActive) {
        this.locationActive = locationActive;
    }

    /**
     * 设置是否等待定位
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * 定位开关未设置且定位权限均已授予时，打开定位开关
     */
    public static void checkAndResetLocationSwitch(Activity activity) {
        if (activity == null) {
            return;
        }
        // Turns the switch on only when it was never set, the app targets API 23 or later, and
        // neither location permission is in the ungranted list; any other state leaves the stored
        // value unchanged.
        if (AreaCacheManager.getLocationAuthorizedSwitch() == 0L) {
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> deniedPermissions = findUngrantedPermissions(activity, LOCATION_PERMISSIONS);
                if (deniedPermissions.size() == 0) {
                    setLocationSwitch(true);
                }
            }
        }
    }
}
