package com.huawei.mycenter.crowdtest.module.floatwindow.window;

/**
 * 悬浮窗显示状态 通知
 *
 */
public interface WindowShowListener {

    /**
     * 悬浮窗显示状态,悬浮球/菜单视窗显示状态
     *
     * @param isShow true：show false：not show
     */
    void onShow(boolean isShow);
}
