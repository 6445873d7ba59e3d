package com.huawei.mycenter.crowdtest.export.bean;

/**
 * The crowd-test agreement state handed to the page as JSON.
 */
public class CrowedTestStateResult {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
