/*
 * Holds a campaignID and name, three time strings, and two int counts, checkInNum and
 * totalAttendNum, each with a plain getter and setter. The class is Serializable, so instances can
 * go through Java object serialization.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.io.Serializable;

public class CheckCampaignInfo implements Serializable {
    /**
     * A fixed UID lets data serialized by an earlier build still deserialize after compatible
     * changes such as adding a field. If the UID changed, reading that older data would throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2145645283376457447L;
    private String campaignID;
    /**
     * The counts are ints and read 0 when unset; nothing here ties checkInNum to totalAttendNum or
     * checks either for range.
     */
    private int checkInNum;
    private String expireTime;
    private String name;
    private String signEndTime;
    private String signStartTime;
    private int totalAttendNum;

    public String getCampaignID() {
        return this.campaignID;
    }

    public int getCheckInNum() {
        return this.checkInNum;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public String getName() {
        return this.name;
    }

    public String getSignEndTime() {
        return this.signEndTime;
    }

    public String getSignStartTime() {
        return this.signStartTime;
    }

    public int getTotalAttendNum() {
        return this.totalAttendNum;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setCheckInNum(int checkInNum) {
        this.checkInNum = checkInNum;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setTotalAttendNum(int totalAttendNum) {
        this.totalAttendNum = totalAttendNum;
    }
}
