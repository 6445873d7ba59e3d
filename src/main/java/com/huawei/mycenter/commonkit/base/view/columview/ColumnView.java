package com.huawei.mycenter.commonkit.base.view.columview;

import android.content.res.Configuration;
import android.view.View;

/**
 * 普通的列视图接口
 *
 */
public interface ColumnView<T> {
    /**
     * 绑定数据到列
     *
     * @param t 需要绑定的数据
     */
    default void setData(T t) {
        refreshView(t);
    }

    /**
     * The same as setData: each column defines one of the two, and either name reaches it.
     */
    default void refreshView(T t) {
        setData(t);
    }

    /**
     * 获取当前视图
     *
     * @return 当前视图
     */
    default View getView() {
        return getRootView();
    }

    /**
     * The same as getView, under the name some columns define.
     */
    default View getRootView() {
        return getView();
    }

    /**
     * 监听configuration改变回调
     *
     * @param newConfig 配置信息
     */
    default void onConfigurationChanged(Configuration newConfig) {
        onConfigChanged(newConfig);
    }

    /**
     * The same as onConfigurationChanged, under the name some columns define.
     */
    default void onConfigChanged(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    /**
     * 隐藏列
     */
    void hide();

    /**
     * 显示列
     */
    void show();
}
