/*
 * Turns the screen size type, multi-window mode and HwColumnSystem grids into pixel paddings,
 * margins and content widths. Most width helpers build a new HwColumnSystem from a grid-spec
 * string on every call, some first passing it the screen width, height and density from
 * DisplayUtil, and nothing is cached between calls. getContentWidth combines the others: it reads
 * the column count from getCurrentColumnCount and, on tablets in portrait, takes a width from
 * getSpanWidth.
 */
package com.huawei.mycenter.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.mycenter.common.R;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import unnamed.DisplayUtil;

public class ColumnLayoutUtil {
    /**
     * The multi-window check is made on activity, while the status bar height is read from
     * context; a null activity gives 0.
     */
    public static int getActivityPaddingWithContext(Context context, Activity activity) {
        if (activity == null) {
            return 0;
        }
        return activity.isInMultiWindowMode() ? 0 : StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * Returns the navigation bar height rather than the status bar height, and 0 in multi-window
     * mode or for null.
     */
    public static int getActivityPadding(Activity context) {
        if (context == null) {
            return 0;
        }
        return context.isInMultiWindowMode() ? 0 : StatusBarUtil.getNavigationBarHeight(context);
    }

    public static int getHorizontalMargin(Context context) {
        // Only screen size type 3 gets a margin, dp6 truncated to whole pixels; every other type
        // gets 0.
        return ScreenUtils.getScreenSizeType(context) == 3
                ? (int) ResourceUtil.getDimension(R.dimen.dp6) : 0;
    }

    // 中线居中的左右边距
    public static int getCenteredOffset(Context context) {
        if (context != null) {
            HwColumnSystem columnSystemWithMode = new HwColumnSystem(context, "c4m16g8-c6m16g8-c8m24g12");
            columnSystemWithMode.D(context, DisplayUtil.getScreenWidth(context),
                    DisplayUtil.getScreenHeight(
                            context), DisplayUtil.getDensity(context));
            // Half the difference between the screen width and v() of the configured grid; with a
            // 1080 px screen and v() of 1000 the result is 40.
            return (DisplayUtil.getScreenWidth(context) - columnSystemWithMode.v()) / 2;
        }
        return 0;
    }

    public static int getTwelveColumnWidth(Context context) {
        HwColumnSystem columnSystemWithMode = new HwColumnSystem(context);
        columnSystemWithMode.D(context, DisplayUtil.getScreenWidth(context), DisplayUtil.getScreenHeight(
                context), DisplayUtil.getDensity(context));
        // Built with the default constructor instead of a spec string, and A(12) is called after D
        // and before v() is read; context must not be null here.
        columnSystemWithMode.A(12);
        return columnSystemWithMode.v();
    }

    public static int getContentWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // Phones in the 4-column grid get the screen width minus dp40 on each side, so a 1080 px
        // screen with dp40 at 120 px gives 840.
        if (!DisplayUtil.isTablet(context) && isFourColumns(context)) {
            int marginPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp40);
            return DisplayUtil.getScreenWidth(context) - 2 * marginPadding;
        } else if (DisplayUtil.isTablet(context) && DisplayUtil.isPortrait(context)) {
            if (getCurrentColumnCount(context) == 8) {
                return getSpanWidth(context, 5);
            } else if (getCurrentColumnCount(context) == 4) {
                return getSpanWidth(context, 3);
            }
        }
        // Fallback for every other case; its spec string differs from the one
        // getCurrentColumnCount uses, and D is not called first.
        HwColumnSystem columnSystemWithMode = new HwColumnSystem(context, "c4m16g8-c4m16g8-c5m24g12");
        return columnSystemWithMode.v();
    }

    public static int getGutter(Context context) {
        int id = ScreenUtils.getScreenSizeType(context) == 3
                ? R.dimen.dp6 : R.dimen.dp4;
        return (int) ResourceUtil.getDimension(id);
    }

    public static int getTwoColumnWidth(Context context) {
        if (context != null) {
            HwColumnSystem columnSystemWithMode = new HwColumnSystem(context, "c4m16g8-c6m16g8-c8m24g12");
            return (int)columnSystemWithMode.q(2);
        }
        return 0;
    }

    public static int getSpanWidth(Context context, int span) {
        HwColumnSystem columnSystemWithMode = new HwColumnSystem(context, "c4m16g8-c6m16g8-c8m24g12");
        int gutter = columnSystemWithMode.r();
        // Only the product is truncated, then r() is added span−1 times; with u() at 80.5, span 3
        // and r() at 12 the result is 241 + 24 = 265. Span 1 adds no r(), and span 0 gives minus
        // r().
        return (int) (columnSystemWithMode.u() * span) + gutter * (span - 1);
    }

    public static int getSixColumnLayoutWidth(Context context) {
        if (context != null) {
            // Differs from getEightColumnLayoutWidth only in the last segment of the spec string.
            HwColumnSystem  rootColum = new HwColumnSystem(context, "c4m16g8-c6m16g8-c6m24g12");
            rootColum.D(context, DisplayUtil.getScreenWidth(context), DisplayUtil.getScreenHeight(
                    context), DisplayUtil.getDensity(context));
            return rootColum.v();
        } else {
            return 0;
        }
    }

    public static int getEightColumnLayoutWidth(Context context) {
        if (context != null) {
            HwColumnSystem rootColum = new HwColumnSystem(context, "c4m16g8-c6m16g8-c8m24g12");
            rootColum.D(context, DisplayUtil.getScreenWidth(context), DisplayUtil.getScreenHeight(
                    context), DisplayUtil.getDensity(context));
            return rootColum.v();
        } else {
            return 0;
        }
    }

    // 获取当前栏数
    public static int getCurrentColumnCount(Context context) {
        // A new grid is built on every call, so getContentWidth can create up to three of them;
        // context must not be null here.
        HwColumnSystem columnSystemWithMode = new HwColumnSystem(context, "c4m16g8-c6m16g8-c8m24g12");
        return columnSystemWithMode.w();
    }

    public static boolean isFourColumns(Context context) {
        return getCurrentColumnCount(context) == 4;
    }

    public static int getPaddingForState(Context context, boolean hasNotch) {
        return hasNotch ? 0 : StatusBarUtil.getStatusBarHeight(context);
    }

    public static boolean isTwelveColumns(Context context) {
        return getCurrentColumnCount(context) >= 12;
    }

    /**
     * 不少于八栏
     *
     * @param context 上下文对象
     * @return boolean
     */
    public static boolean isAtLeastEightColumns(Context context) {
        return getCurrentColumnCount(context) >= 8;
    }

    public static int getOuterPadding(Context context) {
        int paddingId = ScreenUtils.getScreenSizeType(context) == 3 ? R.dimen.dp24
                : R.dimen.dp16;
        return (int) ResourceUtil.getDimension(paddingId);
    }

    /**
     * 给指定的控件对象设置水平方向的安全区 Padding。
     * <p>
     * 该方法会根据当前设备的屏幕尺寸类型计算左右的间距（小屏为 {@code 16dp}，大屏为 {@code 24dp}），
     * 并将左右的 Padding 设置为相等的值，顶部和底部的 Padding 设置为 0。
     * <p>
     * 适用于需要在界面中设置水平 Padding 条目。
     *
     * @param targetView 需要设置安全区的目标控件，如 RecyclerView。如果传入 null，则不执行任何操作。
     */
    public static void applyHorizontalPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        int padding = getOuterPadding(targetView.getContext());
        targetView.setPadding(padding, 0, padding, 0);
    }
}
