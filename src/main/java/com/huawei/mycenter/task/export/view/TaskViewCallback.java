package com.huawei.mycenter.task.export.view;

import android.content.res.Configuration;
import android.view.View;

import unnamed.EventListener;

/**
 * 服务相关view回调
 */
public interface TaskViewCallback {
    /**
     * Returns the view backing this task callback.
     */
    View getView();

    /**
     * 绑定数据时回调
     *
     * @param eventListener 监听器
     */
    void bindTaskData(EventListener eventListener);

    /**
     * 刷新任务view
     */
    void refresh();

    /**
     * 状态变化时调用
     */
    void onStatusChanged(int status);

    /**
     * 当配置信息变换时出发该回调
     * @param newConfig 配置信息
     */
    void onConfigChanged(Configuration newConfig);

    /**
     * The host page is gone; a view that holds nothing beyond its page has nothing to free.
     */
    default void destroy() {
    }
}
