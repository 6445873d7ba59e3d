/*
 * Static helpers for screen geometry, unit conversion, view margins and padding, popup placement,
 * system bars and device class (tablet, foldable, curved edge). Most methods read live values from
 * the context's resources or the default Display on each call. Three pieces of process-wide state
 * are cached: foldableState and tabletCache are filled on the first query and never reset. density
 * and maxScreenSide are set only by refreshScreenMetrics, which must run before scaleByDensity,
 * scaleRoundedByDensity or getMaxScreenSide give meaningful values. Device traits come from system
 * properties and a fold-screen class reached through ReflectUtil, and any result that does not
 * match is treated as the negative case.
 */
package unnamed;

import com.huawei.mycenter.util.StringParseUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.mycenter.util.ReflectUtil;

/**
 * 屏幕相关计算工具
 *
 */
public class DisplayUtil {
    /**
     * Cached foldability: -1 means not yet queried, 0 means not foldable and 1 means foldable;
     * isFoldable fills it once and nothing resets it.
     */
    private static int foldableState = -1;
    /**
     * Set only by refreshScreenMetrics and -1 until then, so scaling before that call multiplies
     * by -1.
     */
    private static float density = -1;
    /**
     * 屏幕长边
     */
    private static int maxScreenSide;

    /**
     * 平板横屏状态
     */
    public static boolean isTabletLandscape(Context context) {
        // Uses the Configuration orientation, so any tablet whose configuration is not portrait,
        // including an undefined orientation, counts as landscape here.
        return isTablet(context) && !isPortrait(context);
    }

    /**
     * 平板竖屏状态
     */
    public static boolean isTabletPortrait(Context context) {
        return isTablet(context) && isPortrait(context);
    }

    /**
     * 方式1，根据Configuration判断
     *
     */
    public static boolean isPortrait(Context context) {
        Configuration cfg = context.getResources().getConfiguration();
        // Reports the orientation the resources were resolved for, which can differ from the pixel
        // ratio that isPortraitDisplay compares.
        return cfg.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 方式2，比较width和height
     *
     */
    public static boolean isPortraitDisplay(Context context) {
        // Compares the real pixel size including system bars: 1080 x 2340 gives true, and a square
        // display gives false.
        return getRealScreenWidth(context) < getRealScreenHeight(context);
    }

    /**
     * 系统在手机外壳处于展开状态为true，默认是false
     *
     */

    public static boolean isFoldScreenExpanded(Context context) {
        // A null context returns false before any reflection is attempted.
        if (context == null) {
            return false;
        }
        boolean isFolded = false;
        try {
            // Reads the display mode by reflection; a result that is not an Integer leaves
            // displayMode at 0, and only the value 1 makes this method return true.
            Object displayModeObj = ReflectUtil.invokeStaticNoArgs("com.huawei.android.fsm.HwFoldScreenManagerEx",
                "getDisplayMode");
            int displayMode = 0;
            if (displayModeObj instanceof Integer) {
                displayMode = (int) displayModeObj;
            }
            isFolded = displayMode == 1;
        } catch (LinkageError error) {
            // 忽略，按未展开处理
        }
        // If a LinkageError is thrown by the reflective call, it is swallowed and the result stays
        // false.
        return isFolded;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(像素密度)
     *
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 100 px at
        // density 3.0 is 33.33 + 0.5, which gives 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕对角线尺寸
     *
     */
    private static double getScreenDiagonalInches(Context context) {
        double sizeInches = 0.0;
        // Without a WindowManager the size stays 0.0, which is below the 7-inch threshold in
        // isTablet.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // xdpi and ydpi come from getMetrics, while the pixel counts come from the real
            // display size including system bars.
            display.getMetrics(displayMetrics);

            // Screen diagonal size in inches
            double factorWidthInch = getRealScreenWidth(context) / displayMetrics.xdpi;
            double factorHeightInch = getRealScreenHeight(context) / displayMetrics.ydpi;
            // Pythagoras on physical inches: 1080 px / 400 xdpi = 2.7 and 2340 px / 400 ydpi =
            // 5.85, so sqrt(7.29 + 34.22) is about 6.44 inches.
            sizeInches = Math.sqrt(Math.pow(factorWidthInch, 2) + Math.pow(factorHeightInch, 2));
        }
        return sizeInches;
    }

    /**
     * Replaces only the start and end margins and keeps top and bottom; a negative argument keeps
     * the current value, so (view, -1, 16) keeps start and sets end to 16. Views whose layout
     * params lack margins are left unchanged, because setRelativeMargins ignores them as well.
     */
    public static void setMarginStartEnd(View view, int startPx, int endPx) {
        if (view == null) {
            return;
        }
        int pxStart = 0;
        int pxTop = 0;
        int pxEnd = 0;
        int pxBottom = 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            pxTop = marginLayoutParams.topMargin;
            pxBottom = marginLayoutParams.bottomMargin;
            // Reads the resolved relative margins so that a side left unchanged is written back as
            // it was.
            pxStart = marginLayoutParams.getMarginStart();
            pxEnd = marginLayoutParams.getMarginEnd();
        }
        if (startPx >= 0) {
            pxStart = startPx;
        }
        if (endPx >= 0) {
            pxEnd = endPx;
        }
        setRelativeMargins(view, pxStart, pxTop, pxEnd, pxBottom);
    }

    /**
     * Pads a list: topPx above, horizontalPx at start and end; the bottom padding stays.
     */
    public static void setListPadding(View view, int topPx, int horizontalPx) {
        if (view != null) {
            view.setPaddingRelative(horizontalPx, topPx, horizontalPx, view.getPaddingBottom());
        }
    }

    /**
     * Sets start and end padding in layout-direction terms and keeps the current top and bottom
     * padding; a null view is ignored.
     */
    public static void setPaddingStartEnd(View view, int startPx, int endPx) {
        int paddingTop = 0;
        int paddingBottom = 0;
        if (view != null) {
            paddingTop = view.getPaddingTop();
            paddingBottom = view.getPaddingBottom();
            view.setPaddingRelative(startPx, paddingTop, endPx, paddingBottom);
        }
    }

    public static void setRelativePadding(View view, int paddingStart, int paddingTop, int paddingEnd,
        int paddingBottom) {
        if (view != null) {
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    /**
     * Applies margins in layout-direction terms, but only to views whose layout params support
     * margins; other views are left untouched.
     */
    public static void setRelativeMargins(View view, int start, int top, int end, int bottom) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Left and right are zeroed, so only the start and end values set next remain to be
            // resolved against the layout direction.
            layoutParams.setMargins(0, top, 0, bottom);
            layoutParams.setMarginStart(start);
            layoutParams.setMarginEnd(end);
            // Reassigning the params is what makes the view request a new layout with the changed
            // margins.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * A zero width or height keeps the current dimension, so negative constants such as
     * MATCH_PARENT or WRAP_CONTENT can still be passed. A null view or missing layout params makes
     * the call do nothing.
     */
    public static void setViewSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (width != 0) {
            layoutParams.width = width;
        }
        if (height != 0) {
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * 当前sp对应的PX值
     *
     */
    public static int spToPx(Context context, float sp) {
        // Uses scaledDensity so the user's font-size setting is applied: 14 sp at scaledDensity
        // 3.0 is 42 + 0.5, which truncates to 42.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static int[] computePopupPosition(View anchor, View popupView, int padding) {
        // Alignment 1 takes the popup's freshly measured width rather than its laid-out width.
        return computePopupPositionAligned(anchor, popupView, padding, 1);
    }

    /**
     * 计算popupWindow位置<br>
     * 解决弹出后显示一次，再次弹出，显示位置偏移<br>
     * 这是由于popupWindow弹出后，popupWindow拿到的width值错误造成<br>
     *
     */
    public static int[] computePopupPositionAligned(View anchor, View popupView, int padding,
        int alignment) {
        int[] res = new int[2];
        int[] window = new int[2];
        // Anchor's top-left corner relative to its window; window[1] is the vertical position used
        // below.
        anchor.getLocationInWindow(window);
        // Height comes from the resources' display metrics, not from the real display size that
        // getRealScreenHeight returns.
        int screenHeight = getScreenHeight(anchor.getContext());
        int anchorHeight = anchor.getHeight();
        int popupHeight;
        int popupWidth;
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so the popup reports its desired size
        // even before it has been shown.
        popupView.measure(0, 0);
        popupHeight = popupView.getMeasuredHeight();
        // Alignment 2 uses the width from the last layout pass; any other value uses the width
        // just measured.
        if (alignment == 2) {
            popupWidth = popupView.getWidth();
        } else {
            popupWidth = popupView.getMeasuredWidth();
        }
        boolean isBottom = false; // 直接测量view与屏幕边的距离，因为PopupWindow与width是滞后一步到值，所以修改为测量
        // 解决刷新问题
        if ((screenHeight - window[1] - anchorHeight) < popupHeight) {
            isBottom = true;
        }
        // The horizontal offset is padding minus popup width; for example, padding 40 and width
        // 200 give -160.
        res[0] = padding - popupWidth;
        if (isBottom) {
            res[1] = window[1] - popupHeight;
        } else {
            // Otherwise the popup's top sits directly under the anchor's bottom edge.
            res[1] = window[1] + anchorHeight;
        }
        return res;
    }

    /**
     * 把dp 转换成px 向上取整
     */
    public static int dpToPx(Context context, float dp) {
        // A null context yields -1 as the pixel value.
        if (context == null) {
            return -1;
        }

        float curDensity = context.getResources().getDisplayMetrics().density;
        // Rounds up, so any fraction becomes a whole extra pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) Math.ceil(dp * curDensity);
    }

    /**
     * 根据屏幕密度调整值
     */
    public static float scaleByDensity(float value) {
        // Uses the cached density from refreshScreenMetrics rather than a Context.
        return value * density;
    }

    /**
     * 根据屏幕密度调整值
     */
    public static int scaleRoundedByDensity(int value) {
        // Math.round rounds half up: 3 at density 2.75 is 8.25, which gives 8.
        return Math.round(value * density);
    }

    public static boolean hasCurvedSide() {
        // True when the configured curved-side width is any non-zero number.
        return getCurvedSideWidth() != 0;
    }

    public static int getCurvedSideWidth() {

        // When SystemConfigUtil reports an SDK level below 21, the property is not read and 0 is
        // returned.
        if (SystemConfigUtil.getEmuiSdkVersion() < 21) {
            return 0;
        }
        int curvedSidesWidth = 0;
        // Reads the system property through reflection on SystemProperties.get; a result that is
        // not a String leaves the width at 0.
        Object propClassObj =
            ReflectUtil.invokeStatic("android.os.SystemProperties", "get", new Class[] {String.class},
                "ro.config.hw_curved_side_disp");
        if (propClassObj instanceof String) {
            String[] split = ((String) propClassObj).split(",");
            // Only a value with exactly four comma-separated fields is accepted; its first field
            // is parsed as the width, with 0 as the fallback when it is not a number.
            if (split.length == 4) {
                curvedSidesWidth = StringParseUtil.parseInt(split[0], 0);
            }
        }
        return curvedSidesWidth;
    }

    public static boolean isFoldExpanded(Context context) {
        boolean isFoldExpanded = false;
        // The display mode is queried only on devices that report themselves as foldable; all
        // other devices give false.
        if (isFoldable()) {
            isFoldExpanded = isFoldScreenExpanded(context);
        }
        return isFoldExpanded;
    }

    public static boolean isFoldable() {
        // Once foldableState has been set, the cached answer is returned without reflection.
        if (foldableState != -1) {
            return foldableState == 1;
        }
        Object object = ReflectUtil.invokeStaticNoArgs("com.huawei.android.fsm.HwFoldScreenManagerEx", "isFoldable");
        // Any result other than Boolean true caches 0, meaning not foldable.
        foldableState = 0;
        if (object instanceof Boolean && ((Boolean) object)) {
            foldableState = 1;
        }
        return foldableState == 1;
    }

    /**
     * Whether the screen can change between folded and expanded, so the orientation is worked out
     * again on each configuration change.
     */
    public static boolean supportsOrientationLock() {
        return isFoldable();
    }

    /**
     * Whether the activity may rotate freely: an expanded foldable behaves like a tablet.
     */
    public static boolean needsOrientationLock(Activity activity) {
        return isFoldExpanded(activity);
    }

    public static int getMaxScreenSide() {
        // Returns 0 until refreshScreenMetrics has run, and the longer real side in pixels after
        // that.
        return maxScreenSide;
    }

    /**
     * 判断是否有导航栏（虚拟按键）
     */
    public static boolean hasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        boolean hasNavVirtualKey = false;
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            // Visible part of display
            Point visibleSize = new Point();
            // Absolute resolution of display
            Point resolution = new Point();

            display.getSize(visibleSize); // Size may include invisible navigation bar
            display.getRealSize(resolution); // Real size of display without any window decorations

            // Only heights are compared: a real height of 2340 against a visible 2206 gives true,
            // while a difference in width alone gives false.
            if (resolution.y != visibleSize.y) {
                hasNavVirtualKey = true;
            }
        }
        return hasNavVirtualKey;
    }

    /**
     * 导航栏高度
     */
    @SuppressLint("InternalInsetResource")
    public static int getNavigationBarHeight(Context context) {
        // Returns 0 when no navigation bar is detected, without consulting resources.
        if (!hasNavigationBar(context)) {
            return 0;
        }
        Resources res = context.getResources();
        // Looks up the platform's internal navigation_bar_height dimension by name.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Resource display metrics describe the app's display area, which can be smaller than the
        // size getRealScreenSize reports.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取真实高度，带导航栏
     */
    public static int getRealScreenHeight(Context context) {
        Point point = getRealScreenSize(context);
        return point.y;
    }

    /**
     * 用于判断是否要切换屏幕
     *
     */
    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            // Returns one of the Surface rotation constants; 0 is also the result when there is no
            // WindowManager.
            return display.getRotation();
        }
        return 0;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕真实尺寸，带导航栏尺寸
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // Without a WindowManager the result falls back to resource metrics, which can then
        // exclude system bars.
        if (windowManager == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            point.x = metrics.widthPixels;
            point.y = metrics.heightPixels;
        } else {
            Display display = windowManager.getDefaultDisplay();
            // getRealSize fills in the full physical size, including the navigation and status
            // bars.
            display.getRealSize(point);
        }
        return point;
    }

    public static int getRealScreenWidth(Context context) {
        Point point = getRealScreenSize(context);
        return point.x;
    }

    @SuppressLint("InternalInsetResource")
    public static int getStatusBarHeight(Context ctx) {
        Resources res = ctx.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        int result = res.getDimensionPixelSize(resourceId);

        // A resource height of 0 or less falls back to 24 dp, for example 72 px at density 3.0.
        if (result <= 0) {
            result = dpToPx(ctx, 24);
        }
        return result;
    }

    @SuppressLint({"WrongConstant"})
    public static void setImmersiveMode(Window window) {
        // Hides the navigation bar with sticky immersion, so a swipe shows it only temporarily.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        WindowManager.LayoutParams attr = window.getAttributes();
        // The same flags are also ORed into the window attributes, keeping any existing flags, and
        // applied again through setAttributes.
        attr.systemUiVisibility = (attr.systemUiVisibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.setAttributes(attr);
    }

    /**
     * 除了平板外，竖屏锁定。
     */
    public static void setPortraitUnlessTablet(Activity activity, boolean rotationAllowed) {
        // 平板是可以横竖屏切换的，如果强制竖屏了，类似的有手机的，强制横屏，这里不做考虑
        int orientation;
        // Tablets, or callers that allow rotation, get UNSPECIFIED so the system picks the
        // orientation; every other case is locked to portrait.
        if (isTablet(activity) || rotationAllowed) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(orientation);
    }

    /**
     * Process-wide tablet answer, null until the first isTablet call; the first context used
     * decides the result for every later call.
     */
    private static Boolean tabletCache;

    public static boolean isTablet(Context context) {
        if (tabletCache != null) {
            return tabletCache;
        }
        // Reads ro.build.characteristics through reflection; a result that is not a String is
        // treated as "default", which never matches "tablet".
        Object sharedProps =
            ReflectUtil.invokeStatic("android.os.SystemProperties", "get", new Class[] {String.class},
                "ro.build.characteristics");
        String characteristics = "";
        if (sharedProps instanceof String) {
            characteristics = (String) sharedProps;
        } else {
            characteristics = "default";
        }
        // Both conditions must hold: the build must say "tablet" and the diagonal must reach 7
        // inches, so a 6.44-inch display gives false.
        boolean isPad =
            characteristics.equals("tablet") && DisplayUtil.getScreenDiagonalInches(context) >= 7;
        tabletCache = isPad;
        return isPad;
    }

    /**
     * 判断是否大屏
     *
     */
    public static boolean isLargeScreen(Context context) {
        // True for tablets and for foldables that are currently in the expanded display mode.
        return isTablet(context) || isFoldExpanded(context);
    }

    public static void refreshScreenMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();

        // With a null context or no WindowManager, the fields come from an unfilled
        // DisplayMetrics.
        if (context != null) {
            Object windowManager = context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager instanceof WindowManager) {
                Display d = ((WindowManager) windowManager).getDefaultDisplay();
                // getRealMetrics covers the whole physical display, including system bars.
                d.getRealMetrics(dm);
            }
        }

        density = dm.density;
        // Keeps the longer side whatever the rotation: 1080 x 2340 stores 2340.
        maxScreenSide = dm.heightPixels > dm.widthPixels ? dm.heightPixels : dm.widthPixels;
    }

}
