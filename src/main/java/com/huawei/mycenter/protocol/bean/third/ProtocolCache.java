/*
 * Pairs a cached action result with a long cache time through plain accessors.
 */
package com.huawei.mycenter.protocol.bean.third;

public class ProtocolCache {
    /**
     * This field is package-private rather than private, so code in this package can read or
     * replace it without the setter.
     */
    ProtocolActionResult cacheData;
    private long cacheTime;

    public ProtocolActionResult getCacheData() {
        return cacheData;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheData(ProtocolActionResult cacheData) {
        this.cacheData = cacheData;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

}
