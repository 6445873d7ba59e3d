/*
 * Shares the user's selected area and location state with web pages and lets them start area
 * selection or location requests. The area lives in the static mSelectedArea, so all instances
 * share it. The static setters fill it or merge it with the area cached by AreaCacheManager.
 * getGeoLocation returns it as JSON, falling back to the cached area when it lacks an ID or a
 * name. startAreaSelectedActivity routes to /area with the current area, and the startLocation
 * methods pass request code 1009 or 1010 to the hosting WebViewActivity.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.mcwebview.contract.js.JSCourse;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.util.JsonUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.Route;

/**
 * 位置信息功能
 *
 */
@Route(uri = JSCourse.class)
public class JSCourseImp implements JSCourse {
    private static final String TAG = "Location_JSCourseImp";

    // 用户选定城市成功
    private static AreaJson mSelectedArea;
    /**
     * The context used to start the /area route in startAreaSelectedActivity.
     */
    private final Context mContext;

    private JsPermissionCheckListener mJsPermissionCheckListener;
    /**
     * These codes are handed to setTopOffset: 1009 for a plain location request, and 1010 when the
     * page also asked for city selection.
     */
    private static final int PERMISSION_REQUEST_CODE_H5 = 1009;
    private static final int PERMISSION_REQUEST_CODE_H5_CITY = 1010;
    /**
     * Held weakly; startLocation returns quietly once the activity is gone, and does nothing at
     * all if setActivity was never called.
     */
    private WeakReference<FragmentActivity> mActivity;

    public JSCourseImp(Context context) {
        this.mContext = context;
    }

    public static void setSelectedArea(AreaJson selectedArea) {
        AreaJson cacheJson = AreaCacheManager.getSelectedArea(TAG);
        if (selectedArea != null) {
            MyCenterLog.infoWithArgs(TAG, "setSelectedArea selectedArea ", selectedArea.toAreaString());
        }
        if (cacheJson != null) {
            MyCenterLog.infoWithArgs(TAG, "setSelectedArea cacheJson ", cacheJson.toAreaString());
        }
        // Merging in place keeps the same object, so the latitude, longitude, state and jump-city
        // state already held survive. Only the code, ID, name and default flag are copied.
        if (mSelectedArea != null && selectedArea != null && selectedArea.getState() == 1) {
            // For example, an incoming state-1 area with ID 110000 and a cached ID of 100000 gives
            // the held area ID 110000. A cached ID of 310000 instead gives it 310000, and the
            // incoming ID is ignored.
            if (TextUtils.isEmpty(cacheJson.getAreaID()) || "100000".equals(cacheJson.getAreaID())) {
                mSelectedArea.setAreaCodeStandard(selectedArea.getAreaCodeStandard());
                mSelectedArea.setAreaID(selectedArea.getAreaID());
                mSelectedArea.setAreaName(selectedArea.getAreaName());
                mSelectedArea.setDefault(selectedArea.isDefault());
            } else {
                mSelectedArea.setAreaCodeStandard(cacheJson.getAreaCodeStandard());
                mSelectedArea.setAreaID(cacheJson.getAreaID());
                mSelectedArea.setAreaName(cacheJson.getAreaName());
                mSelectedArea.setDefault(cacheJson.isDefault());
            }
        } else {
            // Reached when no area is held, the incoming area is null, or its state is not 1. The
            // incoming area replaces the held one, and only if it is non-null and the cached ID is
            // 100000 are its code, ID, name and default flag overwritten from the cache.
            mSelectedArea = selectedArea;
            if (mSelectedArea == null || !"100000".equals(cacheJson.getAreaID())) {
                return;
            } else {
                mSelectedArea.setAreaCodeStandard(cacheJson.getAreaCodeStandard());
                mSelectedArea.setAreaID(cacheJson.getAreaID());
                mSelectedArea.setAreaName(cacheJson.getAreaName());
                mSelectedArea.setDefault(cacheJson.isDefault());
            }
        }
    }

    /**
     * Only a state-1 area is accepted. If none is held, the incoming object is adopted whole;
     * otherwise just its latitude and longitude are copied, so the held ID and name stay.
     */
    public static void setLocationLongitudeAndLatitude(AreaJson selectedArea) {
        if (selectedArea == null || selectedArea.getState() != 1) {
            MyCenterLog.info(TAG, "setLocationLongitudeAndLatitude, selectedArea error.");
            return;
        }
        if (mSelectedArea == null) {
            mSelectedArea = selectedArea;
        } else {
            mSelectedArea.setLatitude(selectedArea.getLatitude());
            mSelectedArea.setLongitude(selectedArea.getLongitude());
        }
    }

    public static void setJumpState(int jumpState) {
        // Seeds mSelectedArea from the cache through setSelectedArea, so that there is an object
        // to write the state into; setLocationsResult does the same.
        if (mSelectedArea == null) {
            setSelectedArea(AreaCacheManager.getSelectedArea(TAG));
        }
        mSelectedArea.setJumpCityState(jumpState);
    }

    public static void setLocationsResult(int result) {
        if (mSelectedArea == null) {
            setSelectedArea(AreaCacheManager.getSelectedArea(TAG));
        }
        // This is the state that setSelectedArea and setLocationLongitudeAndLatitude test against
        // 1, and that clearLocationState resets to 0.
        mSelectedArea.setState(result);
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public String getGeoLocation() {
        MyCenterLog.info(TAG, "getGeoLocation");
        // A rejected permission check yields an empty string rather than JSON.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return "";
        }

        // When isLocationSwitchOff returns false, the page gets the default area regardless of
        // what is held or cached.
        if (!AreaCacheManager.isLocationSwitchOff()) {
            return AreaJson.buildDefault().toJSONString();
        }

        AreaJson targetJson;
        // The held area is used only if it has both an ID and a name; otherwise the cached area is
        // read fresh.
        if (mSelectedArea != null && !TextUtils.isEmpty(mSelectedArea.getAreaID())
                && !TextUtils.isEmpty(mSelectedArea.getAreaName())) {
            MyCenterLog.infoWithArgs(TAG, "getGeoLocation ", mSelectedArea.toAreaString());
            targetJson = mSelectedArea;
        } else {
            //没有保存定位结果，则默认返回上次保存的定位信息
            targetJson = AreaCacheManager.getSelectedArea(TAG);
        }
        return targetJson.toJSONString();
    }

    public void setActivity(FragmentActivity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener permissionCheckListener) {
        this.mJsPermissionCheckListener = permissionCheckListener;
    }

    @UiThread
    @JavascriptInterface
    @Override
    public void startAreaSelectedActivity() {
        MyCenterLog.info(TAG, "startAreaSelectedActivity");
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        Bundle bundle = new Bundle();
        // Seeds the held area from the cache, so the selection screen receives the current area as
        // JSON under area_name.
        if (mSelectedArea == null) {
            setSelectedArea(AreaCacheManager.getSelectedArea(TAG));
        }
        bundle.putString("area_name", mSelectedArea.toJSONString());
        InternalJump.startUriRouter(mContext, "/area", bundle, 8001);
    }

    @WorkerThread
    @JavascriptInterface
    @Override
    public void startLocation() {
        MyCenterLog.info(TAG, "startLocation");
        // The activity is cast to WebViewActivity, so setActivity must be given one.
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            ((WebViewActivity) activity).setTopOffset(PERMISSION_REQUEST_CODE_H5);
        }
    }

    @WorkerThread
    @JavascriptInterface
    @Override
    public void startLocation(String locationJson) {
        MyCenterLog.info(TAG, "startLocation");
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            try {
                // needCitySelect defaults to 0 when absent, and only 1 selects code 1010. For
                // example, {"needCitySelect":1} gives 1010, while {}, any other value, or
                // malformed JSON (which is logged) falls through to 1009.
                int needCitySelect = JsonUtil.getInt(new JSONObject(locationJson), "needCitySelect", 0);
                if (needCitySelect == 1) {
                    ((WebViewActivity) activity).setTopOffset(PERMISSION_REQUEST_CODE_H5_CITY);
                    return;
                }
            } catch (JSONException e) {
                MyCenterLog.info(TAG, "Start Location JSON string parse error");
            }
            ((WebViewActivity) activity).setTopOffset(PERMISSION_REQUEST_CODE_H5);
        }
    }

    /**
     * 重置定位状态
     */
    public static void clearLocationState() {
        // Resets the state and jump-city state to 0 but keeps the area itself, so getGeoLocation
        // still returns its ID and name.
        if (mSelectedArea != null) {
            mSelectedArea.setState(0);
            mSelectedArea.setJumpCityState(0);
        }
    }
}
