package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * For localized top-ups, openPaymentPage needs host and rechargeLocation.
 * onWriteHPLocationPaySucState takes 1 for success, 2 for failure, 3 for cancel and 4 for pending.
 */
public interface JSIAP {
    /**
     * 场景充值拉起支付
     * @param json 支付的所需信息
     *      本地化充值要加充值位置参数：rechargeLocation， 华币充值默认值为1 或 “me_hpay”
     *           页面内 土耳其选择华币充值
     *             {
     *                  "host": "hb",
     *                  "rechargeLocation":"region_turkey_recharge"
     *             }
     *           我的页选择华币充值：
     *             {
     *                  "host": "hb",
     *                  "rechargeLocation":"me_hpay"
     *              }
     *           ...
     */
    boolean openPaymentPage(String json);

    /**
     * 场景充值结束通知
     * @param type 支付结果
     *               1-充值成功
     *               2-充值失败
     *               3-充值取消
     *               4-充值中
     */
    boolean onWriteHPLocationPaySucState(int type);

    /**
     * 原气模块会员中心拉起订阅详情和摘要
     */
    void openPage(int type, int contentID, int from);

    /**
     * 创建商品购买订单
     * @param meta 支付的所需信息
     */
    void createPurchase(String meta);
}
