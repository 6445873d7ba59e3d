package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * silentCapture takes JSON with a shareType field and returns false on failure.
 */
public interface JSCardShare {
    /**
     * 静默截屏，用于分享
     * @param params        {"shareType":"WeChat"/"WeChatMoment"/"Weibo"}
     * @return  true        成功      false    失败
     */
    boolean silentCapture(String params);
}
