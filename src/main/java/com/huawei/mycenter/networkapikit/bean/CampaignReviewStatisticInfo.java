/*
 * Carries an activeTime string, a campaignID and two ints, duration and reviewNum, as
 * package-private fields. Each field is annotated with RemoteFieldName under its own Java name.
 * equals and hashCode both use only campaignID, so in hash-based sets and maps these objects
 * collapse by ID.
 */
package com.huawei.mycenter.networkapikit.bean;

import unnamed.RemoteFieldName;

public class CampaignReviewStatisticInfo {
    @RemoteFieldName(name = "activeTime")
    String activeTime;
    @RemoteFieldName(name = "campaignID")
    String campaignID;
    @RemoteFieldName(name = "duration")
    int duration;
    @RemoteFieldName(name = "reviewNum")
    int reviewNum;

    /**
     * Returns true only when obj is a CampaignReviewStatisticInfo whose campaignID is non-null and
     * equal to this one's. The other fields are ignored, so two objects with ID "c1" and reviewNum
     * 3 and 7 compare equal.
     */
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj == null) {
            return false;
        }
        if (obj instanceof CampaignReviewStatisticInfo) {
            CampaignReviewStatisticInfo campaignReviewStatisticInfo = (CampaignReviewStatisticInfo) obj;
            if (!(campaignReviewStatisticInfo.getCampaignID() == null || !campaignReviewStatisticInfo.getCampaignID().equals(this.campaignID))) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public String getCampaignID() {
        return this.campaignID;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getReviewNum() {
        return this.reviewNum;
    }

    /**
     * Agrees with equals by hashing campaignID alone and using 0 for a null ID, so objects that
     * are equal by ID land in the same hash bucket.
     */
    public int hashCode() {
        return this.campaignID != null ? this.campaignID.hashCode() : 0;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }
}
