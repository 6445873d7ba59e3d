package com.huawei.mycenter.commonkit.base.view.columview;

/**
 * 含有顶部/底部间隔的列视图接口
 *
 */
public interface SpacedColumnView<T> extends ColumnView<T> {
    /**
     * 设置是否需要显示下方间隔
     *
     * @param isShow true 显示 false 隐藏
     */
    @Deprecated
    default void showBottomSpace(boolean isShow) {
    }

    /**
     * 设置是否需要显示顶部间隔
     *
     * @param isShow true 显示 false 隐藏
     */
    @Deprecated
    default void showTopSpace(boolean isShow) {
    }

    /**
     * true: the bottom space replaces the bottom divider; false: the divider shows again.
     */
    default void setSpaceMode(boolean spaceMode) {
    }

    /**
     * Shows or hides the bottom divider; a column without one ignores it.
     */
    default void setDividerShown(boolean shown) {
    }
}
