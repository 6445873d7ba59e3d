/*
 * Summarises a user's points: total balance, the nearest expiry time and the amount expiring then,
 * a query status string and the list of PointBalanceDetail packages. PointInfoResponse carries it
 * as its data. The total is stored as received and is not summed from the list, so this class
 * never checks the two against each other.
 */
package com.huawei.mycenter.networkapikit.bean.point;

import java.util.List;

/**
 * 积分信息
 */
public class PointBalanceInfo {
    /**
     * 最近的积分到期时间
     */
    private String lastExpireTime;

    /**
     * 最近各积分即将到期值
     */
    private long lastExpirePointValue;

    /**
     * 查询状态
     */
    private String status;

    /**
     * 权益包列表
     */
    private List<PointBalanceDetail> pointBalances;

    /**
     * 积分数值
     */
    private long totalBalance;

    public long getLastExpirePointValue() {
        return lastExpirePointValue;
    }

    public String getLastExpireTime() {
        return lastExpireTime;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; it stays null
     * until set.
     */
    public List<PointBalanceDetail> getPointBalances() {
        return pointBalances;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalBalance() {
        return totalBalance;
    }

    public void setLastExpirePointValue(long lastExpirePointValue) {
        this.lastExpirePointValue = lastExpirePointValue;
    }

    public void setLastExpireTime(String lastExpireTime) {
        this.lastExpireTime = lastExpireTime;
    }

    public void setPointBalances(List<PointBalanceDetail> pointBalances) {
        this.pointBalances = pointBalances;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalBalance(long totalBalance) {
        this.totalBalance = totalBalance;
    }
}
