/*
 * Wraps one weakly held location listener, a Fragment or FragmentActivity, and is the handle
 * through which that screen drives LocationLocator. startLocation runs the silent flow and
 * startTipLocation the flow that may request permissions. The screen has to forward its permission
 * results to onRequestPermissionsResult or onLocationPermissionResult for a granted request to
 * restart locating. The class also shows the location-service dialog through the listener's
 * fragment manager, and remembers when the user went to location settings so that
 * resumePendingStart can restart the flow.
 */
package com.huawei.mycenter.location;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.util.JumpUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import unnamed.DialogClickListener;
import unnamed.LocationAlertDialog;
import unnamed.LocationListener;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.PermissionRecorder;
import unnamed.ReportManager;

public class LocationSubscriber {
    private static final String TAG = "Location_LocatorSubscriber";

    /**
     * Must equal the code LocationLocator uses when requesting permissions; results with any other
     * code are ignored.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 101;

    private static final String HOME_ACTIVITY = "MainActivity";

    /**
     * Built by LocationObservers from the listener's class name and hash code.
     */
    private final String identity;

    /**
     * Weak so the subscriber never keeps the screen alive; it becomes null after clearObserver.
     */
    private WeakReference<LocationListener> observerRef;

    /**
     * Set when the user confirms the dialog and settings are opened; consumed by
     * resumePendingStart.
     */
    private boolean pendingLocationStart;

    LocationSubscriber(String identity, WeakReference<LocationListener> observerRef) {
        this.identity = identity;
        this.observerRef = observerRef;
    }

    @Nullable
    private FragmentManager getFragmentManager() {
        FragmentManager mFragmentManager = null;
        LocationListener mObserver = getObserver();
        if (mObserver instanceof FragmentActivity) {
            mFragmentManager = ((FragmentActivity) mObserver).getSupportFragmentManager();
        } else if (mObserver instanceof Fragment) {
            mFragmentManager = ((Fragment) mObserver).getChildFragmentManager();
        }
        return mFragmentManager;
    }

    /**
     * Both dialog buttons do their own handling first and then forward the click to clickListener.
     */
    void showAlertLocationService(View.OnClickListener clickListener) {
        FragmentManager mFragmentManager = getFragmentManager();
        if (mFragmentManager == null) {
            MyCenterLog.warn(TAG, "alertLocationService, FragmentManager is null.");
            return;
        }
        LocationAlertDialog alertDialog = new LocationAlertDialog(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "alertLocationService, cancel");
                clickListener.onClick(view);
            }

            @Override
            public void onPositiveClick(View view) {
                Activity activity = getObserverActivity();
                if (activity != null) {
                    MyCenterLog.info(TAG, "alertLocationService, confirm");
                    JumpUtil.jumpLocationSettings(activity);
                    pendingLocationStart = true;
                } else {
                    MyCenterLog.warn(TAG, "alertLocationService, context is null.");
                }
                clickListener.onClick(view);
            }
        });
        alertDialog.show(mFragmentManager);
    }

    @Nullable
    Activity getObserverActivity() {
        Activity mActivity = null;
        LocationListener mObserver = getObserver();
        if (mObserver instanceof FragmentActivity) {
            mActivity = (FragmentActivity) mObserver;
        } else if (mObserver instanceof Fragment) {
            mActivity = ((Fragment) mObserver).getActivity();
        }
        return mActivity;
    }

    @Nullable
    String getIdentity() {
        return identity;
    }

    @Nullable
    LocationListener getObserver() {
        return observerRef != null ? observerRef.get() : null;
    }

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        onLocationPermissionResult(requestCode, permissions, grantResults, null, null);
    }

    /**
     * The dialog flag is reset first so a later tip flow can reach the app-settings branch again.
     * Any DENIED entry makes the result not granted; for example [GRANTED, DENIED] gives false,
     * and an empty array counts as all granted. Reports are sent only when both button strings are
     * non-empty, so the two-argument overload never reports.
     */
    public void onLocationPermissionResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults,
                                           String agreeString, String cancelString) {
        LocationLocator.getInstance().setPermissionDialogShowing(false);
        MyCenterLog.info(TAG, "onLocationPermission, requestCode : " + requestCode
                + ", permissions : " + Arrays.toString(permissions));
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            boolean isAllGranted = true;
            for (int r : grantResults) {
                if (r == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                MyCenterLog.info(TAG, "onLocationPermission, permission is allGranted, identity:"
                        + identity + " startLocationWithPermission");
                LocationLocator.getInstance().startLocationWithPermission(this);
                if (!TextUtils.isEmpty(agreeString) && !TextUtils.isEmpty(cancelString)) {
                    // 上报点击同意按钮
                    ReportManager.getInstance().clickAgreeLocPerm(HOME_ACTIVITY,
                            agreeString, cancelString);
                }
            } else {
                MyCenterLog.warn(TAG, "onLocationPermission, permission is not granted.");
                // Marking location active on denial makes later flows stop at their "has already
                // location" check instead of trying again.
                LocationUtil.getInstance().setLocationActive(true);
                if (!TextUtils.isEmpty(agreeString) && !TextUtils.isEmpty(cancelString)) {
                    // 上报点击拒绝按钮
                    ReportManager.getInstance().clickDenyLocPerm(HOME_ACTIVITY,
                            agreeString, cancelString);
                }
            }
            // The permission is recorded together with whether it was denied.
            PermissionRecorder.getInstance().recordPermission(LocationUtil.LOCATION_PERMISSIONS, !isAllGranted);
        }
    }

    /**
     * Runs the silent flow once after a settings jump, then clears the mark; does nothing
     * otherwise.
     */
    public void resumePendingStart() {
        if (pendingLocationStart) {
            startLocation();
            pendingLocationStart = false;
        }
    }

    /**
     * Drops the weak reference so getObserver and getObserverActivity return null afterwards.
     */
    void clearObserver() {
        if (observerRef != null) {
            observerRef.clear();
            observerRef = null;
        }
    }

    public void startLocation() {
        MyCenterLog.info(TAG, "startLocation, identity:" + identity);
        LocationLocator.getInstance().startLocation(this, false);
    }

    public void startTipLocation() {
        MyCenterLog.info(TAG, "startTipLocation, identity:" + identity);
        LocationLocator.getInstance().startLocation(this, true);
    }
}
