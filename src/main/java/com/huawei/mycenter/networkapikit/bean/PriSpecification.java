/*
 * Holds the minimum grades a privilege requires on three separate scales: member grade,
 * leastHornorMcGrade and energy grade. Each is a plain int that defaults to 0 when unset, and
 * nothing here compares a user's grades against them.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 各种权益规格值定义
 *
 */

public class PriSpecification {
    /**
     * 享受权益的最小会员等级
     */
    private int leastHuaweiGrade;
    /**
     * 享受权益的最小荣耀粉丝等级
     */
    private int leastHornorMcGrade;
    /**
     * 享受权益的最小能量等级
     */
    private int leastEnergyGrade;

    public int getLeastEnergyGrade() {
        return leastEnergyGrade;
    }

    public int getLeastHornorMcGrade() {
        return leastHornorMcGrade;
    }

    public int getLeastHuaweiGrade() {
        return leastHuaweiGrade;
    }

    public void setLeastEnergyGrade(int leastEnergyGrade) {
        this.leastEnergyGrade = leastEnergyGrade;
    }

    public void setLeastHornorMcGrade(int leastHornorMcGrade) {
        this.leastHornorMcGrade = leastHornorMcGrade;
    }

    public void setLeastHuaweiGrade(int leastHuaweiGrade) {
        this.leastHuaweiGrade = leastHuaweiGrade;
    }
}
