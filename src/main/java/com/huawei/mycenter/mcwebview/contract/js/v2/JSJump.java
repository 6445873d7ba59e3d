package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Jump bridge. orderInfo is JSON with appId, orderId and orderCountry. startApp returns 0 on
 * success and -1 on error. startAppForResult passes requestCode through to the result.
 */
public interface JSJump {
    /**
     * @param orderInfo 跳转到订单详情参数：
     *
     *    格式:
     *    {
     *        "appId":"com.huawei.products",
     *         "orderId":"xxx",
     *         "orderCountry":"CN"
     *    }
     */
    void jump2WxLaunchMini(String orderInfo, String key);

    /**
     * @param orderInfo 跳转到订单详情参数：
     *
     *    格式:
     *    {
     *        "appId":"com.huawei.products",
     *         "orderId":"xxx",
     *         "orderCountry":"CN"
     *    }
     */
    void jump2WxLaunchMiniWithType(String orderInfo, String key, int type);

    boolean startAppByPackageName(String appidKey);

    void jumpAppSetting();

    void jumpMarketUpgradeDialog(String versionDesc, String versionName);

    void jumpFaq();

    void initFaqSdk();

    void jumpRealNameVerify();

    /**
     *
     * @param packageName packageName
     * @return 0: success  -1: error
     */
    int startApp(String packageName);

    /**
     * Overload of startApp that also takes a theme.
     */
    int startApp(String packageName, int theme);

    /**
     * @param url 三方网页地址
     */
    void startThirdPartyWebPage(String url);

    /**
     *
     * @param url 三方网页地址
     * @param title 网页标题，默认为空
     */
    void startThirdPartWebPage(String url, String title);

    /**
     * 启动fowardActivity forResult
     */
    int startAppForResult(String intentJson, int requestCode);

    /**
     * get from
     */
    String getFrom();
}
