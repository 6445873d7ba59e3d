package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.mycenter.common.util.ScreenUtils;

/**
 * The community pages' spacing helper: the start/end margins and paddings that lists and bars
 * take from the screen's width, and the screen-state checks those widths follow. The work is
 * DisplayUtil's and ScreenUtils'; this class gives it the names its callers use. As in
 * DisplayUtil, a negative margin keeps the view's current margin on that side.
 */
public final class RecyclerSpacingFactory {
    private RecyclerSpacingFactory() {
    }

    public static void setMargins(View view, int start, int end) {
        DisplayUtil.setMarginStartEnd(view, start, end);
    }

    public static void setMargins(View view, int start, int top, int end, int bottom) {
        DisplayUtil.setRelativeMargins(view, start, top, end, bottom);
    }

    public static void setMargin(View view, int start, int end) {
        DisplayUtil.setMarginStartEnd(view, start, end);
    }

    public static void setMargin(View view, int start, int top, int end, int bottom) {
        DisplayUtil.setRelativeMargins(view, start, top, end, bottom);
    }

    public static void applyMargins(View view, int start, int end) {
        DisplayUtil.setMarginStartEnd(view, start, end);
    }

    public static void setViewMargin(View view, int start, int end) {
        DisplayUtil.setMarginStartEnd(view, start, end);
    }

    public static void adaptLayoutMargin(View view, int start, int end) {
        DisplayUtil.setMarginStartEnd(view, start, end);
    }

    /**
     * A floating button's bottom margin, raised by overlap; its other margins stay.
     */
    public static void adaptFabMargin(View view, int overlap, int bottom) {
        DisplayUtil.setRelativeMargins(view, -1, -1, -1, bottom + overlap);
    }

    /**
     * The widest a picture in rich text may show: the screen's width.
     */
    public static int getImageMaxWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }

    public static void setHorizontalMargin(View view, int margin) {
        DisplayUtil.setMarginStartEnd(view, margin, margin);
    }

    public static void setHorizontalPadding(View view, int start, int end) {
        DisplayUtil.setPaddingStartEnd(view, start, end);
    }

    public static void applyHorizontalPadding(View view, int start, int end) {
        DisplayUtil.setPaddingStartEnd(view, start, end);
    }

    public static void setHorizontalSpacing(View view, int start, int end) {
        DisplayUtil.setPaddingStartEnd(view, start, end);
    }

    public static void applyPadding(View view, int start, int end) {
        DisplayUtil.setPaddingStartEnd(view, start, end);
    }

    public static void applyPaddings(View view, int start, int end) {
        DisplayUtil.setPaddingStartEnd(view, start, end);
    }

    public static void setPadding(View view, int start, int top, int end, int bottom) {
        DisplayUtil.setRelativePadding(view, start, top, end, bottom);
    }

    public static void setPaddings(View view, int start, int top, int end, int bottom) {
        DisplayUtil.setRelativePadding(view, start, top, end, bottom);
    }

    public static void setViewPadding(View view, int start, int top, int end, int bottom) {
        DisplayUtil.setRelativePadding(view, start, top, end, bottom);
    }

    public static int getNavBarHeight(Context context) {
        return DisplayUtil.getNavigationBarHeight(context);
    }

    public static boolean isNavigationBarShowing(Context context) {
        return DisplayUtil.hasNavigationBar(context);
    }

    public static int getContentWidth(Context context) {
        return ScreenUtils.getContentWidth(context);
    }

    public static boolean isLandscapeMode(Context context) {
        return ScreenUtils.isLandscape(context);
    }

    public static boolean isTabletMode(Context context) {
        return DisplayUtil.isTablet(context);
    }

    public static boolean isPadLandscape(Context context) {
        return DisplayUtil.isTabletLandscape(context);
    }

    public static boolean isExpanded(Context context) {
        return DisplayUtil.isFoldExpanded(context);
    }

    public static boolean isInMultiWindow(Context context) {
        return context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }
}
