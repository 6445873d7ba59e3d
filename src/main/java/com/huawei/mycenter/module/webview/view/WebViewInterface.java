package com.huawei.mycenter.module.webview.view;

import android.view.View;

/**
 *webview交互接口
 */
interface WebViewInterface {
    /**
     * 设置右上角图标的可见性
     *
     * @param isVisible true 显示图标
     */
    void setShareVisible(boolean isVisible);

    /**
     * 增加右上角
     *
     * @param listener     菜单icon点击监听
     * @param cleanLayout  是否需要清空菜单
     * @param type         菜单类型, 0 为分享, 1 为课程
     */
    void addMenuImage(View.OnClickListener listener, boolean cleanLayout, int type);

    /**
     * set page url
     *
     * @param pageUrl pageUrl
     */
    void setPageUrl(String pageUrl);

    /**
     * 更新沉浸式状态
     *
     * @param webCode webcode
     */
    void updateImmersionState(int webCode);

    /**
     * 获取沉浸式高度
     *
     * @return int 沉浸式高度
     */
    int getImmersionHeight();

    /**
     * 设置标题
     *
     * @param title 标题
     */
    void setTitleText(String title);

    /**
     * 设置沉浸式高度
     *
     * @param dpHeight 沉浸式高度
     */
    void setImmersionRange(int dpHeight);
}
