/*
 * Contract with one method that requests a risk-control token and returns nothing.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSRiskToken {
    /**
     * 获取风控token
     */
    void getRiskToken();

}
