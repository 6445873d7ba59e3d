/*
 * Loads margin, gutter, count and max-count resources for a numbered column type and hands them to
 * a ColumnConfig, together with the screen's pixel size and density; that ColumnConfig answers the
 * width queries. The constructor works in a fixed order: it reads display metrics, applies the
 * type -1 configuration, then builds and configures the calculator. setColumnType later reloads
 * the four values and the total count and pushes them to the same calculator, leaving the screen
 * metrics as they were. The public getters delegate to the calculator, so they reflect whichever
 * type was applied last.
 */
package com.huawei.support.hwcolumnsystem;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;

public class HwColumnSystem {

    /**
     * Created once in initScreenMetrics; setColumnType skips its reload while this is still null.
     */
    private ColumnCalculator columnHelper;

    private Context context;

    /**
     * Starts at -1, which applyColumnConfig treats like type 0 and answers by loading the content
     * resources.
     */
    private int columnType = -1;

    // 总栅格数
    private int totalCount = 4;

    /**
     * Margin, gutter, count and maxCount are written only by the load methods, each of which sets
     * all four, so together they always describe one type when passed to setColumnConfig.
     */
    private int margin;

    private int gutter;

    private int count;

    private int maxCount;

    private float density;

    /**
     * Pixel width of the display, narrowed in portrait by the side safe insets on API 29 and
     * later; see initScreenMetrics.
     */
    private int screenWidth;

    private int screenHeight;

    /**
     * Resources and display metrics are read here, once, so an instance keeps the configuration
     * and screen size it saw at construction.
     */
    public HwColumnSystem(Context context) {
        new ArrayList<>();
        this.context = context;
        initScreenMetrics();
    }

    private void loadBubbleDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_bubble_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_bubble_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_bubble_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_bubble_max_count);
    }

    private void loadCardDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_card_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_card_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_card_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_card_max_count);
    }

    private void loadContentDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_content_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_content_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_content_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_content_max_count);
    }

    private void loadDefaultDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_content_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_content_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_content_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_content_max_count);
    }

    private void initScreenMetrics() {
        DisplayMetrics display = this.context.getResources().getDisplayMetrics();
        screenWidth = display.widthPixels;
        screenHeight = display.heightPixels;
        // SDK_INT above 28 means API 29 and up. In portrait with a positive left or right inset,
        // the width is rebuilt from the configuration's dp width and then reduced by both insets.
        // For example, screenWidthDp 360 at density 3.0 gives 1080, and a left inset of 90 leaves
        // 990.
        if (Build.VERSION.SDK_INT > 28) {
            Rect rect = SafeAreaHelper.getSafeInsets();
            if (isPortrait(this.context) && (rect.left > 0 || rect.right > 0)) {
                screenWidth = (int) (context.getResources().getConfiguration().screenWidthDp * display.density)
                                - rect.left - rect.right;
            }
        }
        density = display.density;
        float xdpi = display.xdpi;
        float ydpi = display.ydpi;
        // The fields must hold the type -1 values before setColumnConfig reads them, and the
        // screen metrics are given to the calculator before the column config.
        applyColumnConfig();
        columnHelper = new ColumnConfig();
        columnHelper.setScreenMetrics(screenWidth, screenHeight, density);
        columnHelper.setColumnConfig(margin, gutter, count, maxCount, totalCount);
    }

    private void loadDoubleButtonDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_double_button_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_double_button_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_double_button_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_double_button_max_count);
    }

    private void loadLargeBottomTabDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_large_bottomtab_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_large_bottomtab_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_large_bottomtab_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_large_bottomtab_max_count);
    }

    private void loadLargeToolbarDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_large_toolbar_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_large_toolbar_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_large_toolbar_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_large_toolbar_max_count);
    }

    private void loadMenuDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_menu_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_menu_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_menu_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_menu_max_count);
    }

    private void applyColumnConfig() {
        // With no context the fields keep their current values, and the caller still passes them
        // on.
        if (context == null) {
            return;
        }
        // totalCount replaces its initial 4 on every call, before the type-specific values load.
        totalCount = context.getResources().getInteger(R.integer.emui_cs_total_count);
        // Types 1 to 10 each select their own resource group. Types -1 and 0 and every other value
        // read the content resources, because loadDefaultDimens reads the same ones as
        // loadContentDimens.
        switch (columnType) {
            case -1:
            case 0:
                loadContentDimens();
                break;
            case 1:
                loadButtonDimens();
                break;
            case 2:
                loadDoubleButtonDimens();
                break;
            case 3:
                loadCardDimens();
                break;
            case 4:
                loadBubbleDimens();
                break;
            case 5:
                loadToastDimens();
                break;
            case 6:
                loadSmallToolbarDimens();
                break;
            case 7:
                loadLargeToolbarDimens();
                break;
            case 8:
                loadSmallBottomTabDimens();
                break;
            case 9:
                loadLargeBottomTabDimens();
                break;
            case 10:
                loadMenuDimens();
                break;
            default:
                loadDefaultDimens();
                break;
        }
    }

    private void loadButtonDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_button_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_button_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_button_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_button_max_count);
    }

    private void loadSmallBottomTabDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_small_bottomtab_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_small_bottomtab_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_small_bottomtab_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_small_bottomtab_max_count);
    }

    private void loadSmallToolbarDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_small_toolbar_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_small_toolbar_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_small_toolbar_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_small_toolbar_max_count);
    }

    private void loadToastDimens() {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_toast_margin);
        gutter = context.getResources().getDimensionPixelOffset(R.dimen.emui_cs_toast_gutter);
        count = context.getResources().getInteger(R.integer.emui_cs_toast_count);
        maxCount = context.getResources().getInteger(R.integer.emui_cs_toast_max_count);
    }

    /**
     * Rotation 0 or 180 counts as portrait. With no context or no window manager the rotation
     * stays ROTATION_0, so the result is true.
     */
    private boolean isPortrait(Context context) {
        int curOrientation = Surface.ROTATION_0;
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                curOrientation = wm.getDefaultDisplay().getRotation();
            }
        }
        return (curOrientation == Surface.ROTATION_0 || curOrientation == Surface.ROTATION_180);
    }

    /**
     * 获取指定栅格数下的View的大小
     */
    public float getColumnWidth(int count) {
        // A count of zero or below returns 0 without consulting the calculator.
        if (count <= 0) {
            return 0.0f;
        }
        return columnHelper.getColumnWidth(count);
    }

    /**
     * The widgets pass this count back into getColumnWidth to get the width of the whole column
     * span.
     */
    public int getColumnCount() {
        return columnHelper.getColumnCount();
    }

    /**
     * 获取当前的最小宽度
     */
    public int getColumnMinWidth() {
        return columnHelper.getColumnMinWidth();
    }

    /**
     * 获取当前的最小宽度
     */
    public int getMinWidthDefault() {
        return columnHelper.getMinWidthDefault();
    }

    /**
     * 设置栅格类型
     */
    public void setColumnType(int columnType) {
        // The type is stored before the guard, so it is kept even when the reload is skipped.
        this.columnType = columnType;
        if (context == null || columnHelper == null) {
            return;
        }
        // Reloads every value, including totalCount, and replaces the calculator's column config;
        // the screen width and height are not recomputed.
        applyColumnConfig();
        columnHelper.setColumnConfig(margin, gutter, count, maxCount, totalCount);
    }
}
