/*
 * Static helpers for vendor window and theme APIs. Window flags and the display-side mode are
 * applied by reflectively wrapping a WindowManager.LayoutParams in a LayoutParamsEx and calling
 * its methods. Each of these calls does nothing when the wrapper comes back null. The theme checks
 * compare the resolved hw_theme_value color with fixed colors, while the version and tint checks
 * read the SDK level, a system property or a stored preference. VERSION_NAMES maps SDK levels to
 * version name strings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.mycenter.devicekit.R;
import com.huawei.mycenter.util.ReflectUtil;

import java.util.HashMap;
import java.util.Map;

public class EmuiUtil {

    /**
     * Several levels share one name, for example 12 and 13 both map to "5.1", so a name does not
     * identify a unique level.
     */
    static final Map<Integer, String> VERSION_NAMES = new HashMap<>();

    /**
     * Null until isEmui first runs; after that the cached lookup result is returned without
     * another class search.
     */
    private static Boolean buildExAvailable;

    static {
        VERSION_NAMES.put(11, "5.0");
        VERSION_NAMES.put(12, "5.1");
        VERSION_NAMES.put(13, "5.1");
        VERSION_NAMES.put(14, "8.0");
        VERSION_NAMES.put(15, "8.1");
        VERSION_NAMES.put(16, "8.2");
        VERSION_NAMES.put(17, "9.0");
        VERSION_NAMES.put(18, "9.0.1");
        VERSION_NAMES.put(19, "9.1");
        VERSION_NAMES.put(20, "9.1.1");
        VERSION_NAMES.put(21, "10.0");
        VERSION_NAMES.put(22, "10.0.1");
        VERSION_NAMES.put(23, "10.1");
        VERSION_NAMES.put(24, "10.1.1");
        VERSION_NAMES.put(25, "11.0");
        VERSION_NAMES.put(26, "11.0.1");
        VERSION_NAMES.put(27, "11.1");
    }

    private static Object createLayoutParamsEx(@NonNull WindowManager.LayoutParams params) {
        // Callers treat a null result as the wrapper being unavailable and skip the reflective
        // call.
        return ReflectUtil.newInstance(
                "com.huawei.android.view.WindowManagerEx$LayoutParamsEx",
                new Class[]{WindowManager.LayoutParams.class},
                params);
    }

    public static void addHwFlags(@NonNull WindowManager.LayoutParams params, int flags) {
        Object layoutParamsEx = createLayoutParamsEx(params);
        if (layoutParamsEx != null) {
            ReflectUtil.invokeMethod(
                    layoutParamsEx,
                    "com.huawei.android.view.WindowManagerEx$LayoutParamsEx",
                    "addHwFlags",
                    flags);
        }
    }

    public static void setDisplaySideMode(@NonNull WindowManager.LayoutParams params) {
        Object layoutParamsEx = createLayoutParamsEx(params);
        if (layoutParamsEx != null) {
            // The mode value is read by reflection from the static
            // LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS field rather than written as a constant here.
            ReflectUtil.invokeMethod(
                    layoutParamsEx,
                    "com.huawei.android.view.WindowManagerEx$LayoutParamsEx",
                    "setDisplaySideMode",
                    ReflectUtil.getStaticField(
                            "com.huawei.android.view.WindowManagerEx$LayoutParamsEx",
                            "LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS"));
        }
    }

    public static boolean isLightTheme(Context context) {
        if (context == null) {
            return false;
        }
        // Each theme check compares hw_theme_value for exact equality with a single color, and the
        // three colors differ, so at most one of the three checks is true for a given context.
        int colorPrimary = context.getColor(R.color.hw_theme_value);
        return colorPrimary == Color.parseColor("#E6E6E6");
    }

    public static boolean isBlueTheme(Context context) {
        if (context == null) {
            return false;
        }
        int colorPrimary = context.getColor(R.color.hw_theme_value);
        return colorPrimary == Color.parseColor("#00B5E2");
    }

    public static boolean isPurpleTheme(Context context) {
        if (context == null) {
            return false;
        }
        int colorPrimary = context.getColor(R.color.hw_theme_value);
        return colorPrimary == Color.parseColor("#596FE1");
    }

    /**
     * An EMUI SDK level above 17, on which the window lays out its own translucent status bar.
     */
    public static boolean isNewVersion() {
        return SystemConfigUtil.getEmuiSdkVersion() > 17;
    }

    public static boolean isEmui() {
        // The outcome of Class.forName is stored in buildExAvailable, so later calls skip the
        // lookup; a missing class yields false.
        if (buildExAvailable == null) {
            try {
                Class.forName("com.huawei.android.os.BuildEx");
                buildExAvailable = true;
            } catch (ClassNotFoundException e) {
                buildExAvailable = false;
            }
        }
        return buildExAvailable;
    }

    /**
     * 读取缓存中记录的平台变色开关
     *
     * @return 是否为平台变色
     */
    public static boolean isHwTint() {
        // Reads the flag stored under is_emui_hw_tint and defaults to false when it was never
        // stored; unlike isHwTintEnabled, it does not query the system property.
        return PreferenceManager.getInstance().getBoolean("is_emui_hw_tint", false);
    }

    /** 判断系统是否配置了平台变色且EMUI SDK版本大于17 */
    public static boolean isHwTintEnabled() {
        String hwTintString = EmuiBuildUtil.getSystemProperty("ro.config.hw_tint", "false");
        // contains is used rather than equals, so any property value holding "true" as a substring
        // counts, and a null lookup result counts as false.
        boolean hwTint = hwTintString != null && hwTintString.contains("true");
        MyCenterLog.debug("EmuiUtil", "hwTint = " + hwTint, false);
        // Both conditions must hold, so with the property set but an SDK level of 17 or below the
        // result is false.
        return hwTint && SystemConfigUtil.getEmuiSdkVersion() > 17;
    }
}
