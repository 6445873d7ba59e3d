package com.huawei.mycenter.community.util;

import com.huawei.mycenter.common.util.ScreenUtils;

import unnamed.AppContext;

/**
 * Whether pages lay their content out in columns, as on a tablet's wide screen.
 */
public final class ColumnModeUtils {
    private ColumnModeUtils() {
    }

    public static boolean isColumnMode() {
        return ScreenUtils.isTabletLayout(AppContext.getContext());
    }
}
