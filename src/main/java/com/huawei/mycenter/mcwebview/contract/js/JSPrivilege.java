package com.huawei.mycenter.mcwebview.contract.js;

/**
 * 功能：接受js调用，处理"特权"相关的点击事件
 */
public interface JSPrivilege {

    /**
     * 获取会员特权页面信息
     *
     * @return 会员特权页面信息
     */
    String getPagePrivilege();

    /**
     * 获取华为会员相关信息
     *
     * @return 华为会员信息
     */
    String getMcGradeInfo();

    /**
     * 领取优惠券
     *
     * @param activityNo 活动编号
     */
    void showCoupon(String activityNo);

    /**
     * 获取能量值
     *
     * @return 能量值
     */
    int getEnergyValue();

    /**
     * 获取会员等级
     *
     * @return 会员等级
     */
    int getHwLevel();

}
