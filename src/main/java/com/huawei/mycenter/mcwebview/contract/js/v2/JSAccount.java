package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * startLoginFlow returns true when the user is already logged in. getUserGrade waits for its
 * result, so call it off the UI thread.
 */
public interface JSAccount {
    /**
     * start Mine login flow with result callback by jsCallID
     * @return 如果当前已登录，则返回值为true，否则为false
     */
    boolean startLoginFlow();

    /**
     * 获取华为币数量
     */
    void getHCoinCounts();

    /**
     * 获取用户信息(登陆用户)
     * @return 用户信息（openId、name、nickName、userImg、isRealNameVerify）
     */
    String getUserInfo();

    /**
     * 刷新登陆态
     */
    @Deprecated
    void refreshAT();

    /**
     * 获取用户等级(登陆用户)
     * @return 用户等级，0表示未获取成功，大于0表示用户等级，此方法为耗时等待返回，请在UI线程之外调用
     */
    int getUserGrade();
}
