/*
 * Holds one level definition from a level response, pairing the display text in level with the
 * numeric levelValue; both are stored exactly as set, with no checks.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 等级获取响应等级定义
 *
 */
public class EnergyLevelStaticInfo {
    /**
     * 等级类型描述文字
     */
    private String level;

    /**
     * 等级类型
     */
    private int levelValue;

    public String getLevel() {
        return level;
    }

    public int getLevelValue() {
        return levelValue;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelValue(int levelValue) {
        this.levelValue = levelValue;
    }
}
