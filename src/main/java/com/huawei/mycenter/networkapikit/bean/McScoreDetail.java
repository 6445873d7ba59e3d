/*
 * Groups one month of score records: the month label, that month's total, and the individual
 * McScoreInfo entries; lists of these sit inside McScoreDetailResponse.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

/**
 * 荣耀积分按月返回的荣耀积分信息
 */

public class McScoreDetail {
    /**
     * 月份
     */
    private String month;

    /**
     * 当前月份积分总和
     */
    private int totalValue;

    /**
     * 当前月份的积分信息
     */
    private List<McScoreInfo> mcScoreInfos;

    public List<McScoreInfo> getMcScoreInfos() {
        return mcScoreInfos;
    }

    public String getMonth() {
        return month;
    }

    /**
     * totalValue is stored as delivered and is not computed from mcScoreInfos here, so the two can
     * disagree if they are set separately.
     */
    public int getTotalValue() {
        return totalValue;
    }

    public void setMcScoreInfos(List<McScoreInfo> mcScoreInfos) {
        this.mcScoreInfos = mcScoreInfos;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }
}
