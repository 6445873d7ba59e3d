package com.huawei.mycenter.mcwebview.contract.js;

/**
 * Called by the wallet module, not by H5, to push the license result back.
 */
public interface JSWallet {
    /**
     * 钱包授权结果回调给h5，wallet模块负责调用
     * @param isSuccess true-成功 false-失败
     */
    void notifyWalletLicenseResult(boolean isSuccess);
}
