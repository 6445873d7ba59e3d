/*
 * Abstract base for exposure records, holding just the exposure time that subclasses extend with
 * what was shown.
 */
package com.huawei.mycenter.networkapikit.bean.exposure;

public abstract class ExposureData {
    private long exposureTime;

    public long getExposureTime() {
        return exposureTime;
    }

    public void setExposureTime(long exposureTime) {
        this.exposureTime = exposureTime;
    }
}
