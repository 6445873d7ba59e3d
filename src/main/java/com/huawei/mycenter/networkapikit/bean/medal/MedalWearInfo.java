/*
 * Holds a medal id, a user id and a wear icon URL as a plain bean, with no logic beyond one getter
 * and one setter per field.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

public class MedalWearInfo {
    private String medalID;
    private String uid;
    private String wearIconUrl;

    public String getMedalID() {
        return medalID;
    }

    public String getUid() {
        return uid;
    }

    public String getWearIconUrl() {
        return wearIconUrl;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWearIconUrl(String wearIconUrl) {
        this.wearIconUrl = wearIconUrl;
    }
}
