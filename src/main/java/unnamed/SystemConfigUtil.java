/*
 * Reads device system properties and, through reflection, the OS brand, and keeps each result in a
 * static field so later calls skip the lookup. The caching rules differ: some values are cached
 * once they are non-null and others only once they are non-empty, so an empty result may be read
 * again. getEmuiSdkVersion prefers the BuildExEx SDK value and falls back to parsing the EMUI
 * version property, and getSystemVersionName and getHarmonyApiVersion both rely on isHarmonyOs.
 * The caches are not synchronized, so concurrent first calls may each do the lookup.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.appgallery.base.os.BuildExEx;
import com.huawei.mycenter.util.ReflectUtil;

import java.util.Map;

/**
 * system config util
 */
public class SystemConfigUtil {

    private static final String TAG = "SystemConfigUtil";

    private static final String HARMONY = "harmony";

    /**
     * An empty string marks the brand as not yet queried; any other result, even null or a
     * non-string, is kept and not queried again.
     */
    private static Object osBrand = "";

    /**
     * Stays empty until the property yields a value, so an empty property is read again on every
     * call.
     */
    private static String magicVersion = "";

    private static String systemVersionName;

    // 缓存一次解析的EMUI SDK版本号避免冗余解析
    private static Integer emuiApiLevel;

    private static String userType;

    private static String romVersion;

    private static String serialNumber;

    private static String harmonyApiVersion;

    /**
     * get serial number
     */
    public static String getSerialNumber() {
        // Null means not yet read; once read, the value is cached even when empty, but a throwing
        // lookup leaves it uncached so the next call tries again.
        if (serialNumber != null) {
            return serialNumber;
        }
        String sn = "";
        try {
            sn = EmuiBuildUtil.getSystemProperty("ro.serialno", "");
            if (TextUtils.isEmpty(sn)) {
                sn = EmuiBuildUtil.getSystemProperty("ro.boot.serialno", "");
            }
            // TextUtils.isEmpty is also true for null, so this turns a null result into "".
            if (TextUtils.isEmpty(sn)) {
                sn = "";
            }
            serialNumber = sn;
        } catch (Throwable throwable) {
            MyCenterLog.error(TAG, "getSN() Throwable");
        }
        return sn;
    }

    /**
     * getMagicVersion
     */
    public static String getMagicVersion() {
        if (TextUtils.isEmpty(magicVersion)) {
            magicVersion = EmuiBuildUtil.getSystemProperty("ro.build.version.magic", "");
        }
        return magicVersion;
    }

    /**
     * getRomVersion
     */
    public static String getRomVersion() {
        if (romVersion != null) {
            return romVersion;
        }
        try {
            String sv = EmuiBuildUtil.getSystemProperty("ro.huawei.build.display.id", "");
            if (TextUtils.isEmpty(sv)) {
                sv = EmuiBuildUtil.getSystemProperty("ro.build.display.id", "");
            }
            // The last space-separated token is kept, so "Build X1.2" gives "X1.2"; an all-space
            // value splits to an empty array and returns "" without caching.
            String[] sva = sv.split(" ");
            if (sva.length <= 0) {
                return "";
            }
            romVersion = sva[sva.length - 1];
            return romVersion;
        } catch (Throwable throwable) {
            MyCenterLog.error(TAG, "getRomVersion() Throwable");
        }
        return "";
    }

    /**
     * 是否为 usertype 3 的用户
     *
     * @return boolean
     */
    public static boolean isBetaUser() {
        // Only a non-empty value is cached; the user counts as beta when the property equals "3".
        if (!TextUtils.isEmpty(userType)) {
            return "3".equals(userType);
        }
        userType = EmuiBuildUtil.getSystemProperty("ro.logsystem.usertype", "");
        return "3".equals(userType);
    }

    /**
     * isHarmonyOs.
     */
    public static boolean isHarmonyOs() {
        boolean result = false;
        try {
            if ("".equals(osBrand)) {
                osBrand = ReflectUtil.invokeStaticMethod("com.huawei.system.BuildEx", "getOsBrand");
            }
            // Only a String brand is compared, case-insensitively, with "harmony".
            if (osBrand instanceof String) {
                result = HARMONY.equalsIgnoreCase((String) osBrand);
            }
        } catch (Throwable throwable) {
            MyCenterLog.error(TAG, "isHarmony() Throwable");
        }
        return result;
    }

    private static int getEmuiApiLevel() {
        String emuiVersion = "";
        String emuiVer = EmuiBuildUtil.getSystemProperty("ro.build.version.emui", emuiVersion);
        if (!TextUtils.isEmpty(emuiVer)) {
            // The value must split into exactly two parts, so "X_10.1" gives "10.1"; any other
            // shape leaves the version empty and the result 0.
            String[] versions = emuiVer.split("_");
            if (versions.length == 2) {
                emuiVersion = versions[1];
            }
        }
        int verCode = 0;
        if (!TextUtils.isEmpty(emuiVersion)) {
            // 对应版本号获取EMUI API 版本
            for (Map.Entry<Integer, String> item : EmuiUtil.VERSION_NAMES.entrySet()) {
                // Each entry whose name prefixes the version overwrites verCode, so the last match
                // in map iteration order wins.
                if (emuiVersion.startsWith(item.getValue())) {
                    verCode = item.getKey();
                }
            }
        }
        MyCenterLog.info(TAG, "getEmuiApiLevel, emuiVer:" + emuiVer);
        return verCode;
    }

    /**
     * getEmuiSdkVersion
     */
    public static int getEmuiSdkVersion() {
        if (emuiApiLevel == null) {
            String logMsg;
            if (EmuiUtil.isEmui()) {
                int verCode = BuildExEx.Version.EMUI_SDK_INT;
                // A zero SDK value falls back to parsing; the result, including 0 on non-EMUI
                // devices, is cached so this runs only once.
                emuiApiLevel = verCode != 0 ? verCode : getEmuiApiLevel();
                logMsg = "getEmuiSdkVersion, emuiSdk verName:"
                    + getSystemVersionName() + ", verCode:" + emuiApiLevel;
            } else {
                emuiApiLevel = 0;
                logMsg = "getEmuiSdkVersion, don't support BuildEx.";
            }
            MyCenterLog.warn(TAG, logMsg);
        }
        return emuiApiLevel;
    }

    /**
     * get harmony api version, enable in huawei ROM harmonyOS
     */
    public static String getHarmonyApiVersion() {
        if (TextUtils.isEmpty(harmonyApiVersion)) {
            // "0" is used when the OS is not Harmony or the property is missing; since "0" is
            // non-empty, it is cached.
            harmonyApiVersion = isHarmonyOs()
                ? EmuiBuildUtil.getSystemProperty("hw_sc.build.os.apiversion", "0") : "0";
        }
        MyCenterLog.info(TAG, "getHarmonyAPIVer, hver:" + harmonyApiVersion);
        return harmonyApiVersion;
    }

    /**
     * getHarmonyVersion
     *
     * @param def def
     * @return String
     */
    public static String getHarmonyVersion(String def) {
        // Both the property default and the fallback when the lookup throws are the caller's def.
        String defaultValue = def;
        try {
            defaultValue = EmuiBuildUtil.getSystemProperty("hw_sc.build.platform.version", defaultValue);
            MyCenterLog.info(TAG, "getHarmonyVersion, hverName:" + defaultValue);
        } catch (Throwable throwable) {
            MyCenterLog.error(TAG, "getHarmonyVersion() Throwable");
        }
        return defaultValue;
    }

    /**
     * get system VERSION.EMUI
     */
    public static String getSystemVersionName() {
        if (systemVersionName == null) {
            try {
                // On Harmony this gives "HarmonyOS_" followed by the platform version, which may
                // be empty; otherwise, or when the check throws, it uses the EMUI version
                // property.
                systemVersionName = isHarmonyOs() ? "HarmonyOS_" + getHarmonyVersion("")
                    : EmuiBuildUtil.getSystemProperty("ro.build.version.emui", "");
            } catch (Throwable throwable) {
                MyCenterLog.error(TAG, "getSystemVersionName NotSupport Throwable");
                systemVersionName = EmuiBuildUtil.getSystemProperty("ro.build.version.emui", "");
            }
        }
        return systemVersionName;
    }
}
