/*
 * Drives location lookup for a screen (a FragmentActivity or Fragment held weakly as the
 * observer): it makes sure the area configuration file is present, asks for location permission,
 * prompts to turn on location service and requests a location through LocationManager. startLocate
 * is the entry point, and both startLocationFlow and startLocateWithPermission first check the
 * area file; if a download is needed they stop and leave startType set so the download event
 * handler can rerun the same path. The permission result and the return from location settings
 * come back through onLocationPermission and onLocationService. A resolved location becomes an
 * area that is cached, written to file and posted on RxBus, and release unregisters listeners and
 * drops the observer.
 */
package com.huawei.mycenter.location.bean;

import unnamed.PreferenceManager;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.huawei.hms.location.LocationResult;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.ConfirmDialogFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.networkapikit.bean.AreaJson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.AreaDownloadEvent;
import unnamed.AreaJsonFile;
import unnamed.AreaLocationCache;
import unnamed.AreaPresenter;
import unnamed.CityNameResolver;
import unnamed.ClientCfgProvider;
import unnamed.DialogClickListener;
import unnamed.HashUtils;
import unnamed.LocationManager;
import unnamed.LocationObserver;
import unnamed.a31;
import unnamed.l21;

/**
 * 搜索定位能力
 */
public class Locator {
    private static final String TAG = "Locator";

    /**
     * Sent with the permission request and checked in onLocationPermission; other request codes
     * are ignored.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 101;

    /**
     * 通过自动定位流程进来
     */
    private static final int TYPE_START_WITH_FLOW = 1;

    /**
     * 通过授权地理位置权限进来
     */
    private static final int TYPE_START_WITH_PERMISSION = 2;

    /**
     * Stored as given and only returned by getIdentity.
     */
    private String identity;
    /**
     * Weak so that the Locator does not keep the screen alive; release clears and nulls it.
     */
    private WeakReference<LocationObserver> observerRef;
    /**
     * Registration for area download events, reused while active, replaced when null or disposed,
     * and unregistered in release.
     */
    private l21 downloadDisposable;
    /**
     * The single listener passed to every location request; release removes it from
     * LocationManager and sets it to null.
     */
    private LocationListener locationListener;
    /**
     * Created lazily from the current activity the first time a download is needed.
     */
    private AreaPresenter areaPresenter;
    /**
     * Set when the user confirms the service dialog and is sent to settings, and cleared by
     * onLocationService after one restart.
     */
    private boolean openLocationServiceFlag;
    /**
     * Records which start path last ran (1 for the flow, 2 for the permission path), so that a
     * finished download resumes that path.
     */
    private int startType;

    /**
     * 构造方法
     *
     * @param identity 标识
     * @param weakRef  对象的弱应用
     */
    public Locator(String identity, WeakReference<LocationObserver> weakRef) {
        this.identity = identity;
        observerRef = weakRef;
        locationListener = new LocationListener();
    }

    /**
     * 提醒用户开启定位服务
     */
    private void alertLocationService() {
        // Without a FragmentManager, because the observer is gone or is neither an activity nor a
        // fragment, no dialog is shown.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            MyCenterLog.warn(TAG, "alertLocationService, FragmentManager is null.");
            return;
        }

        new ConfirmDialogFragment(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                // The activity is looked up at click time because the observer may have been
                // collected since the dialog opened.
                Activity activity = getActivity();
                if (activity != null) {
                    MyCenterLog.debug(TAG, "alertLocationService, confirm");
                    JumpUtil.jumpLocationSettings(activity);
                    // Set only after the settings screen is launched, so the next
                    // onLocationService call restarts locating.
                    openLocationServiceFlag = true;
                } else {
                    MyCenterLog.warn(TAG, "alertLocationService, context is null.");
                }
            }

            @Override
            public void onNegativeClick(View view) {
                // Cancelling only logs, and no declined state is recorded here.
                MyCenterLog.debug(TAG, "alertLocationService, cancel");
            }
        }).show(fragmentManager);
    }

    /**
     * 获取调用方对应的Activity
     *
     * @return Activity
     */
    @Nullable
    private Activity getActivity() {
        Activity activity = null;
        LocationObserver observer = getObserver();
        // A FragmentActivity observer is the activity itself, a Fragment observer gives its host,
        // which is null while detached, and any other observer gives null.
        if (observer instanceof FragmentActivity) {
            activity = (FragmentActivity) observer;
        } else if (observer instanceof Fragment) {
            activity = ((Fragment) observer).getActivity();
        }
        return activity;
    }

    /**
     * 获取Fragment管理者
     *
     * @return FragmentManager
     */
    @Nullable
    private FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        LocationObserver observer = getObserver();
        if (observer instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) observer).getSupportFragmentManager();
        } else if (observer instanceof Fragment) {
            // Fragments use their child manager, so the dialog is attached to the fragment.
            fragmentManager = ((Fragment) observer).getChildFragmentManager();
        }
        return fragmentManager;
    }

    /**
     * 判断是否需要下载行政区划json文件，需要时触发下载
     */
    private boolean isNeedDownloadAreaCfg() {
        // Returns false without a download only when a matching file is on disk; otherwise it
        // returns true, even when the download could not start for lack of an activity.
        if (isAreaConfigFileExist()) {
            return false;
        }

        // Registers once for the download-finished event and reuses the registration while it is
        // alive; the consumer reruns the path stored in startType.
        if (downloadDisposable == null || downloadDisposable.isDisposed()) {
            downloadDisposable = RxBus.getInstance().register(AreaDownloadEvent.class,
                    new RxAreaDownloadConsumer(this));
        }

        if (areaPresenter == null) {
            Activity activity = getActivity();
            if (activity == null) {
                MyCenterLog.warn(TAG, "checkAreaConfig, activity is null.");
                return true;
            }

            areaPresenter = new AreaPresenter(activity);
        }
        // The download is started again on every call that finds the file missing, also with an
        // existing presenter.
        areaPresenter.startDownload();
        return true;
    }

    /**
     * 以授权权限方式开始定位
     */
    private void startLocateWithPermission() {
        // Set before the area check so that a pending download returns to this path.
        startType = TYPE_START_WITH_PERMISSION;
        if (isNeedDownloadAreaCfg()) {
            MyCenterLog.warn(TAG, "startLocateWithPermission, not exist area config json file.");
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            MyCenterLog.warn(TAG, "startLocateWithPermission, activity is null.");
            return;
        }

        // Unlike startLocationFlow, this path checks neither an earlier declined service nor an
        // existing location.
        if (LocationManager.isLocationServiceOpen(activity)) {
            MyCenterLog.debug(TAG, "onLocationPermission, start location.");
            LocationManager.getInstance().setLocating(true);
            LocationManager.getInstance().requestLocation(locationListener, activity);
        } else {
            MyCenterLog.debug(TAG, "onLocationPermission, alert location service dialog.");
            // Marks the dialog as shown and locating as off before the dialog appears.
            LocationManager.getInstance().setServiceDialogShown(true);
            LocationManager.getInstance().setLocating(false);
            alertLocationService();
        }
    }

    /**
     * 启动地理定位
     */
    private void startLocationFlow() {
        // Recorded first so that a download started below resumes this path.
        startType = TYPE_START_WITH_FLOW;
        if (isNeedDownloadAreaCfg()) {
            MyCenterLog.warn(TAG, "startLocationFlow, not exist area config json file.");
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            MyCenterLog.warn(TAG, "startLocationFlow, activity is null.");
            return;
        }

        // An existing location ends the flow without a new request.
        if (LocationManager.getInstance().isLocated()) {
            MyCenterLog.debug(TAG, "startLocationFlow, has already location.");
            return;
        }

        // Checks go permission, then service, then request, and each refused step consults
        // LocationManager's declined state so the user is not prompted again once they declined.
        if (LocationManager.hasLocationPermission(activity)) {
            if (LocationManager.isLocationServiceOpen(activity)) {
                MyCenterLog.debug(TAG, "startLocationFlow, start location.");
                LocationManager.getInstance().requestLocation(locationListener, activity);
                LocationManager.getInstance().setLocating(true);
            } else {
                if (!LocationManager.getInstance().isLocationServiceDeclined()) {
                    MyCenterLog.debug(TAG, "startLocationFlow, alert location service dialog.");
                    LocationManager.getInstance().setServiceDialogShown(true);
                    LocationManager.getInstance().setLocating(false);
                    alertLocationService();
                } else {
                    MyCenterLog.debug(TAG, "startLocationFlow, user is not open location service.");
                }
            }
        } else {
            MyCenterLog.debug(TAG, "startLocationFlow, permissions not granted.");
            if (!LocationManager.getInstance().isPermissionDeclined()) {
                MyCenterLog.debug(TAG, "startLocationFlow, request location permissions.");
                // The result comes back through onLocationPermission with this request code, and
                // the requested flag is set after asking.
                LocationManager.requestPermission(activity, REQUEST_CODE_PERMISSION_LOCATION);
                LocationManager.getInstance().setPermissionRequested(true);
            } else {
                MyCenterLog.debug(TAG, "startLocationFlow, user is not agree location permissions.");
            }
        }
    }

    /**
     * 获取某个Locator的唯一标识
     *
     * @return 标识
     */
    @Nullable
    public String getIdentity() {
        return identity;
    }

    /**
     * 获取调用方对象，例如Fragment/Activity
     *
     * @return 对象
     */
    @Nullable
    public LocationObserver getObserver() {
        // Null after release or once the observer has been collected.
        return observerRef != null ? observerRef.get() : null;
    }

    /**
     * 判断端侧行政区划json文件是否存在
     *
     * @return 是否存在
     */
    public boolean isAreaConfigFileExist() {
        // A stored file counts only if its path contains the hash of the current config URL; a
        // path made for another URL is treated as stale.
        String areaConfUrl = ClientCfgProvider.getConfigUrl();
        String urlMd5 = HashUtils.hash(areaConfUrl);
        String areaConfigFile = PreferenceManager.getInstance().getString("area_json_file", null);
        if (!TextUtils.isEmpty(areaConfigFile)) {
            File cacheFile = new File(areaConfigFile);
            if (cacheFile.exists()) {
                if (!TextUtils.isEmpty(urlMd5) && areaConfigFile.contains(urlMd5)) {
                    return true;
                }
                // A stale file is deleted and false is returned, which makes isNeedDownloadAreaCfg
                // start a new download; the delete result is only logged.
                boolean deleteResult = cacheFile.delete();
                MyCenterLog.log(TAG, " cache file exists,"
                        + "but it is not the certain url's mapping file."
                        + " And delete operation result is " + deleteResult, false);
            }
        }
        // Also false when no path is stored or the stored file does not exist.
        return false;
    }

    /**
     * 响应权限请求回调
     *
     * @param requestCode  onRequestPermissionsResult对应的requestCode
     * @param grantResults onRequestPermissionsResult对应的grantResults
     */
    public void onLocationPermission(int requestCode, @NonNull int[] grantResults) {
        // Same as the full variant, with analytics reporting turned off.
        onLocationPermission(requestCode, grantResults, false, null, null);
    }

    /**
     * 响应权限请求回调
     *
     * @param requestCode  onRequestPermissionsResult对应的requestCode
     * @param grantResults onRequestPermissionsResult对应的grantResults
     * @param needReportClick 是否需要上报点击事件
     * @param resID 资源ID
     * @param currentActivityName 当前Activity
     */
    public void onLocationPermission(int requestCode, @NonNull int[] grantResults, boolean needReportClick,
        String resID, String currentActivityName) {
        MyCenterLog.debug(TAG, "onLocationPermission, requestCode : " + requestCode);
        // Any other request code is ignored entirely.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            // 任一权限被拒绝（-1）即视为未全部授权
            boolean allGranted = true;
            // An empty result array counts as granted, because the loop finds no -1.
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                MyCenterLog.debug(TAG, "onLocationPermission, permission is allGranted.");
                // Starts the permission path, which still checks the area file and the location
                // service.
                startLocateWithPermission();
                // 上报同意
                if (needReportClick) {
                    AnalyticsReporter.reportPermissionGranted("MainActivity", resID, currentActivityName);
                }
            } else {
                MyCenterLog.warn(TAG, "onLocationPermission, permission is not granted.");
                // A denial only clears the locating flag, and no declined state is recorded here.
                LocationManager.getInstance().setLocating(false);
                // 上报拒绝
                if (needReportClick) {
                    AnalyticsReporter.reportPermissionDenied("MainActivity", resID, currentActivityName);
                }
            }
        }
    }

    /**
     * 响应定位服务开关状态变化
     */
    public void onLocationService() {
        // Acts only after the user was sent to settings from the dialog, and the flag is cleared
        // after startLocate returns, so each visit to settings triggers one restart.
        if (openLocationServiceFlag) {
            startLocate();
            openLocationServiceFlag = false;
        }
    }

    /**
     * 释放Locator持有的资源
     */
    public void release() {
        // Each resource is released and then nulled, so a second call does nothing.
        if (downloadDisposable != null) {
            RxBus.getInstance().unregister(downloadDisposable);
            downloadDisposable = null;
        }

        if (areaPresenter != null) {
            areaPresenter.release();
            areaPresenter = null;
        }

        if (locationListener != null) {
            LocationManager.getInstance().removeCallback(locationListener);
            locationListener = null;
        }

        if (observerRef != null) {
            // This clears the WeakReference object the caller supplied, so the caller's reference
            // is emptied too.
            observerRef.clear();
            observerRef = null;
        }
    }

    /**
     * 开启定位
     */
    public void startLocate() {
        // Runs only when area location is supported and auto mode is on; otherwise it only logs.
        if (AreaLocationCache.isSupported() && AreaLocationCache.isAutoLocationMode()) {
            // When no area file is saved yet, the cached area is written to file and posted on
            // RxBus before the flow starts, so subscribers get the last known area first.
            if (!AreaJsonFile.isSaved()) {
                AreaJson areaJson = AreaLocationCache.getCachedArea();
                if (areaJson != null) {
                    AreaJsonFile.write(TAG, areaJson.toJSONString());
                    RxBus.getInstance().post(areaJson);
                }
            }

            startLocationFlow();
        } else {
            MyCenterLog.debug(TAG, "startLocate, not support or not auto location mode.");
        }
    }

    /**
     * 定位回调监听
     */
    private static class LocationListener extends LocationManager.LocationCallback {
        /**
         * 高德定位结果回调，解析返回的定位数据
         *
         * @param aMapLocation 返回的定位信息
         */
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The base callback runs first, even when the location is null.
            super.onLocationChanged(aMapLocation);
            if (aMapLocation == null) {
                MyCenterLog.warn(TAG, "AMapLocation, aMapLocation is null.");
                return;
            }

            // Only a zero from k() leads to area resolution; any other value is logged and the
            // listener is removed.
            if (aMapLocation.k() == 0) {
                MyCenterLog.debug(TAG, "AMapLocation, location success.");

                AreaJson areaJson = new AreaJson();
                areaJson.setLongitude(aMapLocation.getLongitude());
                areaJson.setLatitude(aMapLocation.getLatitude());

                String code = aMapLocation.f();
                // The code from f() is mapped to a standard name; if there is no name, the
                // listener is removed and nothing is cached or posted.
                String name = CityNameResolver.getStandardName(code);
                if (!TextUtils.isEmpty(name)) {
                    // The id from a() is the fallback, and it is replaced by the standard area id
                    // for the code when one exists.
                    String areaID = aMapLocation.a();
                    String areaIDStandard = CityNameResolver.getAreaId(code);
                    if (!TextUtils.isEmpty(areaIDStandard)) {
                        areaID = areaIDStandard;
                    }
                    areaJson.setAreaID(areaID);
                    areaJson.setAreaName(name);
                    areaJson.setAreaCodeStandard("4");
                    areaJson.setDefault(false);

                    // An area that LocationManager rejects is dropped without caching, and the
                    // listener stays registered.
                    if (LocationManager.isAreaInvalid(areaJson, null)) {
                        MyCenterLog.debug(TAG, "AMapLocation, areaID is empty.");
                        return;
                    }

                    // 激活缓存当前地址
                    AreaLocationCache.cacheArea(areaJson);
                    // Cache and file are written before the area is posted on RxBus.
                    AreaJsonFile.write(TAG, areaJson.toJSONString());

                    // cache时间戳清空
                    PreferenceManager.getInstance().putString("home_page_efg_cache_time", "");

                    RxBus.getInstance().post(areaJson);

                    // The success report happens only on this path, before the listener is
                    // removed.
                    AnalyticsReporter.reportLocationResult("MainActivity");
                    // 取消定位监听
                    LocationManager.getInstance().removeCallback(this);
                } else {
                    MyCenterLog.debug(TAG, "AMapLocation, get standard name failed, city code is : " + code);
                    // Failure paths call the two-argument removeCallback with null, while the
                    // success path uses the one-argument form.
                    LocationManager.getInstance().removeCallback(this, null);
                }
            } else {
                MyCenterLog.warn(TAG, "AMapLocation, location failed, error code is : " + aMapLocation.k());
                LocationManager.getInstance().removeCallback(this, null);
            }
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // A null result or an empty location list returns early with only a log.
            if (locationResult == null) {
                MyCenterLog.warn(TAG, "hmsLocation, result is null.");
                return;
            }

            List<Location> locationList = locationResult.getLocations();
            if (locationList.isEmpty()) {
                MyCenterLog.warn(TAG, "hmsLocation, locationList is empty.");
                return;
            }

            for (Location location : locationList) {
                AreaJson areaJson = new AreaJson();
                areaJson.setLatitude(location.getLatitude());
                areaJson.setLongitude(location.getLongitude());
            }
        }
    }

    /**
     * 下载行政区划配置回调
     */
    private static class RxAreaDownloadConsumer implements a31<AreaDownloadEvent> {
        /**
         * Held strongly; release's unregister call is the only step here that detaches this
         * consumer from events.
         */
        private Locator locator;

        RxAreaDownloadConsumer(Locator locator) {
            this.locator = locator;
        }

        @Override
        public void accept(AreaDownloadEvent areaDownloadEvent) {
            MyCenterLog.debug(TAG, "RxAreaDownloadConsumer, accept areaDownloadEvent.");
            if (locator != null) {
                // Reruns the start path that asked for the download, and that path checks the area
                // file again first, so a file that is still missing starts another download.
                switch (locator.startType) {
                    case TYPE_START_WITH_FLOW:
                        locator.startLocationFlow();
                        break;
                    case TYPE_START_WITH_PERMISSION:
                        locator.startLocateWithPermission();
                        break;
                    // Reached only when startType is neither of the two constants.
                    default:
                        MyCenterLog.warn(TAG, "RxAreaDownloadConsumer.accept, unknown start type.");
                }
            }
        }
    }
}
