package com.huawei.mycenter.networkapikit.bean.exposure;

import java.util.List;
import java.util.Map;

/**
 * Exposure of circles in a list: one map of report fields per circle seen.
 */
public class CircleExposureData extends ExposureData {
    private List<Map<String, String>> params;

    public List<Map<String, String>> getParams() {
        return params;
    }

    public void setParams(List<Map<String, String>> params) {
        this.params = params;
    }
}
