/*
 * Holds one guide definition as a mutable bean: an id, a name, a declared step count and a map
 * from string keys to lists of StepInfo. Setters store references as given, and getters return
 * them unchanged.
 */
package com.huawei.mycenter.maskguide.data.bean;

import java.util.List;
import java.util.Map;

/**
 * 各种类型步骤的数据封装类
 *
 */
public class MaskGuideInfo {
    /**
     * Each key maps to its own list of steps; the map is kept by reference, so changes the caller
     * makes later are visible here.
     */
    private Map<String, List<StepInfo>> allSteps;
    private int id;
    private String name;
    /**
     * 步骤的个数
     */
    private int stepSize;

    public Map<String, List<StepInfo>> getAllSteps() {
        return allSteps;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStepSize() {
        return stepSize;
    }

    public void setAllSteps(Map<String, List<StepInfo>> allSteps) {
        this.allSteps = allSteps;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }
}
