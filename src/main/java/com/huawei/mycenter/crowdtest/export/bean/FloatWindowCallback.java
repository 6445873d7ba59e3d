package com.huawei.mycenter.crowdtest.export.bean;

/**
 * 悬浮窗回调
 *
 */

public interface FloatWindowCallback {
    /**
     * 显示结果回调
     *
     * @param isSuccess 显示结果
     */
    void onShow(boolean isSuccess);
}
