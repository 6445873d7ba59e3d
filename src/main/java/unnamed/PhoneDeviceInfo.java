/*
 * Static helpers that read device identifiers and traits (IMEI, serial number, udid, device id,
 * marketing name, brand, tablet status) and build random request and unique ids. Most lookups keep
 * their first answer in static fields, so later calls skip system queries and reflection, and none
 * of these caches is reset here. getImei, getDeviceId and both udid getters return "*" in guest
 * mode, and the IMEI and serial lookups also gate on a device check. isPad combines
 * isSpecialPadModel, isEmui, isHuawei and isHonor once and then reuses the answer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.huawei.appgallery.base.os.HwDeviceIdEx;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class PhoneDeviceInfo {

    /**
     * Also matches the empty string; the length check in isValidImei rules that out.
     */
    private static final Pattern DIGITS_PATTERN = Pattern.compile("[0-9]*");

    /**
     * Together with cachedIsPad this caches isPad: once firstCheck is false, cachedIsPad is
     * returned without recomputing.
     */
    private static boolean firstCheck = true;
    private static boolean cachedIsPad = false;

    public static final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Only a non-empty value here stops getUdid from calling the reflective lookup again.
     */
    private static String udid = null;
    private static Boolean cachedEmuiFlag = null;
    /**
     * Per-slot IMEI caches for indexes 0 and 1; null means not fetched yet, so a slot whose fetch
     * threw is queried again.
     */
    private static String imei1 = null;
    private static String imei2 = null;
    private static String deviceId;
    /**
     * An empty result is cached as well, because only null triggers the property read.
     */
    private static String cachedMarketingName = null;

    private static String cachedExtChannel = null;
    private static Boolean cachedPadFlag = null;
    /**
     * Only null triggers resolution, so an empty serial number also stays cached.
     */
    private static String serialNumber = null;

    private static final List<String> specialPadModels = Arrays.asList(
            "Hebe-BD00",
            "Hera-BD00"
    );

    /**
     * Accepts exactly 15 decimal digits: "123" fails the length check, a 15-character string
     * containing a letter fails the pattern, and null gives false.
     */
    public static boolean isValidImei(String imei) {
        return imei != null && DIGITS_PATTERN.matcher(imei).matches() && imei.length() == 15;
    }

    public static String getDeviceType(Context context) {
        // A stored "isPad" preference, when present, overrides the display-based check.
        boolean shouldReturnTablet = PreferenceManager.getInstance().contains("isPad");
        String returnValue;

        if (shouldReturnTablet) {
            returnValue = PreferenceManager.getInstance().getBoolean("isPad", false)
                    ? "PAD"
                    : "MobilePhone";
        } else {
            boolean isTablet = DisplayUtil.isTablet(context);
            returnValue = !isTablet
                    ? "MobilePhone"
                    : "PAD";
        }

        return returnValue;
    }

    public static String getMarketingName() {
        Object originPhone;
        String phone;
        if (cachedMarketingName != null) {
            return cachedMarketingName;
        }
        // A non-String result such as null becomes "" and is cached, so the property is read once
        // only.
        originPhone = com.huawei.mycenter.util.ReflectUtil.invokeStaticMethod(
                "android.os.SystemProperties",
                "get",
                new Class[]{String.class},
                "ro.config.marketing_name"
        );
        if (originPhone instanceof String) {
            phone = (String) originPhone;
        } else {
            phone = "";
        }
        cachedMarketingName = phone;
        return phone;
    }

    public static String getDeviceName(Context context) {
        String deviceName = "";
        try {
            // Yields "" when the setting is unset or empty, or when reading it throws.
            String name = Settings.Global.getString(context.getContentResolver(), "unified_device_name");
            if (!TextUtils.isEmpty(name)) {
                deviceName = name;
            }
        } catch (Exception e) {
            MyCenterLog.error("PhoneDeviceUtil", "getDeviceName failed");
        }
        return deviceName;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getHashedDeviceId() {
        // In guest mode getDeviceId returns "*", so that placeholder is what gets hashed.
        return HashUtils.hash(getDeviceId());
    }

    public static String getExtChannel() {
        if (cachedExtChannel != null) {
            return cachedExtChannel;
        }
        String extChannelString = EmuiBuildUtil.getSystemProperty("ro.build.2b2c.partner.ext_channel", "");
        cachedExtChannel = extChannelString;
        return extChannelString;
    }

    /**
     * TelephonyManager.getImei exists from API 26. The cache check runs after the device and guest
     * gates, so those gates apply on every call.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.O)
    public static String getImei(int imeiIndex) { // imeiIndex: 0 表示 IMEI1，1 表示 IMEI2
        String imei = "";
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.error("PhoneDeviceUtil", "getIMEI, not huawei device has not imei");
            return "*";
        }

        if (AccountUtils.isGuestMode()) {
            MyCenterLog.error("PhoneDeviceUtil", "getIMEI, guest mode has not imei");
            return "*";
        }
        // An index other than 0 or 1 skips both the cache and the query and returns "".
        if ((imeiIndex == 0 && imei1 != null) || (imeiIndex == 1 && imei2 != null)) {
            return imeiIndex == 0 ? imei1 : imei2;
        }

        TelephonyManager telephonyManager = (TelephonyManager)
                AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // A SecurityException leaves the slot cache null and returns ""; a missing
            // TelephonyManager also returns "".
            try {
                if (imeiIndex == 0) {
                    imei = telephonyManager.getImei(imeiIndex);
                    imei1 = imei;
                } else if (imeiIndex == 1) {
                    imei = telephonyManager.getImei(imeiIndex);
                    imei2 = imei;
                }
            } catch (SecurityException e) {
                MyCenterLog.error("PhoneDeviceUtil", "getIMEI SecurityException");
            }
        }
        return imei;
    }

    /**
     * Reads the property on every call, with no cache; an empty value falls back to the
     * unified_device_name setting, and if that is also empty or unreadable the result is
     * "unknown".
     */
    public static String getMarketingNameWithFallback(Context context) {
        String marketingName = "unknown";

        Object originPhone = com.huawei.mycenter.util.ReflectUtil.invokeStaticMethod(
                "android.os.SystemProperties",
                "get",
                new Class[]{String.class},
                "ro.config.marketing_name"
        );

        if (originPhone instanceof String) {
            marketingName = (String) originPhone;
        }

        try {
            if (TextUtils.isEmpty(marketingName)) {
                MyCenterLog.error("PhoneDeviceUtil", "marketingName isEmpty");
                marketingName = Settings.Global.getString(context.getContentResolver(), "unified_device_name");
            }
        } catch (Exception e) {
            MyCenterLog.error("PhoneDeviceUtil", "getMarketingName failed");
        }

        return !TextUtils.isEmpty(marketingName) ? marketingName : "unknown";
    }

    /**
     * Appends 25 SecureRandom digits from 0 to 9 to the time string, so a 17-character timestamp
     * gives a 42-character id.
     */
    public static String generateRequestId() {
        StringBuilder requestId = new StringBuilder();
        String timeString = com.huawei.mycenter.util.DateUtil.formatDate("yyyyMMddHHmmssSSS", new java.util.Date(System.currentTimeMillis()));
        requestId.append(timeString);
        SecureRandom secureRandom = new SecureRandom();
        for (int index = 0; index < 25; index++) {
            int digit = secureRandom.nextInt(10);
            requestId.append(digit);
        }
        return requestId.toString();
    }

    public static String generateUuid() {
        String uuidString = UUID.randomUUID().toString().replace("-", "");

        // A random UUID prints as 36 characters with four dashes, which leaves 32 hex digits that
        // are returned whole.
        if (uuidString.length() > 31) {
            return uuidString.substring(0, 32);
        }

        String uuid32 = "00000000000000000000000000000000";
        final int cappedLength = uuid32.length() - 1;
        uuid32 = uuid32.substring(cappedLength - uuidString.length()) + uuidString;
        return uuid32;
    }

    private static String getUdid() {
        // 1. 如果已缓存，直接返回
        if (!TextUtils.isEmpty(udid)) {
            return udid;
        }

        // Calls the static BuildEx.getUDID by reflection. A missing class or method yields null
        // and any other failure yields ""; neither is reused, because the cache check needs
        // non-empty text.
        try {
            // 2. 获取方法并调用
            Class<?> buildExClass = Class.forName("com.huawei.android.os.BuildEx");
            Method getUdidMethod = buildExClass.getMethod("getUDID");
            String result = (String) getUdidMethod.invoke(null);

            // 3. 缓存并返回
            udid = result;
            return udid;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // 类或方法不存在时返回 null，不打印
            return null;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSerialNumber() {
        return getSerialNumberChecked(false);
    }

    /**
     * Checks run on every call in this order: device check, guest mode and region each return "",
     * and then, unless skipCheck is true, missing consent returns "*".
     */
    public static String getSerialNumberChecked(boolean skipCheck) {
        if(!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.error("PhoneDeviceUtil", "getSerialNumber, not huawei device has not serialnumber");
            return "";
        }

        if (AccountUtils.isGuestMode()) {
            MyCenterLog.error("PhoneDeviceUtil", "getSerialNumber, guest mode has not serialnumber");
            return "";
        }
        if (!OverseasHelper.isChina()) {
            return "";
        }
        if (!skipCheck && !DeviceNotifyCache.getInstance().isDeviceInfoNotifyAgreed()) {
            return "*";
        }
        if (serialNumber == null) {
            // An empty or "unknown" primary answer falls back to SystemConfigUtil, and an
            // "unknown" from there is stored as "".
            String serialNumberTmp = com.huawei.appgallery.base.os.SerialNumberUtil.getSerialNumber();
            if (TextUtils.isEmpty(serialNumberTmp) || TextUtils.equals("unknown", serialNumberTmp)) {
                serialNumberTmp = SystemConfigUtil.getSerialNumber();
            }
            if ("unknown".equals(serialNumberTmp)) {
                serialNumberTmp = "";
            }
            serialNumber = serialNumberTmp;
        }
        return serialNumber;
    }

    public static String getTerminalBrand() {
        // A non-empty preference overrides Build.BRAND; nothing is cached, so the preference is
        // read on each call.
        String brand = PreferenceManager.getInstance().getString("mc_terminal_brand", "");
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
            MyCenterLog.info("PhoneDeviceUtil", "getTerminalBrand, Build.BRAND is " + brand);
        }
        return brand;
    }

    /**
     * Joins the timestamp, a six- or seven-digit random number and a UUID string's hashCode with
     * no separators; the hashCode can be negative, so part lengths vary.
     */
    public static String generateUniqueId() {
        // 当前时间戳
        String timestamp = com.huawei.mycenter.util.StringParseUtil.parseLong(com.huawei.mycenter.util.DateUtil.getCurrentTimestamp(), 0L) + "";

        // 生成随机数，小于 100000 时加上 1000000
        int randomNum = (new SecureRandom().nextInt(1000000) + 1000000) % 1000000;
        // The modulo leaves nextInt's value unchanged (0 to 999999), so 42 becomes 1000042 while
        // 123456 stays as it is.
        if (randomNum < 100000) {
            randomNum += 1000000;
        }

        // 生成 UUID 并取其 hashCode
        String uuidHash = generateUuid().hashCode() + "";

        // 拼接结果
        return timestamp + randomNum + uuidHash;
    }

    /**
     * Guest mode bypasses the cache; otherwise the HwDeviceIdEx id is fetched again only while the
     * cached value is empty.
     */
    public static String getDeviceId() {
        if (AccountUtils.isGuestMode()) {
            return "*";
        }

        if (TextUtils.isEmpty(deviceId)) {
            HwDeviceIdEx deviceIdEx = new HwDeviceIdEx(AppContext.getContext());
            deviceId = deviceIdEx.getDeviceIdInfo().id;
        }

        return deviceId;
    }

    /**
     * Differs from getUdidOrEmpty only when no udid is found: this returns "*" and that returns
     * "". The local udid shadows the static field without writing it.
     */
    public static String getUdidSafe() {
        if (AccountUtils.isGuestMode()) {
            return "*";
        }

        String udid = getUdid();
        if (TextUtils.isEmpty(udid)) {
            udid = "*";
        }
        return udid;
    }

    public static String getUdidOrEmpty() {
        String emptyUdid;
        if (AccountUtils.isGuestMode()) {
            return "*";
        }

        String rawUdid = getUdid();
        if (TextUtils.isEmpty(rawUdid)) {
            emptyUdid = "";
        } else {
            emptyUdid = rawUdid;
        }
        return emptyUdid;
    }

    public static int getMinSupportedVersion() {
        return 9;
    }

    public static boolean isEmui() {
        // 1. 缓存检查
        if (cachedEmuiFlag != null) {
            return cachedEmuiFlag;
        }

        // Stays false unless the property contains "EmotionUI"; a reflection failure is logged and
        // false is cached, so it is never retried.
        boolean emuiChanged = false;
        String emuiVersion = "";

        try {
            // 2. 反射调用 SystemProperties.get("ro.build.version.emui")
            @SuppressLint("PrivateApi")
            Class<?> sysClass = Class.forName("android.os.SystemProperties");
            Method getMethod = sysClass.getDeclaredMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            emuiVersion = (String) getMethod.invoke(sysClass, "ro.build.version.emui");

            // 3. 判断是否包含 "EmotionUI"
            if (emuiVersion != null && emuiVersion.contains("EmotionUI")) {
                emuiChanged = true;
            }
        } catch (InvocationTargetException e) {
            MyCenterLog.error("PhoneDeviceUtil", "isEmui InvocationTargetException");
            emuiVersion = "";
        } catch (NoSuchMethodException e) {
            MyCenterLog.error("PhoneDeviceUtil", "isEmui NoSuchMethodException");
            emuiVersion = "";
        } catch (IllegalAccessException e) {
            MyCenterLog.error("PhoneDeviceUtil", "isEmui IllegalAccessException");
            emuiVersion = "";
        } catch (ClassNotFoundException e) {
            MyCenterLog.error("PhoneDeviceUtil", "isEmui ClassNotFoundException");
            emuiVersion = "";
        }

        // 4. 缓存结果并返回
        cachedEmuiFlag = emuiChanged;
        return emuiChanged;
    }

    public static boolean isHonor() {
        // The comparison is case-sensitive, so a differently cased manufacturer does not match.
        return "HONOR".equals(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return "HUAWEI".equals(Build.MANUFACTURER);
    }


    public static boolean isKidsMode() {
        String kidsModeState = Settings.System.getString(
                AppContext.getContext().getContentResolver(),
                "kids_mode_is_open"
        );

        // true only for "true" in any case; an unset setting (null) or any other text gives false.
        boolean isOpen = Boolean.parseBoolean(kidsModeState);
        return isOpen;
    }

    private static boolean isSpecialPadModel(Context context) {
        boolean isPad;

        if (cachedPadFlag != null) {
            return cachedPadFlag;
        }

        // Requires a listed model and no NFC feature, so a listed model that has NFC is not a
        // special pad; the answer is cached.
        String model = EmuiBuildUtil.getSystemProperty("ro.product.model", "unknown");
        boolean hasNfc = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
        isPad = specialPadModels.contains(model) && !hasNfc;
        cachedPadFlag = isPad;

        return isPad;
    }

    /**
     * The context is used only on the first call. A special pad model counts as a pad, and so does
     * any device for which isEmui, isHuawei and isHonor are all false.
     */
    public static boolean isPad(Context context) {
        if (firstCheck) {
            boolean specialPad = isSpecialPadModel(context);

            if (!specialPad) {
                specialPad = !isEmui() && !isHuawei() && !isHonor();
            }

            cachedIsPad = specialPad;
            firstCheck = false;
        }

        return cachedIsPad;
    }
}
