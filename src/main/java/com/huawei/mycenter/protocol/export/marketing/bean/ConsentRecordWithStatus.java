package com.huawei.mycenter.protocol.export.marketing.bean;

/**
 * A consent as the server answers it: whether it must be signed again and the latest record signed.
 */
public class ConsentRecordWithStatus {
    private boolean needSign;

    private ConsentRecord latestSignRecord;

    public boolean isNeedSign() {
        return needSign;
    }

    public ConsentRecord getLatestSignRecord() {
        return latestSignRecord;
    }
}
