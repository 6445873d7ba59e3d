/*
 * Keeps the user's selected area in a static in-memory copy backed by the "selected_area"
 * preference string, together with a long preference for the location authorization switch.
 * getSelectedArea fills the memory copy on first use. It either parses the stored JSON or, when
 * nothing is stored, builds a default area and fills it from the area file that AreaUtil reads.
 * setSelectedArea validates an area and writes both copies, and clearSelectedArea empties both, so
 * the next read rebuilds the area.
 */
package com.huawei.mycenter.common.util;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.common.bean.AreaJson;

import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class AreaCacheManager {
    /**
     * volatile so that a value written by setSelectedArea or clearSelectedArea is seen by readers
     * on other threads, which take no lock.
     */
    private static volatile AreaJson cachedAreaJson;

    public static String normalizeAreaId(String areaId) {
        // 当前直接返回原地区ID
        return areaId;
    }

    public static long getLocationAuthorizedSwitch() {
        // Reads 0 when nothing was ever stored; isLocationSwitchOff treats -1 as off.
        return PreferenceManager.getInstance().getLong("location_authorized_switch", 0L);
    }

    public static AreaJson getSelectedArea(String tag) {
        // Once filled, this copy is returned without reading the preference again, so only
        // setSelectedArea or clearSelectedArea change what callers see.
        if (cachedAreaJson != null) {
            return cachedAreaJson;
        }
        String ls = PreferenceManager.getInstance().getString("selected_area", "");
        if (!TextUtils.isEmpty(ls)) {
            MyCenterLog.logDebug("Location_AreaCacheManager_" + tag, "getSelectedAreaCache, has cache");
            cachedAreaJson = AreaUtil.parseAreaJson(tag, ls);
        } else {
            // 初始化默认地区
            AreaJson areaJson = AreaJson.buildDefault();
            MyCenterLog.logDebug("Location_AreaCacheManager_" + tag, "getSelectedAreaCache, no cache, try to get country info");
            // An empty province code makes loadAreaInfo return the root entry of the area file
            // instead of searching it.
            AreaInfo areaInfo = AreaUtil.loadAreaInfo("");
            if (areaInfo != null) {
                areaJson.setAreaID(areaInfo.getId());
                areaJson.setAreaName(areaInfo.getName());
                // Marks the area as a fallback that was filled from the file, not chosen by the
                // user.
                areaJson.setDefault(true);
                MyCenterLog.logDebug("Location_AreaCacheManager_" + tag, "getSelectedAreaCache, hae area file cache, has country info");
            }
            // The default is cached in memory only and never written back to the preference.
            cachedAreaJson = areaJson;
        }

        return cachedAreaJson;
    }

    public static String getSelectedAreaId(String tag) {
        String areaId = getSelectedArea(tag).getAreaID();
        return normalizeAreaId(areaId);
    }

    public static boolean hasSelectedArea() {
        // Checks only that the key is present, so a default built by getSelectedArea does not
        // count, because it is never stored.
        return PreferenceManager.getInstance().contains("selected_area");
    }

    public static boolean isLocationSwitchOff() {
        return getLocationAuthorizedSwitch() == -1L;
    }

    public static void clearSelectedArea() {
        cachedAreaJson = null;
        // Both the memory copy and the stored string are removed, along with the manual-city flag.
        PreferenceManager.getInstance().remove("selected_area");
        // 清除定位标志
        PreferenceManager.getInstance().remove("select_city_manually");
    }

    public static void setLocationAuthorizedSwitch(long switchValue) {
        PreferenceManager.getInstance().putLongSync("location_authorized_switch", switchValue);
    }

    /**
     * synchronized serializes writers; readers do not lock and rely on the volatile field.
     */
    public static synchronized void setSelectedArea(String tag, String json) {
        MyCenterLog.logDebug("Location_AreaCacheManager_" + tag, "setSelectedAreaCache");
        AreaJson areaJson = AreaUtil.parseAreaJson(tag, json);
        // An area missing either its ID or its name is rejected, and the previous selection stays
        // in place.
        if (TextUtils.isEmpty(areaJson.getAreaID()) || TextUtils.isEmpty(areaJson.getAreaName())) {
            MyCenterLog.logWarning("Location_AreaCacheManager_" + tag, "areaJson is incomplete.");
            return;
        }
        // 缓存前清除经纬度
        areaJson.clearLongitudeAndLatitude();
        // The coordinates are cleared first, so neither the cached copy nor the stored JSON
        // carries them.
        cachedAreaJson = areaJson;

        // The stored string is built from the object just cached, so the preference and the memory
        // copy agree.
        PreferenceManager.getInstance().putStringSync("selected_area", cachedAreaJson.toJSONString());

        MyCenterLog.logInfo("Location_AreaCacheManager_" + tag, "setSelectedAreaCache cache:" + cachedAreaJson.toAreaString());
    }
}
