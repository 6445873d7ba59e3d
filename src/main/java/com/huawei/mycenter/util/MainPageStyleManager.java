/*
 * Maps a member's growth level and display mode to the resource IDs that style the main page. It
 * also builds the entrance list and property quick entries from server and client configuration.
 * getGrowthLevelRes turns a raw level into an index 0..4 through getMainPageResLevel. It then
 * reads the parallel style tables at that index, or fixed dark resources for text and backgrounds.
 * presetLowWarrantyStatus reads a cached JSON switch with an optional time window and, when it is
 * active, puts a colour-matrix layer paint on the root view.
 */
package com.huawei.mycenter.util;

import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.GrowthLevelRes;
import com.huawei.mycenter.bean.LowWarrantyBean;
import com.huawei.mycenter.bean.QuickEntryBean;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ConfigCache;
import unnamed.ClientCfgProvider;
import unnamed.MyCenterLog;
import unnamed.RegionHelper;

/**
 * 首页样式管理类
 */
public class MainPageStyleManager {
    private static final String TAG = "MainPageStyleManager";

    /**
     * 文字颜色
     */
    private static final int[] TEXT_PRIMARY_COLORS = new int[]{R.color.mc_primary_text_grow, R.color.mc_primary_text_advanced,
            R.color.mc_primary_text_exclusive, R.color.mc_primary_text_exclusive, R.color.mc_primary_text_advanced};
    /**
     * Every style table has five entries, one for each index returned by getMainPageResLevel, so
     * all tables must stay the same length. In every table, indices 2 and 3 hold identical values.
     * This table differs from the primary one only at index 0.
     */
    private static final int[] TEXT_SECONDARY_COLORS = new int[]{R.color.mc_secondary_text_grow, R.color.mc_primary_text_advanced,
            R.color.mc_primary_text_exclusive, R.color.mc_primary_text_exclusive, R.color.mc_primary_text_advanced};

    /**
     * 文字透明度
     */
    private static final float[] TEXT_ALPHAS = new float[]{1.0f, 0.6f, 0.6f, 0.6f, 1.0f};
    /**
     * 图标
     */
    private static final int[] LEVEL_ICONS = new int[]{R.drawable.ic_grade_grow_member, R.drawable.ic_grade_advanced_member,
            R.drawable.ic_grade_exclusive_member, R.drawable.ic_grade_exclusive_member, R.drawable.mc_mhw_lv_icon};

    /**
     * 封面
     */
    private static final int[] TOP_BG_IMAGES = new int[]{R.drawable.ic_bg_header_grow_member, R.drawable.ic_bg_header_advanced_member,
            R.drawable.ic_bg_header_exclusive_member, R.drawable.ic_bg_header_exclusive_member, R.drawable.mc_mhw_lv_bg};

    /**
     * 等级文字渐变色
     */
    private static final int[][] LEVEL_TEXT_GRADIENTS = new int[][]{
            new int[]{R.color.mc_growth_level_text_grow_start, R.color.mc_growth_level_text_grow_end},
            new int[]{R.color.mc_growth_level_text_advanced_start, R.color.mc_growth_level_text_advanced_end},
            new int[]{R.color.mc_growth_level_text_exclusive_start, R.color.mc_growth_level_text_exclusive_end},
            new int[]{R.color.mc_growth_level_text_exclusive_start, R.color.mc_growth_level_text_exclusive_end},
            new int[]{R.color.mc_growth_level_text_advanced_start, R.color.mc_growth_level_text_advanced_end}
    };

    /**
     * 权益背景
     */
    private static final int[] PROPERTY_BACKGROUNDS = new int[]{R.drawable.shape_property_bg_grow_member,
            R.drawable.shape_property_bg_advanced_member,
            R.drawable.shape_property_bg_exclusive_member,
            R.drawable.shape_property_bg_exclusive_member,
            R.drawable.shape_property_bg_advanced_member};
    /**
     * 快速入口
     */
    private static final int[] QUICK_ENTRY_COLORS = new int[]{R.color.mc_quick_entry_grow, R.color.mc_quick_entry_advanced,
            R.color.mc_quick_entry_exclusive, R.color.mc_quick_entry_exclusive, R.color.mc_quick_entry_advanced};


    /**
     * 从分栏中获取子分栏
     * @param columns 配置服务中的分栏数据
     * @return 入口数据
     */
    public static List<HomePageCfgResponse.ColumItemInfo> getEntranceItems(List<HomePageCfgResponse.ColumInfo> columns) {
        // Stays null when columns is null or no column has the id "entrance".
        List<HomePageCfgResponse.ColumItemInfo> columnInfos = null;
        if (columns != null) {
            for (HomePageCfgResponse.ColumInfo columnInfo : columns) {
                if ("entrance".equals(columnInfo.getColumnId())) {
                    // There is no break, so if several columns carry that id, the children of the
                    // last one are returned.
                    columnInfos = columnInfo.getChildInfos();
                }
            }
        }
        return columnInfos;
    }

    public static GrowthLevelRes getGrowthLevelRes(int growthLevel, boolean isDarkMode) {
        MyCenterLog.debug(TAG, "getGrowthLevelRes, level:" + growthLevel + ",isDark:" + isDarkMode);
        // Levels are clamped before indexing, so any int, including 0 or a negative, yields a
        // valid table index.
        int mainPageResLevel = getMainPageResLevel(growthLevel);

        GrowthLevelRes growthLevelRes = new GrowthLevelRes();
        // The icon and level-text gradient follow the level in both modes. Dark mode changes only
        // the text colours, alpha, property background, quick-entry colour and cover.
        growthLevelRes.setGrowthLevelIcon(LEVEL_ICONS[mainPageResLevel]);
        growthLevelRes.setGrowthLevelTextColor(LEVEL_TEXT_GRADIENTS[mainPageResLevel]);

        int topBgImageRes;
        if (isDarkMode) {
            growthLevelRes.setPrimaryTextColor(R.color.mc_primary_text_dark);
            growthLevelRes.setSecondaryTextColor(R.color.mc_secondary_text_dark);
            growthLevelRes.setAlpha(1.0f);
            growthLevelRes.setPropertyBackground(R.drawable.shape_property_bg_dark);
            growthLevelRes.setQuickEntryColor(R.color.mc_quick_entry_dark);

            // In dark mode, the level cover is replaced by a transparent colour resource, so no
            // header image shows.
            topBgImageRes = android.R.color.transparent;
        } else {
            growthLevelRes.setPrimaryTextColor(TEXT_PRIMARY_COLORS[mainPageResLevel]);
            growthLevelRes.setSecondaryTextColor(TEXT_SECONDARY_COLORS[mainPageResLevel]);
            growthLevelRes.setAlpha(TEXT_ALPHAS[mainPageResLevel]);
            growthLevelRes.setPropertyBackground(PROPERTY_BACKGROUNDS[mainPageResLevel]);
            growthLevelRes.setQuickEntryColor(QUICK_ENTRY_COLORS[mainPageResLevel]);

            topBgImageRes = TOP_BG_IMAGES[mainPageResLevel];
        }
        growthLevelRes.setTopBgImage(topBgImageRes);
        return growthLevelRes;
    }

    public static int getMainPageResLevel(int growthLevel) {
        // Shifts the level down by one and clamps it to 0..4. For example, level 1 gives 0, level
        // 3 gives 2, level 9 gives 4, and 0 or -2 give 0.
        int tempLevel = Math.max(growthLevel - 1, 0);
        int calculationLevel = Math.min(tempLevel, 4);
        MyCenterLog.debug(TAG, "getMainPageResLevel, calculationLevel:" + calculationLevel);
        return calculationLevel;
    }

    public static List<QuickEntryBean> getPropertyData() {
        List<QuickEntryBean> propertyData = new ArrayList<>();
        // When isChina is false, an empty list is returned, so no property entries appear.
        if (!RegionHelper.getInstance().isChina()) {
            return propertyData;
        }
        // Each flag defaults to 1, so an entry is shown unless client configuration sets its key
        // to some other value.
        boolean isSupportPoint = 1 == ClientCfgProvider.getInt("isSupportMainPagePoint", 1);
        boolean isSupportCoupon = 1 == ClientCfgProvider.getInt("isSupportMainPageCoupon", 1);
        boolean isSupportHcoin = 1 == ClientCfgProvider.getInt("isSupportMainPageHcoin", 1);
        MyCenterLog.info(TAG, "getPropertyData, isSupportPoint:" + isSupportPoint + ",isSupportCoupon:"
                + isSupportCoupon + ",isSupportHcoin:" + isSupportHcoin);

        // Entries are added in the fixed order POINT, COUPON, HCOIN, each skipped when its flag is
        // off.
        if (isSupportPoint) {
            propertyData.add(buildQuickEntry(new Property(Property.Type.POINT,
                    ResourceUtil.getString(R.string.mc_membership_point_mp), R.drawable.ic_growth_quick_entry_points)));
        }

        if (isSupportCoupon) {
            propertyData.add(buildQuickEntry(new Property(Property.Type.COUPON,
                    ResourceUtil.getString(R.string.mc_coupon_title), R.drawable.ic_growth_quick_entry_coupons)));
        }

        if (isSupportHcoin) {
            propertyData.add(buildQuickEntry(new Property(Property.Type.HCOIN,
                    ResourceUtil.getString(R.string.mc_huawei_points), R.drawable.ic_growth_quick_entry_coin)));
        }

        return propertyData;
    }

    /**
     * Wraps the given Property in a new QuickEntryBean, setting only the property.
     */
    private static QuickEntryBean buildQuickEntry(Property property) {
        QuickEntryBean quickEntryBean = new QuickEntryBean();
        quickEntryBean.setProperty(property);
        return quickEntryBean;
    }

    /**
     * 预设低质量状态
     * @param viewRoot 根视图
     * @param isDarkMode 为true时去除饱和度（灰度显示）
     */
    public static void presetLowWarrantyStatus(View viewRoot, boolean isDarkMode) {
        if (viewRoot == null) {
            return;
        }

        // The value under "mainPageLowWarranty" is JSON. A missing or empty value leaves the view
        // untouched.
        String configJson = ConfigCache.getInstance().getString("mainPageLowWarranty", "");
        if (TextUtils.isEmpty(configJson)) {
            return;
        }

        LowWarrantyBean lowWarrantyBean = JsonUtil.parseObjectAs(configJson, LowWarrantyBean.class);
        // A failed parse, giving null, or a switch that is not open also leaves the view
        // untouched.
        if (lowWarrantyBean == null || !lowWarrantyBean.isOpen()) {
            return;
        }

        // 检测开始时间和结束时间
        Date currentTime = new Date(System.currentTimeMillis());
        // Both bounds are optional and parsed with the yyyyMMddHHmmss pattern. When compareDates
        // of now against the end time returns 1, nothing is applied.
        if (!TextUtils.isEmpty(lowWarrantyBean.getEndTime())
                && DateUtil.compareDates(currentTime, DateUtil.parseDateWithPattern(lowWarrantyBean.getEndTime(), "yyyyMMddHHmmss")) == 1) {
            return;
        }
        // Likewise, a result of -1 against the start time stops here. An empty bound is skipped,
        // so a switch with neither bound applies at any time.
        if (!TextUtils.isEmpty(lowWarrantyBean.getStartTime())
                && DateUtil.compareDates(currentTime, DateUtil.parseDateWithPattern(lowWarrantyBean.getStartTime(), "yyyyMMddHHmmss")) == -1) {
            return;
        }

        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 renders the whole view tree in grey. Saturation 1 is an identity matrix, so
        // in light mode the layer is added but colours stay the same.
        colorMatrix.setSaturation(isDarkMode ? 0 : 1);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // The hardware layer makes the paint's colour filter apply when the view tree is
        // composited. Nothing here removes the layer again.
        viewRoot.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        MyCenterLog.debug(TAG, "presetLowWarrantyStatus open, viewRoot:" + viewRoot);
    }

    /**
     * The home tab's bar runs without the divider line; the other tabs show it.
     */
    public static void setHomeStyle(HwBottomNavigationView navigationView, boolean isHome) {
        if (navigationView != null) {
            navigationView.setDividerEnabled(!isHome);
        }
    }
}
