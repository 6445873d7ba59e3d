/*
 * An event object that carries a single boolean result, set in the constructor and changeable
 * afterwards through setmResult.
 */
package com.huawei.mycenter.bean;

public class WalletLicenseEvent {
    private boolean mResult;

    public WalletLicenseEvent(boolean result) {
        mResult = result;
    }

    public boolean getResult() {
        return mResult;
    }

    public void setmResult(boolean result) {
        mResult = result;
    }
}
