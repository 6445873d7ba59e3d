/*
 * Bean for one user's state for a medal: counts, rank, status, acquisition time, progress and
 * whether it is worn. AllMedalBean reads acquireTime from it for ordering.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

import java.util.List;

public class UserMedalInfo {
    /**
     * Value of isWearMedal when the medal is worn; 0 means not worn.
     */
    public static final int MEDAL_WORN = 1;

    /**
     * 勋章ID
     */
    private String medalID;

    /**
     * 用户的勋章数
     */
    private int userGotCount;

    /**
     * 用户的勋章排名
     */
    private int rankNum;

    /**
     * 勋章状态
     */
    private int status;

    /**
     * 勋章获得时间,时间戳字符串
     */
    private String acquireTime;

    /**
     * 用户拿到勋章的次数
     */
    private int acquireNo;

    /**
     * 最高勋章等级
     */
    private int highestLevel;

    /**
     * 用户已获得勋章进度
     */
    private List<UserProgressGot> userProgressGot;

    private String occasionMetTime;

    /**
     * 是否佩戴该勋章(1:是，0:否)
     */
    private int isWearMedal;

    /**
     * Identity comparison from Object: two instances with equal fields are not equal.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public int getAcquireNo() {
        return acquireNo;
    }

    /**
     * The timestamp is kept as a string. AllMedalBean.compareTo parses it as a long and sorts a
     * value that yields no number after valid ones.
     */
    public String getAcquireTime() {
        return acquireTime;
    }

    public int getHighestLevel() {
        return highestLevel;
    }

    public int getIsWearMedal() {
        return isWearMedal;
    }

    public String getMedalID() {
        return medalID;
    }

    public String getOccasionMetTime() {
        return occasionMetTime;
    }

    public int getRankNum() {
        return rankNum;
    }

    public int getStatus() {
        return status;
    }

    public int getUserGotCount() {
        return userGotCount;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<UserProgressGot> getUserProgressGot() {
        return userProgressGot;
    }

    public void setAcquireNo(int acquireNo) {
        this.acquireNo = acquireNo;
    }

    public void setAcquireTime(String acquireTime) {
        this.acquireTime = acquireTime;
    }

    public void setHighestLevel(int highestLevel) {
        this.highestLevel = highestLevel;
    }

    /**
     * No check limits the value to 0 or 1.
     */
    public void setIsWearMedal(int isWearMedal) {
        this.isWearMedal = isWearMedal;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }

    public void setOccasionMetTime(String occasionMetTime) {
        this.occasionMetTime = occasionMetTime;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserGotCount(int userGotCount) {
        this.userGotCount = userGotCount;
    }

    public void setUserProgressGot(List<UserProgressGot> userProgressGot) {
        this.userProgressGot = userProgressGot;
    }
}
