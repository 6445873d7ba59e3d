/*
 * Keeps a static registry of location subscribers, one per Fragment or FragmentActivity listener,
 * and sends each valid area to them. subscribe returns the existing entry for the same listener or
 * creates one that holds the listener weakly, and immediately replays the last notified area.
 * notifyObservers and unsubscribe remove entries whose listener has been collected. The last valid
 * area stays in cachedAreaJson, which LocationLocator also reads to seed the selected area.
 * handleAccountState reacts to login and logout by clearing the area, downloading area config, or
 * falling back to the default area.
 */
package com.huawei.mycenter.location;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.accountkit.export.AccountHelper;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.HwLocationService;
import unnamed.LocationListener;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.UpdateController;

public class LocationObservers {
    /**
     * Entries can still hold a collected listener until the next notify or unsubscribe removes
     * them.
     */
    private static final List<LocationSubscriber> subscribers = new ArrayList<>();

    /**
     * The last area that passed isAreaValid in notifyObservers; null before any notification and
     * after an overseas login clears it.
     */
    private static AreaJson cachedAreaJson;

    private static final String TAG = "Location_Locators";

    @Nullable
    private static String getObserverIdentity(LocationListener observer) {
        return isObserverType(observer) ? observer.getClass().getName() + "@" + Integer.toHexString(observer.hashCode())
                : null;
    }

    @Nullable
    static AreaJson getCachedAreaJson() {
        return cachedAreaJson;
    }

    @NonNull
    public static UpdateController getLocationService() {
        // Delegates to HwLocationService.create on each call; LocationLocator calls it once, for
        // its field.
        return HwLocationService.create();
    }

    @Nullable
    private static LocationSubscriber findSubscriber(@NonNull String identity) {
        for (LocationSubscriber subscriber : subscribers) {
            if (subscriber != null && identity.equals(subscriber.getIdentity())
                    && subscriber.getObserver() != null) {
                return subscriber;
            }
        }
        return null;
    }

    /**
     * Logout falls back to the default area. A login outside China clears the selected and cached
     * area. A login in China ensures the area config is downloaded. A changed account is only
     * logged.
     */
    public static void handleAccountState(boolean isLogin, boolean isLoginChanged) {
        MyCenterLog.info(TAG, "handleAccountState hasLogin:" + isLogin + ", isLoginOut:" + isLoginChanged);
        if (isLogin) {
            if (isLoginChanged) {
                MyCenterLog.info(TAG, "handleAccountState account change.");
            } else {
                boolean isOversea = LocationUtil.isNotChina();
                MyCenterLog.info(TAG, "handleAccountState account login isOversea:" + isOversea);
                if (isOversea) {
                    AccountInfo accountInfo = (AccountInfo) AccountHelper.getAccountInfo();
                    // Without account info, the cached area is left as it is.
                    if (accountInfo == null) {
                        MyCenterLog.warn(TAG, "handleAccountState account info is null.");
                        return;
                    }
                    AreaCacheManager.clearSelectedArea();
                    cachedAreaJson = null;
                } else {
                    LocationLocator.getInstance().downloadAreaConfig();
                }
            }
        } else {
            MyCenterLog.info(TAG, "handleAccountState account logout.");
            LocationLocator.getInstance().notifyDefaultArea();
        }
    }

    private static boolean isObserverType(LocationListener observer) {
        return observer instanceof FragmentActivity || observer instanceof Fragment;
    }

    /**
     * Invalid areas are dropped before they can replace the cache. Live listeners are called in
     * list order; null entries and entries whose listener has been collected are removed during
     * the same pass.
     */
    public static void notifyObservers(@NonNull String flag, @NonNull AreaJson areaJson) {
        MyCenterLog.info(TAG, flag + " notifyObservers areaJson " + areaJson.toAreaString());
        if (!isAreaValid(areaJson, null)) {
            return;
        }
        cachedAreaJson = areaJson;
        Iterator<LocationSubscriber> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            LocationSubscriber subscriber = iterator.next();
            if (subscriber != null) {
                LocationListener observer = subscriber.getObserver();
                if (observer != null) {
                    observer.onLocationChanged(areaJson);
                    continue;
                }
                subscriber.clearObserver();
            }
            iterator.remove();
        }
    }

    @Nullable
    public static LocationSubscriber subscribe(LocationListener observer) {
        String identity = getObserverIdentity(observer);
        if (identity != null) {
            LocationSubscriber target = findSubscriber(identity);
            if (target != null) {
                return target;
            }
            // Held weakly so the registry never keeps a screen alive.
            LocationSubscriber subscriber = new LocationSubscriber(identity, new WeakReference<>(observer));
            subscribers.add(subscriber);
            // A new subscriber receives the last known area right away instead of waiting for the
            // next location result.
            if (cachedAreaJson != null) {
                observer.onLocationChanged(cachedAreaJson);
            }
            return subscriber;
        }
        MyCenterLog.warn(TAG, "observer must be FragmentActivity or Fragment.");
        return null;
    }

    /**
     * Removes the entry with this identity, and also every null entry and every entry whose
     * listener has been collected; other live entries are kept.
     */
    public static void unsubscribe(LocationListener observer) {
        String identity = getObserverIdentity(observer);
        if (identity == null) {
            MyCenterLog.warn(TAG, "observer must be FragmentActivity or Fragment.");
            return;
        }
        Iterator<LocationSubscriber> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            LocationSubscriber subscriber = iterator.next();
            if (subscriber != null) {
                if (subscriber.getObserver() == null || identity.equals(subscriber.getIdentity())) {
                    subscriber.clearObserver();
                } else {
                    continue;
                }
            }
            iterator.remove();
        }
    }

    /**
     * 校验地理位置信息是否有效
     *
     * @param current 最新的地理位置信息
     * @param predecessor 对比的地区ID，与当前地区ID相同时视为无效
     * @return  true 有效
     *          false 无效
     */
    public static boolean isAreaValid(AreaJson current, String predecessor) {
        if (current == null) {
            return false;
        }
        String currentAreaId = current.getAreaID();
        String currentAreaName = current.getAreaName();
        if (TextUtils.isEmpty(currentAreaId) || TextUtils.isEmpty(currentAreaName)) {
            return false;
        }
        if (TextUtils.isEmpty(predecessor)) {
            return true;
        }
        // Example: ID "110000" with predecessor "110000" gives false; the same ID with an empty
        // predecessor gives true.
        return !predecessor.equals(currentAreaId);
    }
}
