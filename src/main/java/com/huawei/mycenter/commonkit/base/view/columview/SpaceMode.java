/*
 * Spacer choices; setSpaceMode handles only GONE, TOP_SPACE and BOTTOM_SPACE.
 */
package com.huawei.mycenter.commonkit.base.view.columview;

/**
 * 列间隔模式
 *
 */
public enum SpaceMode {
    GONE,
    TOP_SPACE,
    BOTTOM_SPACE,
    TOP_LINE,
    BOTTOM_LINE
}
