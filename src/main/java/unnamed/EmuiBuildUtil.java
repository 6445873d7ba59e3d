/*
 * Reads the device display version and system properties through reflection and the BuildEx class,
 * falling back instead of failing when they are absent. getDisplayVersion takes the BuildEx
 * DISPLAY field, or Build.DISPLAY if that is empty or invalid. normalizeDisplayVersion then
 * rewrites a two-part version on HarmonyOS devices through formatEmuiVersion and caps the result
 * at 64 characters on tablets. The reflective helpers log the failures they catch and return a
 * fallback value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.system.BuildEx;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Build工具
 */
public final class EmuiBuildUtil {

    private static String formatEmuiVersion(String[] displayArray, String display) {
        // Adds 10 to the leading number of the second token and keeps the other dot parts, so
        // "Name 2.0.1" becomes "Name 12.0.1". A version made only of dots splits to an empty array
        // and is returned unchanged, and a non-numeric leading part is logged and also left
        // unchanged.
        String[] versionArray = displayArray[1].split("\\.");
        if (versionArray.length > 0) {
            StringBuilder formatEmuiVersion = new StringBuilder();
            Integer emuiValue = StringParseUtil.parseIntObject(versionArray[0], null);
            if (emuiValue != null) {
                formatEmuiVersion.append(emuiValue + 10);
                for (int i = 0; i < versionArray.length - 1; i++) {
                    formatEmuiVersion.append(".");
                    formatEmuiVersion.append(versionArray[i + 1]);
                }
                display = displayArray[0] + " " + formatEmuiVersion;
            } else {
                MyCenterLog.debug("EMUIBuildUtil", "NumberFormatException");
            }
        }
        return display;
    }

    private static boolean isHarmonyOs() {
        boolean isHarmonyOS = false;
        String tag = "EMUIBuildUtil";
        // Only devices whose manufacturer is HUAWEI are checked against the OS brand; all others
        // count as not HarmonyOS.
        if (!"HUAWEI".equals(Build.MANUFACTURER)) {
            MyCenterLog.warn(tag, "not hw", false);
            return false;
        }
        // BuildEx or getOsBrand may be missing at run time, so linkage errors as well as
        // exceptions are caught and the result stays false.
        try {
            String harmonyFlag = BuildEx.getOsBrand();
            isHarmonyOS = "harmony".equals(harmonyFlag);
        } catch (NoSuchMethodError error) {
            MyCenterLog.debug(tag, "get harmonyFlag NoSuchMethodError");
        } catch (NoClassDefFoundError error) {
            MyCenterLog.debug(tag, "get harmonyFlag NoClassDefFoundError");
        } catch (Exception e) {
            MyCenterLog.debug(tag, "get harmonyFlag exception");
        } catch (Error error) {
            MyCenterLog.debug(tag, "get harmonyFlag Error");
        }
        return isHarmonyOS;
    }

    private static String normalizeDisplayVersion(String display, Context context) {
        if (isHarmonyOs() && !StringUtils.isBlank(display, true)) {
            String[] displayArray = display.split(" ");
            // Only a display of exactly two space-separated tokens is reformatted.
            if (displayArray.length == 2) {
                display = formatEmuiVersion(displayArray, display);
            }
        }
        // On tablets a display longer than 64 characters is cut to its first 64.
        if (PhoneDeviceInfo.isPad(context) && !StringUtils.isBlank(display, true)
            && display.length() > 64) {
            return display.substring(0, 64);
        }
        return display;
    }

    public static String getBuildExValue(String name, boolean isAccess) {
        // An empty name or any failure below, including a field that is not static or not a
        // String, yields an empty string.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String value = "";
        try {
            Class<?> buildExClazz = Class.forName("com.huawei.system.BuildEx");
            Field field = buildExClazz.getDeclaredField(name);
            field.setAccessible(isAccess);
            // Passing null as the target reads a static field.
            value = (String) field.get(null);
            return value;
        } catch (ClassNotFoundException cne) {
            MyCenterLog.warn("EMUIBuildUtil", "getBuildExValue ClassNotFoundException", false);
        } catch (NoSuchFieldException nse) {
            MyCenterLog.warn("EMUIBuildUtil", "getBuildExValue NoSuchFieldException", false);
        } catch (IllegalAccessException iae) {
            MyCenterLog.warn("EMUIBuildUtil", "getBuildExValue IllegalAccessException", false);
        } catch (Exception e) {
            MyCenterLog.warn("EMUIBuildUtil", "getBuildExValue Exception", false);
        }
        return value;
    }

    public static String getDisplayVersion(Context context) {
        String display = getBuildExValue("DISPLAY", true);

        // The isEmpty check comes first so toLowerCase never runs on null; ENGLISH keeps the
        // lowercasing independent of the device locale.
        if ((TextUtils.isEmpty(display)) || ("unknown".equals(display))
            || (display.toLowerCase(Locale.ENGLISH).contains("error"))) {
            MyCenterLog.warn("EMUIBuildUtil", "use Build.DISPLAY", false);
            display = Build.DISPLAY;
        }

        return normalizeDisplayVersion(display, context);
    }

    public static String getSystemProperty(String key, String value) {
        String ret = value;
        try {
            Class<?> systemPropertiesClazz = Class.forName("android.os.SystemProperties");

            // The looked-up get(String, String) is static, so the class object passed as receiver
            // below is ignored.
            Method getMethod = systemPropertiesClazz.getDeclaredMethod("get", new Class[]{String.class, String.class});

            ret = (String) getMethod.invoke(systemPropertiesClazz, new Object[]{key, value});
        } catch (IllegalAccessException iae) {
            MyCenterLog.error("EMUIBuildUtil", "getSystemPropeties(), Exception", false);
        } catch (InvocationTargetException ite) {
            MyCenterLog.error("EMUIBuildUtil", "getSystemPropeties(), Exception", false);
        } catch (ClassNotFoundException cnfe) {
            MyCenterLog.error("EMUIBuildUtil", "getSystemPropeties(), Exception", false);
        } catch (NoSuchMethodException nsme) {
            MyCenterLog.error("EMUIBuildUtil", "getSystemPropeties(), Exception", false);
        }

        if (!TextUtils.isEmpty(ret)) {
            MyCenterLog.warn("EMUIBuildUtil", "SystemPropeties value = " + ret, false);
        }
        return ret;
    }
}
