package com.huawei.mycenter.protocol.export.marketing.bean;

/**
 * PushCnMarketingBean
 */
public class PushCnMarketingBean {
    /**
     * agree or not
     */
    boolean isAgree;

    /**
     * check is upload to remote service or not
     */
    boolean hasUpload;

    /**
     * record local sign time
     */
    private long localSignTime;

    public long getLocalSignTime() {
        return localSignTime;
    }

    /**
     * isAgree and hasUpload are not private, so classes in this package can use them directly,
     * bypassing these accessors.
     */
    public boolean isAgree() {
        return isAgree;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setHasUpload(boolean uploadToRemote) {
        this.hasUpload = uploadToRemote;
    }

    public void setLocalSignTime(long localSignTime) {
        this.localSignTime = localSignTime;
    }
}
