/*
 * Supplies layout sizes and fallback content for the home page's grid of service columns.
 * getMainPageColumnMargin and getMainPageColumnPadding pick dimension resources through
 * ScreenUtils tablet checks, and setMainPageColumnMargin applies that margin to both sides of a
 * view. buildColumnInfo creates placeholder column data whose items carry default drawable ids.
 * jumpDefaultImage later routes exactly those four drawable ids, so a new default icon needs a
 * matching branch in both methods.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.RouterUtils;
import unnamed.PrivilegeJumpUtil;
import unnamed.SysCfgManager;

/**
 * 卡片-功能服务区
 *
 */
public class MainPageColumnViewUtil {
    private static final String TAG = "MainPageColumnViewUtil";

    /**
     * 设置宫格两边间距
     *
     * @param context Context
     * @param mainPageColumnView 根布局
     */
    public static void setMainPageColumnMargin(Context context, View mainPageColumnView) {
        // A null context or view is logged and ignored, leaving the view's margins unchanged.
        if (context == null || mainPageColumnView == null) {
            MyCenterLog.error(TAG, "setMainPageColumnMargin, context or view is null");
            return;
        }
        // Start and end receive the same value, so the grid stays centred in its parent.
        int margin = getMainPageColumnMargin(context);
        DisplayUtil.setMarginStartEnd(mainPageColumnView, margin, margin);
    }

    /**
     * 获取宫格列布局模式下左右两边与父布局的间距值
     *
     * @param context Context
     * @return 间距值
     */
    public static int getMainPageColumnMargin(Context context) {
        if (context == null) {
            MyCenterLog.error(TAG, "setMainPageColumnMargin, context or view is null");
            return 0;
        }
        // The checks run in order, so a tablet layout wins over tablet portrait. A tablet layout
        // gets the dp24 resource, tablet portrait gets dp16, and anything else gets dp12.
        int tabHorizontalMargin;
        // 平板
        if (ScreenUtils.isTabletLayout(context)) {
            tabHorizontalMargin = R.dimen.dp24;
        } else if (ScreenUtils.isTabletPortrait(context)) {
            tabHorizontalMargin = R.dimen.dp16;
        } else {
            tabHorizontalMargin = R.dimen.dp12;
        }
        // getDimension returns a float in pixels, and the cast truncates it. The padding method
        // uses getDimensionPixelSize instead.
        return (int) ResourceUtil.getDimension(tabHorizontalMargin);
    }

    /**
     * 获取宫格列布局模式下每一个item的padding：isTabletPortrait 时为12dp，否则为8dp
     *
     * @param context Context
     * @return padding
     */
    public static int getMainPageColumnPadding(Context context) {
        if (context == null) {
            MyCenterLog.error(TAG, "setMainPageColumnMargin, context or view is null");
            return 0;
        }
        // Only isTabletPortrait is consulted here, whereas the margin checks isTabletLayout first.
        return ResourceUtil.getDimensionPixelSize(ScreenUtils.isTabletPortrait(context) ? R.dimen.dp12 : R.dimen.dp8);
    }

    /**
     * 构建一个默认数据的 ColumInfo 对象。
     *
     * @param columnId 列 Id
     * @return ColumInfo 默认数据的 ColumInfo 对象
     */
    public static HomePageCfgResponse.ColumInfo buildColumnInfo(String columnId) {
        // Always returns two child items. For PrivilegeAndBenefit both share one title and carry
        // the privilege and coupon icons; for CrowdAndTask both share another title with the
        // crowd-test and play-machine icons. Any other id gets two items with no name or icon set.
        HomePageCfgResponse.ColumInfo columnInfo = new HomePageCfgResponse.ColumInfo();
        columnInfo.setColumnId(columnId);
        List<HomePageCfgResponse.ColumItemInfo> columnChildList = new ArrayList<>();
        HomePageCfgResponse.ColumItemInfo columnChildItem = new HomePageCfgResponse.ColumItemInfo();
        if ("PrivilegeAndBenefit".equals(columnId)) {
            columnChildItem.setCamName(ResourceUtil.getString(R.string.mc_home_get_your_privilege));
            columnChildItem.setDefaultColumnIconId(R.drawable.ic_home_major_service_area_default_privilege);
        } else if ("CrowdAndTask".equals(columnId)) {
            columnChildItem.setCamName(ResourceUtil.getString(R.string.mc_home_experience_new_features));
            columnChildItem.setDefaultColumnIconId(R.drawable.ic_home_major_service_area_default_crowd_test);
        }
        columnChildList.add(columnChildItem);
        // A fresh object is needed because the first one is already in the list; reusing it would
        // overwrite that entry.
        columnChildItem = new HomePageCfgResponse.ColumItemInfo();
        if ("PrivilegeAndBenefit".equals(columnId)) {
            columnChildItem.setCamName(ResourceUtil.getString(R.string.mc_home_get_your_privilege));
            columnChildItem.setDefaultColumnIconId(R.drawable.ic_home_major_service_area_default_coupon);
        } else if ("CrowdAndTask".equals(columnId)) {
            columnChildItem.setCamName(ResourceUtil.getString(R.string.mc_home_experience_new_features));
            columnChildItem.setDefaultColumnIconId(R.drawable.ic_home_major_service_area_default_play_machine);
        }
        columnChildList.add(columnChildItem);
        columnInfo.setChildInfos(columnChildList);
        return columnInfo;
    }

    /**
     * 跳转默认图片
     *
     * @param context Context
     * @param drawableId 图片Id
     */
    public static void jumpDefaultImage(Context context, int drawableId) {
        // Branches on the drawable ids set by buildColumnInfo. An id matching none of the four
        // does nothing.
        if (drawableId == R.drawable.ic_home_major_service_area_default_privilege) {
            // If the privilege center tab is supported, this opens the main page on that tab.
            // Otherwise it falls back to the member privilege page with argument 0.
            if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
                // 权益中心
                InternalJump.startUriRouter(context,
                        "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter",
                        null, -1);
            } else {
                // 会员权益
                PrivilegeJumpUtil.jumpMemberPrivilege(context, 0);
            }
        } else if (drawableId == R.drawable.ic_home_major_service_area_default_coupon) {
            // 单元格-优惠券
            InternalJump.startUriRouter(context, "/mycouponlist", null, -1);
        } else if (drawableId == R.drawable.ic_home_major_service_area_default_play_machine
            || drawableId == R.drawable.ic_home_major_service_area_default_crowd_test) {
            // 单元格-玩机
            if (!SysCfgManager.getInstance().isSupport("task")) {
                // When "task" is not supported, both experience icons stop here without
                // navigating.
                MyCenterLog.error(TAG, "jumpDefaultImgForMajorServiceArea, not support task");
                return;
            }
            // The play-machine icon opens sub-tab "3" and the crowd-test icon opens sub-tab "1" of
            // the experience-square tab.
            String subTab = "3";
            if (drawableId == R.drawable.ic_home_major_service_area_default_crowd_test) {
                // 单元格-体验
                subTab = "1";
            }
            // An initial capacity of 8 holds the three route parameters without resizing.
            Map<String, String> map = new HashMap<>(8);
            map.put("tab", "experience-square");
            map.put("subTab", subTab);
            map.put("from", "com.huawei.mycenter");
            RouterUtils.navigate(context, "/mainpage", map, null, -1);
        }
    }
}
