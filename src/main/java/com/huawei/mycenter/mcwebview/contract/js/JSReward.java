package com.huawei.mycenter.mcwebview.contract.js;

/**
 * 功能：接受js调用，处理"我的奖励"相关的点击事件
 */
public interface JSReward {
    /**
     * Reward bridge name constant; queryCommunityMsg returns nothing, so any result must come back
     * another way.
     */
    String JS_NAME = "MyCenterReward";

    /**
     * 获取geo地理信息
     *
     * @return 地理信息
     */
    String getGeoLocation();

    /**
     * 查询是否有点赞的消息
     *
     * @param ticket 票据
     */
    void queryCommunityMsg(String ticket);
}
