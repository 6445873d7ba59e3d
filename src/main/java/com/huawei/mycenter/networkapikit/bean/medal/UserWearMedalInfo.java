/*
 * Serializable bean for the medal a user wears: user id, medal id and the worn icon's URL. The
 * fixed serialVersionUID keeps serialized forms readable after compatible class changes.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

import java.io.Serializable;

import unnamed.RemoteFieldName;

/**
 * 用户佩戴的勋章信息
 *
 */
public class UserWearMedalInfo implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 5765942905618003447L;

    /**
     * UID
     */
    private String uid;

    /**
     * 勋章ID
     */
    private String medalID;

    /**
     * 佩戴勋章图标的URL
     */
    @RemoteFieldName(name = "wearIconUrl")
    private String medalImageUrl;

    public String getMedalID() {
        return medalID;
    }

    /**
     * The field behind this getter carries the remote name wearIconUrl through its annotation,
     * which differs from the Java name.
     */
    public String getMedalImageUrl() {
        return medalImageUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }

    public void setMedalImageUrl(String medalImageUrl) {
        this.medalImageUrl = medalImageUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
