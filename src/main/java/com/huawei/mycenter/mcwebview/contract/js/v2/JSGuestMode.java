/*
 * Contract with one query reporting whether the app is in guest mode.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSGuestMode {
    /**
     * 是否为访客模式
     *
     * @return true：访客模式
     */
    boolean isGuestMode();
}
