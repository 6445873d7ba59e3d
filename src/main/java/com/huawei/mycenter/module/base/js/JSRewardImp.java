/*
 * Answers page script with a JSON area description, gated by an optional permission listener.
 */
package com.huawei.mycenter.module.base.js;

import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.mcwebview.contract.js.JSReward;

import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.Route;

@Route(uri = JSReward.class)
public class JSRewardImp implements JSReward {
    private static final String TAG = "JSRewardImp";

    private JsPermissionCheckListener mJsPermissionCheckListener;

    @Override
    @WorkerThread
    @JavascriptInterface
    public String getGeoLocation() {
        MyCenterLog.logInfo(TAG, "getGeoLocation()");
        // 当权限被拒绝时，不返回经纬度
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.logInfo(TAG, "getGeoLocation(), mJsPermissionCheckListener is not.");
            return "";
        }

        AreaJson geoLocation;
        // When the location switch is off, the cached selected area is returned; otherwise a
        // freshly built default area is. Either way the result is serialized to a JSON string.
        if (AreaCacheManager.isLocationSwitchOff()) {
            geoLocation = AreaCacheManager.getSelectedArea(TAG);
        } else {
            geoLocation = AreaJson.buildDefault();
        }
        return geoLocation.toJSONString();
    }

    @Override
    @WorkerThread
    @JavascriptInterface
    public void queryCommunityMsg(String userId) {
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        this.mJsPermissionCheckListener = jsPermissionCheckListener;
    }
}
