package com.huawei.hvi.ability.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.component.store.sp.SPStoreUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

/**
 * Identifiers of the phone: its IMEI and UDID where the system gives them, the advertising id and
 * its tracking choice, and a random id kept per install for devices without an IMEI.
 */
public final class PhoneInfoUtils {
    private static final String TAG = "PhoneInfoUtils";

    private static final String SP_FILE = "hvi_phone_info";

    private static final String KEY_UUID = "uuid";

    private PhoneInfoUtils() {
    }

    /**
     * The install's random id, made on the first call and kept in the preferences.
     *
     * @return 32 hex digits
     */
    public static synchronized String getUUID() {
        String uuid = SPStoreUtil.getString(SP_FILE, KEY_UUID);
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            SPStoreUtil.put(SP_FILE, KEY_UUID, uuid);
        }
        return uuid;
    }

    /**
     * The IMEI, or "" when the app may not read it.
     *
     * @param context any context
     * @return the IMEI or ""
     */
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            Logger.w(TAG, "no permission to read the IMEI");
            return "";
        }
    }

    /**
     * The advertising id, or "" when it cannot be read.
     *
     * @return the OAID or ""
     */
    public static String getOaid() {
        AdvertisingIdClient.Info info = getAdvertisingIdInfo();
        return info == null || info.getId() == null ? "" : info.getId();
    }

    /**
     * Whether the user lets ads track them; false when the choice cannot be read.
     *
     * @return true when tracking is not limited
     */
    public static boolean isTrackingEnabled() {
        AdvertisingIdClient.Info info = getAdvertisingIdInfo();
        return info != null && !info.isLimitAdTrackingEnabled();
    }

    /**
     * The device's UDID from the maker's system build class, or "" where there is none.
     *
     * @return the UDID or ""
     */
    public static String getUdid() {
        try {
            Object udid = Class.forName("com.huawei.android.os.BuildEx").getMethod("getUDID").invoke(null);
            return udid instanceof String ? (String) udid : "";
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException e) {
            Logger.i(TAG, "no UDID on this device");
            return "";
        }
    }

    private static AdvertisingIdClient.Info getAdvertisingIdInfo() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            Logger.w(TAG, "advertising id unavailable");
            return null;
        }
    }
}
