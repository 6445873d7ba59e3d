/*
 * Helpers that colour and style the system status and navigation bars and size views to sit under
 * the status bar. The colour setters make the window draw the bar background, then derive icon
 * contrast from the colour's weighted luminance and set or clear the matching light-bar flag. Each
 * flag change reads the decor view's current system UI visibility first, so other flags are kept.
 * The height helpers read the platform's status and navigation bar dimensions by name.
 */
package com.huawei.mycenter.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.SystemConfigUtil;
import unnamed.MyCenterLog;

/**
 * 状态栏操作工具
 *
 */
public class StatusBarUtil {
    private static final String TAG = "StatusBarUtil";

    /**
     * isLight true clears the light-navigation-bar flag so the icons draw light; false sets it for
     * dark icons. The flag exists only from Android 8.0, hence the version check.
     */
    private static void setNavigationBarLightMode(@NonNull Window window, boolean isLight) {
        // 仅在8.0及以上设置底部虚拟导航栏的明暗
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View view = window.getDecorView();
            int visibility = view.getSystemUiVisibility();
            if (isLight) {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            window.getDecorView().setSystemUiVisibility(visibility);
        }
    }

    /**
     * Dark status bar icons on a light theme, light icons otherwise.
     */
    public static void setStatusBarStyle(@NonNull Window window, boolean isLightTheme) {
        setStatusBarLightMode(window, !isLightTheme);
    }

    /**
     * Follows the same rule as the navigation variant: isLight true clears the light-status-bar
     * flag for light icons, and false sets it for dark icons.
     */
    private static void setStatusBarLightMode(@NonNull Window window, boolean isLight) {
        int visibility = window.getDecorView().getSystemUiVisibility();
        if (isLight) {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    /**
     * 获取系统导航栏高度
     *
     * @param context activity 上下文
     * @return 导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // Looked up by name in the android package; the size comes back in pixels.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取状态栏高度
     *
     * @param context activity 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimension is not defined, and 0 is returned instead of
        // reading it.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when the weighted luminance, on a 0 to 255 scale, is below 192, that is for darker
     * colours. Example: pure white gives 255, so false, the light flag is set and the icons turn
     * dark; pure black gives 0, so true and the icons turn light.
     */
    private static boolean isLightColor(@IntRange(from = 0, to = 255) int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        double luminance = 0.299 * red + 0.587 * green + 0.114 * blue;
        return luminance < 192;
    }

    /**
     * 判断字体颜色是否为深色，或者背景白色透明
     *
     * @param color 字体颜色
     * @return 是否是深色
     */
    public static boolean isDarkColor(@IntRange(from = 0, to = 255) int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        double luminance = 0.299 * red + 0.587 * green + 0.114 * blue;
        // True when the luminance is above 127.5, so brighter colours return true. Example: white
        // gives 1 - 255/255 = 0, which is below 0.5.
        return 1 - luminance / 255 < 0.5;
    }

    /**
     * 判断当前是否显示导航栏
     *
     * @param context 上下文
     * @return 是否显示导航栏
     */
    public static boolean isNavigationBarShown(Context context) {
        if (context == null) {
            context = ApplicationManager.getInstance().getApplicationContext();
        }
        boolean showNavigationBar = false;
        try {
            // Reads the global setting navigationbar_is_min: 0 or a missing setting counts as
            // shown, any other value as hidden, and a read failure also leaves the result false.
            int value = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            showNavigationBar = value == 0;
        } catch (Exception e) {
            MyCenterLog.error(TAG, "isNavigationBarExist failed");
        }
        return showNavigationBar;
    }

    /**
     * 将页面内容铺满状态栏
     *
     * @param window window
     * @param isTransparent 是否透明
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setTranslucentStatusBar(Window window, boolean isTransparent) {
        if (window == null) {
            return;
        }
        View view = window.getDecorView();
        int option = view.getSystemUiVisibility();
        option |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; // 内容延伸到状态栏下方
        option |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE; // 保持布局稳定
        view.setSystemUiVisibility(option);
        // Only an Activity context reaches setStatusBarColor, so windows of other contexts keep
        // their bar colour and get only the layout flags.
        if (window.getContext() instanceof Activity) {
            setStatusBarColor((Activity) window.getContext(), isTransparent ? Color.TRANSPARENT : 0xFFFFFF);
        }
        // The translucent flag is added only on an EMUI system (SDK version not 0) where tinting
        // is unavailable or the EMUI SDK version is 17 or lower.
        if (SystemConfigUtil.getEmuiSdkVersion() != 0 && (!EmuiUtil.isHwTint()
            || SystemConfigUtil.getEmuiSdkVersion() <= 17)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置导航栏颜色
     *
     * @param activity activity
     * @param color 状态栏颜色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setNavigationBarColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds itself, or the colour set next has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
        boolean isLight = isLightColor(color);
        MyCenterLog.debug(TAG, "setNavigationBarColor color=" + color + ",isLight = " + isLight);
        // Icon contrast follows the new colour: darker colours get light icons, lighter ones dark
        // icons.
        setNavigationBarLightMode(activity.getWindow(), isLight);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity activity
     * @param color 状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        boolean isLight = isLightColor(color);
        setStatusBarLightMode(activity.getWindow(), isLight);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity activity
     * @param lightColor 浅色主题颜色
     * @param darkColor 深色主题颜色
     */
    public static void setStatusBarColorAdjust(Activity activity, @ColorInt int lightColor,
        @ColorInt int darkColor) {
        if (activity == null) {
            return;
        }

        // When EmuiUtil.isHwTint() is true this method changes nothing.
        if (!EmuiUtil.isHwTint()) {
            if (EmuiUtil.isLightTheme(activity)) {
                setStatusBarColor(activity, lightColor);
                MyCenterLog.log(TAG, activity.getClass().getSimpleName()
                    + ", setStatusBarColorAdjustBoth light", false);
            } else {
                setStatusBarColor(activity, darkColor);
                MyCenterLog.log(TAG, activity.getClass().getSimpleName()
                    + ", setStatusBarColorAdjustBoth dark", false);
            }
        }
    }

    /**
     * 根据高度动态设置
     *
     * @param view view
     * @param height 视图高度
     */
    public static void setViewHeightWithStatusBar(View view, int height) {
        if (view == null) {
            return;
        }
        // The status bar height always comes from the application context, whatever context the
        // view belongs to.
        int statusHeight = getStatusBarHeight(ApplicationManager.getInstance().getApplicationContext());
        ViewGroup.LayoutParams toolbarParams = view.getLayoutParams();
        // Height and top padding both grow by the status bar height, and the padding is added to
        // its current value, so applying this twice to one view adds it twice. Example: a height
        // of 144 px and a 72 px status bar give 216 px.
        toolbarParams.height = height + statusHeight;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight, view.getPaddingRight(),
            view.getPaddingBottom());
        view.setLayoutParams(toolbarParams);
    }

    /**
     * 根据高度动态设置
     *
     * @param view view
     * @param height 视图高度
     * @param isFullScreen 是否全屏模式
     */
    public static void adjustViewForStatusBar(View view, int height, boolean isFullScreen) {
        if (view == null) {
            return;
        }
        Context context = ApplicationManager.getInstance().getApplicationContext();
        // Full-screen mode uses 0, so the view keeps only the given height and no top inset.
        int statusHeight = isFullScreen ? 0 : getStatusBarHeight(context);
        ViewGroup.LayoutParams toolbarParams = view.getLayoutParams();
        toolbarParams.height = height + statusHeight;
        // Unlike setViewHeightWithStatusBar, the top padding is replaced rather than added to, so
        // repeating the call gives the same result.
        view.setPadding(view.getPaddingLeft(), statusHeight, view.getPaddingRight(),
            view.getPaddingBottom());
        view.setLayoutParams(toolbarParams);
    }

    /**
     * 根据普通高度动态设置
     *
     * @param view view
     */
    public static void adjustViewForStatusBarDefault(ViewGroup view) {
        // Converts 48 dp to pixels for the current density, for example 144 px at density 3; the
        // status bar height is then added on top.
        int height = DisplayUtil.dpToPx(ApplicationManager.getInstance().getApplicationContext(), 48.0f);
        StatusBarUtil.setViewHeightWithStatusBar(view, height);
    }

    /**
     * Dark icons on the navigation bar in the light theme, light icons in the dark theme.
     */
    public static void setNavigationBarTheme(@NonNull Window window, boolean isDarkMode) {
        // isDarkMode true clears the light-navigation-bar flag so the icons draw light; false sets
        // it for dark icons.
        int visibility = window.getDecorView().getSystemUiVisibility();
        if (isDarkMode) {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
    }
}
