package com.huawei.hvi.ability.util;

import android.os.Build;

import com.huawei.hvi.ability.component.security.SafeRandom;

/**
 * 设备信息工具类
 */
public final class DeviceInfoUtils {
    private static final char DEFAULT_IMEI_HEAD = '0';

    private static final int OOBE_DEVICE_ACTIVATION_RANDOM_LEN = 3;

    private static final int DEFAULT_LENGTH_MAC = 12;

    private static final int DEFAULT_LENGTH_EMMC_ID = 32;

    private static final int DEFAULT_LENGTH_UUID = 32;

    private static final int DEFAULT_LENGTH_IMEI = 15;

    private static final int DEFAULT_LENGTH_GDPR_UUID = 16;

    /**
     * Set by init and read without locking. While it is null, every getter returns the real or
     * generated value and both isSkip methods return false.
     */
    private static IDeviceInfoSkipConfig mDeviceInfoSkipConfig = null;

    /**
     * 获取EMMC
     *
     * @return EMMC
     */
    public static String getEmmcid() {
        if (mDeviceInfoSkipConfig != null && mDeviceInfoSkipConfig
            .isSkip(DeviceInfoKey.EMMC_ID)) {
            // A skip entry short-circuits the attestation lookup. Whatever getSkipValue returns,
            // including null, is passed straight back.
            return mDeviceInfoSkipConfig.getSkipValue(DeviceInfoKey.EMMC_ID);
        }
        return getRealEmmcid();
    }

    /**
     * 获取IMEI，非华为/荣耀设备返回UUID
     *
     * @return String
     */
    public static String getImei() {
        // Non-Huawei/Honor devices return the UUID before the skip config is checked, so an IMEI
        // skip value only takes effect on Huawei or Honor devices.
        if (!EmuiUtils.isHuaweiOrHonorDevice()) {
            return PhoneInfoUtils.getUUID();
        }
        if (mDeviceInfoSkipConfig != null && mDeviceInfoSkipConfig.isSkip(DeviceInfoKey.IMEI)) {
            return mDeviceInfoSkipConfig.getSkipValue(DeviceInfoKey.IMEI);
        }
        return getRealImei();
    }

    /**
     * 获取Mac地址
     *
     * @return Mac地址
     */
    public static String getMac() {
        if (mDeviceInfoSkipConfig != null && mDeviceInfoSkipConfig.isSkip(DeviceInfoKey.MAC)) {
            return mDeviceInfoSkipConfig.getSkipValue(DeviceInfoKey.MAC);
        }
        // Without a MAC skip entry this returns an empty string. No hardware address is read here.
        return "";
    }

    /**
     * Get oobe device activation random string
     * @return oobe device activation random string
     */
    public static String getOOBEDeviceActivationRandomStr() {
        return SafeRandom.getRandomString(OOBE_DEVICE_ACTIVATION_RANDOM_LEN);
    }

    /**
     * 获取Oaid
     *
     * @return Oaid
     */
    public static String getOaid() {
        return PhoneInfoUtils.getOaid();
    }

    /**
     * Get emmcid by HW sdk
     *
     * @return null when reflect HW sdk error
     */
    private static String getRealEmmcid() {
        return DeviceVerifyUtils.getEmmcId();
    }

    /**
     * 获取真实IMEI
     *
     * @return {@link String}
     */
    private static String getRealImei() {
        return PhoneInfoUtils.getImei(AppContext.getContext());
    }

    /**
     * Get a random String
     *
     * @return random String
     */
    public static String getSelfGenEmmcid() {
        // Passes DEFAULT_LENGTH_EMMC_ID / 2, i.e. 16, to getRandomString.
        return SafeRandom.getRandomString(DEFAULT_LENGTH_EMMC_ID / 2);
    }

    /**
     * Get a random String which starts with {@link #DEFAULT_IMEI_HEAD}
     *
     * @return random String which starts with {@link #DEFAULT_IMEI_HEAD}
     */
    public static String getSelfGenImei() {
        // Integer division passes 15 / 2 = 7 to getRandomString. The '0' head is a char, and
        // string concatenation turns it into the first character of the result.
        return DEFAULT_IMEI_HEAD + SafeRandom.getRandomString(DEFAULT_LENGTH_IMEI / 2);
    }

    /**
     * Get a random MAC address in specific format
     *
     * @return random MAC address in specific format
     */
    public static String getSelfGenMac() {
        // Builds 12 lowercase hex digits grouped in pairs, e.g. "3f:a0:9c:12:7e:b4", which is 17
        // characters.
        Character[] hex = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
            'e', 'f'};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < DEFAULT_LENGTH_MAC; i++) {
            Character element = ArrayUtils.getArrayElement(hex, SafeRandom.nextInt(hex.length));
            if (element != null) {
                sb.append(element.charValue());
            } else {
                // Falls back to '0' when the lookup yields null, so every iteration still appends
                // exactly one digit.
                sb.append('0');
            }
            // ':' inserted after every odd index, except the last
            if (1 == i % 2 && i != DEFAULT_LENGTH_MAC - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    /**
     * Get a random UUID
     *
     * @return random UUID
     */
    public static String getSelfUuid() {
        return SafeRandom.getRandomString(DEFAULT_LENGTH_UUID);
    }

    /**
     * 获取用户选择的跟踪状态
     *
     * @return trackingEnabled
     */
    public static String getTrackingEnabled() {
        // Gives the same state as isTrackingEnabled, but as the string "1" or "0".
        return PhoneInfoUtils.isTrackingEnabled() ? "1" : "0";
    }

    /**
     * 获取UDID
     *
     * @return UDID
     */
    public static String getUdid() {
        return PhoneInfoUtils.getUdid();
    }

    /**
     * 获取随机UUID
     *
     * @return uuid
     */
    public static String getUuidByBuild() {
        return SafeRandom.getRandomString(DEFAULT_LENGTH_GDPR_UUID);
    }

    /**
     * Set the skip config for device info
     *
     * @param iDeviceInfoSkipConfig skip config interface
     */
    public static void init(IDeviceInfoSkipConfig iDeviceInfoSkipConfig) {
        // Replaces any earlier config. Passing null switches every getter back to real or
        // generated values.
        DeviceInfoUtils.mDeviceInfoSkipConfig = iDeviceInfoSkipConfig;
    }

    public static boolean isFProjectDevice() {
        return SystemPropertiesInvoke.getBoolean("hw_sc.product.useBrandCust", false);
    }

    public static boolean isHonorDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    public static boolean isHuaweiDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || isFProjectDevice();
    }

    /**
     * Is ski all DeviceInfo configuration content
     *
     * @return True means to skip configuration, and False means not to skip configuration
     */
    public static boolean isSkipAllDeviceInfo() {
        // Only reports the flag. The getters in this class do not consult it; they check isSkip
        // per key.
        return null == mDeviceInfoSkipConfig ? false : mDeviceInfoSkipConfig.isSkipAllDeviceInfo();
    }

    /**
     * Is skip device information configuration
     *
     * @param type device key type
     * @return True means to skip configuration, and False means not to skip configuration
     */
    public static boolean isSkipDeviceInfo(DeviceInfoKey type) {
        return null == mDeviceInfoSkipConfig ? false : mDeviceInfoSkipConfig.isSkip(type);
    }

    /**
     * 获取用户选择的跟踪状态
     *
     * @return trackingEnabled
     */
    public static boolean isTrackingEnabled() {
        return PhoneInfoUtils.isTrackingEnabled();
    }

    /**
     * The enum of device info.
     */
    public enum DeviceInfoKey {
        /**
         * @see DeviceInfoUtils#getImei()
         */
        IMEI("IMEI"),

        IMSI("IMSI"), ANDROID_ID("AndroidID"),
        /**
         * @see DeviceInfoUtils#getMac()
         */
        MAC("MAC"),
        /**
         * @see DeviceInfoUtils#getEmmcid()
         */
        EMMC_ID("eMMCID");

        /**
         * The value does not always match the constant name, e.g. ANDROID_ID gives "AndroidID" and
         * EMMC_ID gives "eMMCID".
         */
        private String value;

        DeviceInfoKey(String value) {
            this.value = value;
        }

        /**
         * Get value
         *
         * @return value
         */
        public String getValue() {
            return this.value;
        }
    }

    /**
     * IDeviceInfoSkipConfig
     */
    public interface IDeviceInfoSkipConfig {

        /**
         * @return true or false
         */
        boolean isSkipAllDeviceInfo();

        /**
         * @param key key
         * @return String
         */
        String getSkipValue(DeviceInfoKey key);

        /**
         * @param key key
         * @return boolean
         */
        boolean isSkip(DeviceInfoKey key);
    }
}
