package com.huawei.mycenter.mcwebview.contract.js;

/**
 * 功能：接受js调用，处理"课程"相关的点击事件
 */
public interface JSCourse {
    /**
     * Bridge name constant; startLocation comes with and without a flag, so both overloads must be
     * implemented.
     */
    String JS_NAME = "MyCenterCourse";

    /**
     * 获取所在地区定位信息
     *
     * @return 定位信息
     */
    String getGeoLocation();

    /**
     * 跳转区域选择界面
     */
    void startAreaSelectedActivity();

    /**
     * 开启定位
     */
    void startLocation();

    /**
     * 开启定位
     *
     * @param flag 类型标识
     */
    void startLocation(String flag);
}
