/*
 * Runs the app's location flow as a lazily created singleton. A LocationSubscriber hands itself in
 * through startLocation or startLocationWithPermission and becomes the single active subscriber,
 * and every exit of the flows that does not wait for an area download clears it again. Before
 * locating, each flow checks for a cached area-config file that matches the current config URL. If
 * there is none, it starts a download and registers a bus consumer that, on a ToggleState event,
 * resumes whichever flow flowType recorded. Permission, location-service and foreground checks
 * then decide between requesting permissions, showing the location-service dialog, or attaching
 * AreaJsonListener, which stores the located area and notifies observers.
 */
package com.huawei.mycenter.location;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.accountkit.export.AccountHelper;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.router.ServiceRouter;

import java.io.File;

import unnamed.AreaHelper;
import unnamed.ClientCfgProvider;
import unnamed.H5LocationListener;
import unnamed.HashUtils;
import unnamed.LocationListener;
import unnamed.LocationStateEvent;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.CommonPreferences;
import unnamed.ReportManager;
import unnamed.ToggleState;
import unnamed.UpdateController;

class LocationLocator {
    private static final String TAG = "Location_Locator";

    private static final String KEY_AREA_JSON_FILE = "area_json_file";

    private static final String KEY_EFG_CACHE_TIME = "home_page_efg_cache_time";

    private static final String PACKAGE_NAME = "com.huawei.mycenter";

    private static final String HOME_ACTIVITY = "MainActivity";

    private static final int REQUEST_LOCATION_PERMISSIONS = 101;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed locator.
     */
    private static volatile LocationLocator instance;

    /**
     * Zero-length array used only as the monitor for creating the singleton.
     */
    private static final byte[] LOCK = new byte[0];

    private final UpdateController locationService = LocationObservers.getLocationService();

    private final AreaJsonListener areaListener;

    /**
     * -1 until a flow runs, 1 after startLocationFlow and 2 after startLocationFlowWithPermission.
     * AreaDownloadConsumer reads it to decide which flow to resume once the area download
     * finishes.
     */
    private int flowType = -1;

    private AreaHelper locationRequest;

    /**
     * Bus registration for ToggleState events. It is re-registered only when null or disposed, so
     * repeated missing-file checks do not stack duplicate consumers.
     */
    private Disposable areaDownloadDisposable;

    private AreaDownloadConsumer areaDownloadConsumer;

    private boolean notGuestMode;

    /**
     * True from the moment a permission request is issued until LocationSubscriber's result
     * callback resets it through setPermissionDialogShowing(false).
     */
    private boolean permissionDialogShowing = false;

    /**
     * The one subscriber the current flow runs for. While it is non-null, new startLocation and
     * startLocationWithPermission calls are rejected.
     */
    private LocationSubscriber subscriber;

    private LocationLocator() {
        areaListener = new AreaJsonListener();
        // The service is initialised with the application context because this singleton outlives
        // any single activity.
        locationService.init(ApplicationManager.getInstance().getApplicationContext());
    }

    static LocationLocator getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocationLocator();
                    // Recorded once when the singleton is created; afterwards the consumer only
                    // ever writes false here.
                    instance.notGuestMode = !AccountHelper.isGuestMode();
                }
            }
        }
        return instance;
    }

    /**
     * The stored path counts as valid only if the file exists and the path contains the hash of
     * the current config URL. Example: after the config URL changes, the new hash no longer
     * appears in the stored path, so the old file is deleted and false is returned, which makes
     * the caller download again.
     */
    private boolean hasValidAreaFile() {
        String configUrl = ClientCfgProvider.getConfigUrl();
        String url = HashUtils.hash(configUrl);
        CommonPreferences preferenceStore = CommonPreferences.getInstance();
        String jsonFile = preferenceStore.getString(KEY_AREA_JSON_FILE, "");
        if (!TextUtils.isEmpty(jsonFile)) {
            File file = new File(jsonFile);
            if (file.exists()) {
                // An empty hash never matches, so in that case any existing file is deleted.
                if (!TextUtils.isEmpty(url) && jsonFile.contains(url)) {
                    return true;
                }
                boolean delete = file.delete();
                MyCenterLog.log(TAG, " cache file exists,but it is not the certain url's mapping file."
                        + " And delete operation result is " + delete, false);
            }
        }
        return false;
    }

    /**
     * Returns false when a valid file is cached. Otherwise it makes sure a ToggleState consumer is
     * registered, starts a fetch and returns true, telling the caller to stop and keep its
     * subscriber so the consumer can resume the flow.
     */
    private boolean needAreaDownload() {
        if (hasValidAreaFile()) {
            return false;
        }
        if (areaDownloadDisposable == null || areaDownloadDisposable.isDisposed()) {
            if (areaDownloadConsumer == null) {
                areaDownloadConsumer = new AreaDownloadConsumer();
            }
            areaDownloadDisposable = RxBus.getInstance().register(ToggleState.class, areaDownloadConsumer);
        }
        if (locationRequest == null) {
            locationRequest = new AreaHelper();
        }
        // A fetch is started on every call that finds no valid file; the AreaHelper instance is
        // reused across calls.
        locationRequest.fetchAreaList(null);
        return true;
    }

    private void onLocationAlertClick(View v) {
        // no extra handling
    }

    private void onLocationAlertCancel(View v) {
        // no extra handling
    }

    private void clearSubscriber() {
        subscriber = null;
    }

    /**
     * shouldVerifyPermission is true for the tip path, which may request permissions or open app
     * settings. It is false for the silent path, which stops early when location is already
     * active.
     */
    private void startLocationFlow(boolean shouldVerifyPermission) {
        if (subscriber == null) {
            MyCenterLog.warn(TAG, "startLocationFlow, subscriber is null.");
            return;
        }
        // Set before the download check so that, if a download is needed, AreaDownloadConsumer
        // resumes this flow; it resumes it with shouldVerifyPermission false.
        flowType = 1;
        // Returns without clearing the subscriber, because the resumed flow needs it.
        if (needAreaDownload()) {
            MyCenterLog.warn(TAG, "startLocationFlow, not exist area config json file.");
            return;
        }
        Activity activity = subscriber.getObserverActivity();
        // Continues only when the subscriber's activity is the one ActivityTracker reports as
        // current, so permission requests and dialogs are raised only from the screen on top.
        if (activity == null || ActivityTracker.getInstance().getCurrentActivity() != activity) {
            MyCenterLog.warn(TAG, "startLocationFlow, current activity is " + (activity == null ? "null." : "not null."));
            clearSubscriber();
            return;
        }
        if (!shouldVerifyPermission && LocationUtil.getInstance().getLocationActive()) {
            MyCenterLog.info(TAG, "startLocationFlow, has already location.");
            clearSubscriber();
            return;
        }
        // Permissions are missing. On the tip path there are three cases: request the permissions
        // if nothing is pending; open the app's settings page if something is pending and no
        // permission dialog is showing; otherwise only log. On the silent path it only posts a
        // LocationStateEvent(true) when the location is stale.
        if (!LocationUtil.hasAllPermissionsGranted(activity)) {
            if (shouldVerifyPermission) {
                MyCenterLog.info(TAG, "startLocationFlow, ignoring location.");
                MyCenterLog.info(TAG, "startLocationFlow, permissions not granted.");
                if (!LocationUtil.getInstance().isLocationPending()) {
                    MyCenterLog.info(TAG, "startLocationFlow, request location permissions.");
                    permissionDialogShowing = true;
                    // Request code 101 matches the one LocationSubscriber checks in
                    // onLocationPermissionResult, which restarts through
                    // startLocationWithPermission when every permission is granted.
                    LocationUtil.requestLocationPermissions(activity, REQUEST_LOCATION_PERMISSIONS);
                    LocationUtil.getInstance().setPendingRefresh(true);
                } else if (!permissionDialogShowing) {
                    MyCenterLog.warn(TAG, "startLocationFlow showingPermissionDialog false");
                    JumpUtil.jumpAppDetailsSettingsForPackage(activity, PACKAGE_NAME, null);
                    LocationUtil.getInstance().setLocationActive(false);
                } else {
                    MyCenterLog.info(TAG, "startLocationFlow, user is not agree location permissions.");
                }
            } else if (LocationUtil.isLocationStale()) {
                RxBus.getInstance().post(new LocationStateEvent(true));
            }
            clearSubscriber();
            return;
        }
        // Permissions are granted. If location services are on, the listener is attached; if not,
        // the service dialog is shown only the first time, because the permissionRequested flag
        // makes later calls only log.
        if (LocationUtil.isLocationEnabled(activity)) {
            MyCenterLog.info(TAG, "startLocationFlow, start location.");
            LocationUtil.getInstance().setLocationActive(true);
            // Location results arrive in AreaJsonListener.onLocationChanged.
            locationService.setListener(areaListener);
        } else if (LocationUtil.getInstance().getPermissionRequested()) {
            MyCenterLog.info(TAG, "startLocationFlow, user is not open location service.");
        } else {
            MyCenterLog.info(TAG, "startLocationFlow, alert location service dialog.");
            LocationUtil.getInstance().setPermissionRequested(true);
            LocationUtil.getInstance().setLocationActive(false);
            // If the user confirms, the subscriber opens location settings and marks itself so
            // that resumePendingStart reruns the flow later.
            subscriber.showAlertLocationService(LocationLocator.this::onLocationAlertClick);
        }
        // Cleared even while the dialog may still be visible; the dialog's callbacks keep their
        // own reference to the subscriber.
        clearSubscriber();
    }

    /**
     * Runs after every permission was granted. Unlike startLocationFlow, it skips the permission
     * and foreground-activity checks and needs only a non-null activity.
     */
    private void startLocationFlowWithPermission() {
        if (subscriber == null) {
            MyCenterLog.warn(TAG, "startLocationFlowWithPermission, subscriber is null.");
            return;
        }
        flowType = 2;
        if (needAreaDownload()) {
            MyCenterLog.warn(TAG, "startLocationFlowWithPermission, not exist area config json file.");
            return;
        }
        Activity activity = subscriber.getObserverActivity();
        if (activity == null) {
            MyCenterLog.warn(TAG, "startLocationFlowWithPermission, activity is null.");
            clearSubscriber();
            return;
        }
        if (LocationUtil.getInstance().getLocationActive()) {
            MyCenterLog.info(TAG, "startLocationFlowWithPermission, has already location.");
            clearSubscriber();
            return;
        }
        if (LocationUtil.isLocationEnabled(activity)) {
            MyCenterLog.info(TAG, "startLocationFlowWithPermission, start location.");
            LocationUtil.getInstance().setLocationActive(true);
            locationService.setListener(areaListener);
        } else if (LocationUtil.getInstance().getPermissionRequested()) {
            MyCenterLog.info(TAG, "startLocationFlowWithPermission, user is not open location service.");
        } else {
            MyCenterLog.info(TAG, "startLocationFlowWithPermission, alert location service dialog.");
            LocationUtil.getInstance().setPermissionRequested(true);
            LocationUtil.getInstance().setLocationActive(false);
            subscriber.showAlertLocationService(LocationLocator.this::onLocationAlertCancel);
        }
        clearSubscriber();
    }

    /**
     * Starts a download when no valid file is cached. When the consumer later fires, it resumes
     * the flow flowType last recorded; with no subscriber set, that flow just logs and returns.
     */
    void downloadAreaConfig() {
        boolean isNeedDownloadAreaCfg = needAreaDownload();
        if (isNeedDownloadAreaCfg) {
            MyCenterLog.info(TAG, "downloadAreaCfg isNeedDownloadAreaCfg:" + isNeedDownloadAreaCfg);
        }
    }

    /**
     * Keeps an existing selected area that has a non-empty ID and name. Otherwise it stores the
     * default area and pushes it to observers, which also makes it LocationObservers' cached area.
     */
    void notifyDefaultArea() {
        AreaJson areaJson = AreaCacheManager.getSelectedArea(TAG);
        if (LocationObservers.isAreaValid(areaJson, null)) {
            MyCenterLog.info(TAG, "notifyDefaultArea already has cache. areaJson:" + areaJson.toAreaString());
            return;
        }
        AreaJson defaultAreaJson = AreaJson.buildDefault();
        AreaCacheManager.setSelectedArea(TAG, defaultAreaJson.toJSONString());
        LocationObservers.notifyObservers("notifyDefaultArea", defaultAreaJson);
    }

    void setPermissionDialogShowing(boolean permissionDialogShowing) {
        this.permissionDialogShowing = permissionDialogShowing;
    }

    /**
     * Only one subscriber at a time: a second caller is rejected while a flow is in progress.
     */
    void startLocation(@NonNull LocationSubscriber subscriber, boolean shouldVerifyPermission) {
        if (this.subscriber != null) {
            MyCenterLog.warn(TAG, "startLocation locator has been subscribed. identity:" + subscriber.getIdentity());
            Activity mActivity = subscriber.getObserverActivity();
            if (mActivity != null) {
                LocationUtil.hasAllPermissionsGranted(mActivity);
            }
            return;
        }
        this.subscriber = subscriber;
        boolean isGuestMode = AccountHelper.isGuestMode();
        // On the silent path, the flow stops when the location policy is not accepted, automatic
        // city selection is off, the region is outside China, or the user is a guest; guests also
        // receive the default area. The tip path skips all of these checks.
        if (!shouldVerifyPermission && (!LocationUtil.isLocationPolicyAccepted() || !LocationUtil.isAutoSelectCity()
                || LocationUtil.isNotChina() || isGuestMode)) {
            MyCenterLog.warn(TAG, "startLocation, notTipSend&notSupportArea|notAutoLocationMode|oversea|guestMode situation.");
            if (isGuestMode) {
                MyCenterLog.info(TAG, "startLocation is guestMode.");
                notifyDefaultArea();
            }
            clearSubscriber();
            return;
        }
        // When no area is selected yet, the last area notified in memory is stored and posted on
        // the bus before locating starts.
        if (!AreaCacheManager.hasSelectedArea()) {
            AreaJson cachedAreaJson = LocationObservers.getCachedAreaJson();
            if (cachedAreaJson != null) {
                // cache 到app上
                AreaCacheManager.setSelectedArea(TAG, cachedAreaJson.toJSONString());
                RxBus.getInstance().post(cachedAreaJson);
            }
        }
        startLocationFlow(shouldVerifyPermission);
    }

    /**
     * Entry point after permissions are granted; it is rejected while another subscriber is
     * active.
     */
    void startLocationWithPermission(@NonNull LocationSubscriber subscriber) {
        if (this.subscriber != null) {
            MyCenterLog.warn(TAG, "startLocationWithPermission locator has been subscribed.");
            return;
        }
        this.subscriber = subscriber;
        startLocationFlowWithPermission();
    }

    /**
     * Handles the ToggleState event after an area download. If enabled and no area is selected, it
     * clears the selection, re-reads it and notifies observers if one is readable, then resumes
     * flow 1 or 2. Any other flowType, or a disabled state, drops the subscriber.
     */
    private static class AreaDownloadConsumer implements Consumer<ToggleState> {
        @Override
        public void accept(ToggleState toggleState) {
            MyCenterLog.info(TAG, "RxAreaDownloadConsumer, accept areaDownloadEvent.");
            LocationLocator fillLocationRequest = LocationLocator.getInstance();
            if (toggleState.isEnabled()) {
                AreaJson areaJson = AreaCacheManager.getSelectedArea(TAG);
                if (!AreaCacheManager.hasSelectedArea() || areaJson == null) {
                    MyCenterLog.info(TAG, "RxAreaDownloadConsumer, accept no area cache.");
                    AreaCacheManager.clearSelectedArea();
                    areaJson = AreaCacheManager.getSelectedArea(TAG);
                    if (areaJson != null) {
                        AreaCacheManager.setSelectedArea(TAG, areaJson.toJSONString());
                        LocationObservers.notifyObservers("RxAreaDownloadConsumer", areaJson);
                    }
                }
                switch (fillLocationRequest.flowType) {
                    case 1:
                        // The resumed flow always uses the silent path, even if the original call
                        // came from startTipLocation.
                        fillLocationRequest.startLocationFlow(false);
                        break;
                    case 2:
                        fillLocationRequest.startLocationFlowWithPermission();
                        break;
                    default:
                        fillLocationRequest.notGuestMode = false;
                        fillLocationRequest.clearSubscriber();
                        break;
                }
            } else {
                fillLocationRequest.notGuestMode = false;
                fillLocationRequest.clearSubscriber();
            }
        }
    }

    /**
     * A location result is dropped when LocationUtil.isAreaMatch(areaJson, null) is true.
     * Otherwise it is stored as the selected area, handed to the H5 adapter if one is routed,
     * broadcast to observers, and then the home-page cache time is blanked and a report is sent.
     */
    private static class AreaJsonListener implements LocationListener {
        @Override
        public void onLocationChanged(@NonNull AreaJson areaJson) {
            if (LocationUtil.isAreaMatch(areaJson, null)) {
                MyCenterLog.info(TAG, "AMapLocation, areaID is empty.");
                return;
            }
            H5LocationListener h5LocationAdapter = ServiceRouter.getService(H5LocationListener.class, "IH5LocationAdapter");
            AreaCacheManager.setSelectedArea(TAG, areaJson.toJSONString());
            // area 给到 h5
            if (h5LocationAdapter != null) {
                AreaJson uploadH5Area = new AreaJson();
                // Null coordinates become 0 only in the H5 copy; the stored and broadcast area
                // keeps its original values.
                uploadH5Area.setLongitude(areaJson.getLongitude() == null ? 0 : areaJson.getLongitude());
                uploadH5Area.setLatitude(areaJson.getLatitude() == null ? 0 :areaJson.getLatitude());
                uploadH5Area.setAreaID(areaJson.getAreaID());
                uploadH5Area.setAreaName(areaJson.getAreaName());
                uploadH5Area.setAreaCodeStandard(areaJson.getAreaCodeStandard());
                uploadH5Area.setDefault(areaJson.isDefault());
                h5LocationAdapter.updateH5Location(uploadH5Area);
            }
            LocationObservers.notifyObservers("LocationListener", areaJson);
            PreferenceManager.getInstance().putString(KEY_EFG_CACHE_TIME, "");
            ReportManager.getInstance().clickSwitchAutoLoc(HOME_ACTIVITY);
        }
    }
}
