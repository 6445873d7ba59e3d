/*
 * Reads a device identifier and a device signature from a platform attestation manager class that
 * is reached only through reflection. Both paths first read integer constants from that class via
 * getResFromAttestationManager, whose -1 result is taken as failure: getEmmcId then returns null,
 * and the signature path returns an empty array. getDigt signs the string form of a Salt under the
 * fixed key "TDID" and Base64-encodes the result. A Salt's value is a 17-character timestamp
 * followed by a random number padded to at least four digits.
 */
package com.huawei.hvi.ability.util;

import androidx.annotation.Nullable;
import android.util.Base64;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.component.security.SafeRandom;
import com.huawei.secure.android.common.util.SafeBase64;

import java.text.NumberFormat;

/**
 * 获取防重放签名和设备信息
 */
public final class DeviceVerifyUtils {
    private static final String TAG = "<DeviceVerifyUtils>";

    private static final String ATTESTATION_MANAGER_NAME = "com.huawei.attestation.HwAttestationManager";

    /**
     * Every failure in getResFromAttestationManager returns this value, and callers compare
     * against it, so a real field value of -1 would also be read as failure.
     */
    private static final int ERROR_RES = -1;

    /**
     * Minimum integer digits for the salt's random suffix, so a random value of 7 is written as
     * "0007".
     */
    private static final int NEW_VALUE = 4;

    private static final int RANDOM_BOUND = 10000;

    private DeviceVerifyUtils() {
    }

    /**
     * Returns an empty array rather than null when either constant lookup fails, when the
     * reflective call yields a non-byte-array, or when it yields an empty array, so callers need
     * only an emptiness check.
     */
    private static byte[] getAttestationSignature(String key, String salt) {
        byte[] signature = new byte[0];
        int res = getResFromAttestationManager("KEY_INDEX_HWCLOUD");
        if (ERROR_RES == res) {
            Logger.e(TAG, "Failed to get KEY_INDEX_HWCLOUD");
            return signature;
        }
        int deviceType = getResFromAttestationManager("DEVICE_ID_TYPE_EMMC");
        if (ERROR_RES == deviceType) {
            Logger.e(TAG, "Failed to get DEVICE_ID_TYPE_EMMC");
            return signature;
        }
        // The key index and the eMMC device-ID type are passed as the two int arguments, and the
        // salt is passed as bytes.
        Object signatureResult = ReflectionUtils.invoke(ATTESTATION_MANAGER_NAME, "getAttestationSignature",
                new Class[] {int.class, int.class, String.class, byte[].class}, res, deviceType, key,
                CharsetUtils.stringAsBytes(salt));
        if (null == signatureResult) {
            Logger.i(TAG, "can't get invoked obj");
        } else {
            Logger.i(TAG, "can get invoked obj");
        }
        if (signatureResult instanceof byte[]) {
            signature = (byte[]) signatureResult;
            if (ArrayUtils.isEmpty(signature)) {
                signature = new byte[0];
            }
        }
        return signature;
    }

    /**
     * generate digt
     *
     * @param salt {@link Salt}
     * @return DIGT
     */
    public static String getDigt(Salt salt) throws IllegalArgumentException {
        if (salt == null) {
            throw new IllegalArgumentException("salt can not be null");
        }
        String key = "TDID";
        // An empty signature leaves digt null, so callers of getDigt must handle a null result.
        byte[] signature = getAttestationSignature(key, salt.toString());
        String digt = null;
        if (!ArrayUtils.isEmpty(signature)) {
            // URL_SAFE replaces '+' and '/' with '-' and '_', and NO_WRAP keeps the output on one
            // line.
            digt = SafeBase64.encodeToString(signature, Base64.URL_SAFE | Base64.NO_WRAP);
        }
        return digt;
    }

    /**
     * Get emmcid
     *
     * @return emmcid, null if it can not get
     */
    @Nullable
    public static String getEmmcId() {
        int deviceIdType = getResFromAttestationManager("DEVICE_ID_TYPE_EMMC");
        if (ERROR_RES == deviceIdType) {
            Logger.e(TAG, "Failed to get DEVICE_ID_TYPE_EMMC");
            return null;
        }
        Object deviceIdResult = ReflectionUtils.invoke(ATTESTATION_MANAGER_NAME, "getDeviceID",
                new Class[] {int.class}, deviceIdType);
        // A result that is not a byte array, or that is empty, falls through to the null return.
        if (null != deviceIdResult && deviceIdResult instanceof byte[]) {
            byte[] emmcid = (byte[]) deviceIdResult;
            if (!ArrayUtils.isEmpty(emmcid)) {
                return CharsetUtils.bytesAsString(emmcid);
            }
        }
        return null;
    }

    /**
     * get field value from attestationManager
     *
     * @param field field name
     * @return field value
     */
    private static int getResFromAttestationManager(String field) {
        Class<?> clazz = ReflectionUtils.getClass(ATTESTATION_MANAGER_NAME);
        // If the class cannot be resolved, the sentinel is returned without logging.
        if (clazz == null) {
            return ERROR_RES;
        }
        String msg = "the instance cannot be created";
        ReflectiveOperationException exception;
        try {
            // By default, Java provides a default constructor for us, and we assume that the constructor exists.
            Object instance = clazz.newInstance();
            Integer res = ReflectionUtils.getFieldValue(clazz, field, instance, Integer.class);
            // A field that is missing or reads as null also maps to ERROR_RES.
            return res != null ? res : ERROR_RES;
        } catch (InstantiationException e) {
            exception = e;
            msg = "the default constructor is not visible";
        } catch (IllegalAccessException e) {
            exception = e;
            msg = "the instance cannot be created";
        }
        // Only the two caught reflection exceptions reach here; they are logged with the message
        // chosen for each.
        Logger.e(TAG, msg, exception);
        return ERROR_RES;
    }

    public static Salt getSalt() {
        return Salt.getSalt();
    }

    /**
     * generate salt , 17位时间+4位随机数，时间格式yyyyMMddHHmmssSSS
     *
     * @return salt
     */
    private static String getSaltString() {
        String currentTime = TimeUtils.getCurrentTimeByUS("yyyyMMddHHmmssSSS");
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(NEW_VALUE);
        format.setGroupingUsed(false);
        // A random value of 42 is formatted as "0042" with no grouping separator and appended
        // after the timestamp.
        return currentTime + format.format(SafeRandom.getRandom(RANDOM_BOUND));
    }

    /**
     * {@link Salt}
     */
    public static final class Salt {
        private String saltString;

        /**
         * The constructor is private, so a Salt can only come from getSalt, which builds a new
         * time-plus-random string on each call.
         */
        private Salt(String saltString) {
            this.saltString = saltString;
        }

        private static Salt getSalt() {
            return new Salt(DeviceVerifyUtils.getSaltString());
        }

        @Override
        public String toString() {
            return saltString;
        }
    }
}
