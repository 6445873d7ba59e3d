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
    void setData(T t);

    /**
     * 获取当前视图
     *
     * @return 当前视图
     */
    View getView();

    /**
     * 监听configuration改变回调
     *
     * @param newConfig 配置信息
     */
    void onConfigurationChanged(Configuration newConfig);

    /**
     * 隐藏列
     */
    void hide();

    /**
     * 显示列
     */
    void show();
}
