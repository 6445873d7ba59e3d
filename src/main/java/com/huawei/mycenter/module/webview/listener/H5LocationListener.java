/*
 * Handles location fixes for web pages. An incomplete area is reported as a failure; otherwise the
 * area is pushed into the JS course bridge and a success event is posted on the RxBus. The state
 * passed to both LocationBean and JSCourseImp is 2 for failure and 1 for success. The app-wide
 * selected area is overwritten only when the user has not picked a city manually.
 */
package com.huawei.mycenter.module.webview.listener;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.module.base.js.JSCourseImp;
import com.huawei.mycenter.networkapikit.bean.LocationBean;
import com.huawei.mycenter.util.JsonUtil;

import unnamed.LocationListener;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class H5LocationListener implements LocationListener {

    /**
     * report location failure.
     */
    private void reportLocationFailure() {
        LocationBean locationBean = new LocationBean();
        locationBean.setState(2);
        JSCourseImp.setLocationsResult(2);
        RxBus.getInstance().post(locationBean);
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson areaJson) {
        // Here, isAreaMatch returning true when compared against null is the test for an
        // incomplete area.
        if (LocationUtil.isAreaMatch(areaJson, null)) {
            MyCenterLog.error("H5LocationListener", "AMapLocation, areaJson is incomplete.");
            reportLocationFailure();
            return;
        }

        JSCourseImp.setLocationLongitudeAndLatitude(areaJson);
        JSCourseImp.setSelectedArea(areaJson);
        LocationBean locationBean = new LocationBean();
        locationBean.setState(1);
        // When the preference is absent it defaults to false, so the located area is adopted: it
        // is marked as coming from the webview, cached as JSON and sent to the location observers.
        if (!PreferenceManager.getInstance().getBoolean("select_city_manually", false)) {
            areaJson.setFromWebview(true);
            AreaCacheManager.setSelectedArea("H5LocationListener", JsonUtil.toJsonString(areaJson));
            LocationObservers.notifyObservers("H5LocationListener", areaJson);
        }
        RxBus.getInstance().post(locationBean);
        JSCourseImp.setLocationsResult(1);

        // A missing area name is only logged, and the result is still reported as success.
        if (TextUtils.isEmpty(areaJson.getAreaName())) {
            MyCenterLog.info("H5LocationListener", "auto locate failed, get standard name error, " +
                    "area code is: " + areaJson.getAreaID());
        }
    }
}
