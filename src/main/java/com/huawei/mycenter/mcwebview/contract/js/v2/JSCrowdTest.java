package com.huawei.mycenter.mcwebview.contract.js.v2;

import com.huawei.mycenter.jssupport.JsEngine;

/**
 * Crowd-test bridge. Most calls take a JSON string and return a boolean. requestMarketUpgrade
 * expects packageName, versionStatus and isMustUpdate. onTaskApplied carries an applyId so the
 * request can be retried. queryProtocolInfo returns JSON with an isAgreement field.
 */
public interface JSCrowdTest {
    /**
     * Key string equal to the interface name.
     */
    String KEY = "JSCrowdTest";

    boolean checkStoragePermission();

    /**
     * 请求存储权限
     * @return true：成功；false：失败
     */
    boolean requestStoragePermission();

    boolean launchHarmonyFA(String params);

    void setJsEngine(JsEngine jsEngine);

    /**
     * 请求下载众测应用
     */
    boolean startCrowdTestDownload(String params);

    boolean isSupportTicketVerify();

    String queryVersionInfo(String packageName);

    /**
     * 手机是否当前登录的华为账号下有可用的手表设备
     */
    boolean queryWearDeviceList(String params);

    /**
     * 检查包名为packageName的应用在市场中是否有版本更新
     * @param params {"packageName":"xxxwww","versionStatus":"1","isMustUpdate":true}
     * @return 包名不符合规范输入"invaid argument"
     */
    boolean requestMarketUpgrade(String params);

    /**
     * 测试任务参与成功回调，用于接口重试
     * @param s {applyId : 审批单ID}
     */
    void onTaskApplied(String s);

    /**
     * 查询是否已经安装同意最新版本的测试协议
     * @return {"isAgreement":true}
     */
    String queryProtocolInfo();

    /**
     * 查询安装包状态
     * @param appId xxx
     */
    String isDownload(String appId);

    /**
     * 拉起华为自众测APP并传入Uri参数
     * @param url 打开东方众测专题页面的Uri，建议取值：    宿主、端口号、路径、参数";  P40发热："huaweicloudtest://stutuslogin/noappver/detail/4517641169267745887";  荣耀20极速版版本：评论："huaweicloudtest://stutuslogin/noappver/feedback/4848047810042393911";   荣耀20极速版版本：帖子："huaweicloudtest://stutuslogin/noappver/bt/post/7";
     */
    boolean openCrowdTestApp(String url);

    /**
     * 检查安装众测APP
     * @param packageName 众测apk包名
     */
    boolean installCrowdTestApp(String packageName);

    /**
     * 删除众测APP安装包
     */
    boolean deleteCrowdTestApp(String packageName);

    /**
     * 卸载已安装的众测APP
     * @param packageName 众测的packageCode
     */
    boolean unInstall(String packageName);

    /**
     * 众测app是否已安装
     * 判定APP是否已安装，低版本代码与ms代码版本同
     */
    boolean isInstall(String packageName);

    boolean checkProtocolState(String psName);
}
