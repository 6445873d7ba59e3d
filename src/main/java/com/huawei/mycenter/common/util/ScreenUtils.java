package com.huawei.mycenter.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.huawei.appgallery.base.os.HwSystemProperties;
import com.huawei.mycenter.common.R;

import unnamed.DeviceFeatureHelper;
import unnamed.DisplayUtil;

/**
 * 屏幕工具类
 *
 */
public final class ScreenUtils {
    @NonNull
    private static Context getAppContext() {
        return ApplicationManager.getInstance().getApplicationContext();
    }

    /**
     * 获取内容绘制宽度
     *
     * @param context context
     * @return 内容绘制宽度
     */
    public static int getContentWidth(Context context) {
        // Only size type 3 loses the 96dp padding: 1800 px at density 2 is 900dp, type 3, so the
        // result is 1800 minus 192 px.
        int paddingCompactWidth = (int) ResourceUtil.getDimension(R.dimen.dp96);
        int screenSizeType = getScreenSizeType(context);
        int newContentWidth = DisplayUtil.getScreenWidth(context);
        if (screenSizeType == 3) {
            newContentWidth -= paddingCompactWidth;
        }
        return newContentWidth;
    }

    /**
     * 获取屏幕大尺寸类型
     *
     * @param context context
     * @return 屏幕尺寸类型
     */
    public static int getScreenSizeType(Context context) {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        return getScreenSizeTypeByWidth(context, screenWidth);
    }

    /**
     * 根据当前宽度判断大尺寸类型
     *
     * @param context context
     * @param screenWidth 当前屏幕宽度
     * @return 屏幕尺寸类型
     */
    public static int getScreenSizeTypeByWidth(Context context, int screenWidth) {
        float density = DisplayUtil.getDensity(context);
        // Truncates to whole dp before comparing: 1041 px at density 2 gives 520dp, type 0; 1042
        // px gives 521dp, type 1.
        int dp = (int) (screenWidth / density);
        // 0：DP <= 520
        if (dp <= 520) {
            return 0;
        }
        // 1：520 < DP < 677
        if (dp < 677) {
            return 1;
        }
        // 2：677 <= DP < 840
        // 3：DP >= 840
        if (dp < 840) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * 根据当前屏幕宽度，获取宽度等级
     *
     * @param context 上下文
     * @return 宽度等级
     */
    public static int getWidthLevel(final Context context) {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        return getWidthLevelByWidth(context, screenWidth);
    }

    /**
     * 根据传入屏幕宽度，获取宽度等级
     *
     * @param context 上下文
     * @param width 设定的屏幕宽度
     * @return 宽度等级
     */
    public static int getWidthLevelByWidth(Context context, int width) {
        // Bands: up to 480dp gives 0, 481 to 719dp gives 1, 720dp and above gives 2. These bounds
        // differ from the size-type bounds.
        int maxWidthDp = DisplayUtil.pxToDp(context, width);
        if (maxWidthDp <= 480) {
            return 0;
        }
        if (maxWidthDp < 720) {
            return 1;
        }
        return 2;
    }

    /**
     * 获取当前显示状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(final Context context) {
        Resources res = context.getResources();
        // Platform dimension looked up by name; the pixel value depends on the current display.
        int statusBarHeight = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(statusBarHeight);
    }

    /**
     * 获取TopBar区域高度（状态栏高度+顶部导航高度）
     *
     * @return topbar高度
     */
    public static int getTopBarHeight() {
        // Status bar height plus 56dp for the top navigation area.
        return getStatusBarHeight(getAppContext())
            + ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
    }

    /**
     * 获取分屏模式下的偏移量
     *
     * @param activity activity
     * @return 多窗口偏移量，非分屏模式为0
     */
    public static int getMultiWindowOffset(Activity activity) {
        // The offset is a raw value not scaled by density; a null activity or single-window mode
        // gives 0.
        int offset = 0;
        if (activity != null && activity.isInMultiWindowMode()) {
            if (HwSystemProperties.getBoolean("ro.config.hw_multiwindow_optimization", false)) {
                offset = 32;
            } else {
                offset = 16;
            }
        }
        return offset;
    }

    /**
     * 是否是大屏竖屏或分屏状态
     *
     * @param context context
     * @return 是否是大屏竖屏或分屏状态
     */
    public static boolean isTabletOrLandscape(Context context) {
        return isTabletPortrait(context) || isSplitScreen(context);
    }

    /**
     * 是否是分屏状态
     *
     * @param context context
     * @return 是否是分屏状态
     */
    public static boolean isSplitScreen(Context context) {
        int screenSizeType = getScreenSizeType(context);
        // Needs an unfolded foldable and size type 1 or 2; type 3 never counts as split screen.
        return DisplayUtil.isFoldExpanded(context)
            && (screenSizeType == 2 || screenSizeType == 1);
    }

    /**
     * 是否是大屏竖屏
     *
     * @param context 上下文
     * @return 是大屏竖屏
     */
    public static boolean isTabletPortrait(Context context) {
        // A four-column layout rules this out before the width is checked.
        if (ColumnLayoutUtil.isFourColumns(context)) {
            return false;
        }
        int screenSizeType = getScreenSizeType(context);
        return screenSizeType == 3;
    }

    /**
     * 是否是中等尺寸屏幕
     *
     * @param context 上下文
     * @return 是否是中等尺寸屏幕
     */
    public static boolean isMediumScreen(Context context) {
        return getScreenSizeType(context) == 2;
    }

    /**
     * 是否是窄屏
     *
     * @param context 上下文
     * @return 是否是窄屏
     */
    public static boolean isCompactScreen(Context context) {
        int screenSizeType = getScreenSizeType(context);
        return screenSizeType == 0
            || screenSizeType == 1;
    }

    /**
     * 是否是横屏
     *
     * @param context 上下文
     * @return 是否是横屏
     */
    public static boolean isLandscape(Context context) {
        if (context == null) {
            return false;
        }
        // A null context gives false here and in isPortrait; both are also false for an undefined
        // orientation.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 是否是宽屏（中等或大尺寸屏幕）
     */
    public static boolean isWideScreen(Context context) {
        return !isCompactScreen(context);
    }

    /**
     * 是否是特宽屏（大尺寸屏幕）
     */
    public static boolean isExtraWideScreen(Context context) {
        return isLargeScreen(context);
    }

    /**
     * 是否是大尺寸屏幕
     *
     * @param context 上下文
     * @return 是否是大尺寸屏幕
     */
    public static boolean isLargeScreen(Context context) {
        return getScreenSizeType(context) == 3;
    }

    /**
     * 是否是分屏状态或中等尺寸屏幕
     *
     * @param context 上下文
     * @return 是否是分屏状态或中等尺寸屏幕
     */
    public static boolean isTabletLayout(Context context) {
        return isSplitScreen(context) || isMediumScreen(context);
    }

    /**
     * 是否是竖屏
     *
     * @param context 上下文
     * @return 是否是竖屏
     */
    public static boolean isPortrait(Context context) {
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 是否是折叠屏设备
     *
     * @return 是否是折叠屏设备
     */
    public static boolean isFoldableDisplay() {
        return DisplayUtil.isFoldable() && !DisplayUtil.isTablet(getAppContext())
            ? DeviceFeatureHelper.getInstance().isSupported(getAppContext()) : false;
    }

    /**
     * The home tabs' bar mode: 3 puts the bar at the side (a large screen held in landscape), 1
     * keeps it at the bottom.
     */
    public static int getNavigationMode(Activity activity) {
        return isLargeScreen(activity) && isLandscape(activity) ? 3 : 1;
    }

    public static boolean isVerticalNavigation(Activity activity) {
        return getNavigationMode(activity) == 3;
    }

    public static boolean isNavigationAtSide(Activity activity) {
        return getNavigationMode(activity) == 3;
    }

    /**
     * The bar's blur needs the device's own blur engine, which this build does not carry, so it
     * is off.
     */
    public static boolean isBlurEffectEnabled() {
        return false;
    }
}
