/*
 * Medal view bean joining a MedalInfo, the user's UserMedalInfo and share data, ordered by
 * acquisition time and identified by medalInfoId.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.util.StringParseUtil;

import unnamed.MyCenterLog;

/**
 * A medal with the user's state for it. The natural order is newest acquireTime first. equals uses
 * medalInfoId, and so does hashCode.
 */
public class AllMedalBean implements Comparable<AllMedalBean> {
    private static final String TAG = "AllMedalBean";
    private MedalInfo medalInfo;
    private ShareInfo snsShareInfo;
    private UserMedalInfo userMedalInfo;
    private String medalInfoId;

    public MedalInfo getMedalInfo() {
        return medalInfo;
    }

    public String getMedalInfoId() {
        return medalInfoId;
    }

    public ShareInfo getSnsShareInfo() {
        return snsShareInfo;
    }

    public UserMedalInfo getUserMedalInfo() {
        return userMedalInfo;
    }

    public void setMedalInfo(MedalInfo medalInfo) {
        this.medalInfo = medalInfo;
    }

    public void setMedalInfoId(String medalInfoId) {
        this.medalInfoId = medalInfoId;
    }

    public void setSnsShareInfo(ShareInfo snsShareInfo) {
        this.snsShareInfo = snsShareInfo;
    }

    public void setUserMedalInfo(UserMedalInfo userMedalInfo) {
        this.userMedalInfo = userMedalInfo;
    }

    /**
     * Both beans need a non-null userMedalInfo. Example: this acquireTime 1700 and other 1600 give
     * Long.compare(1600, 1700) = -1, so this sorts first.
     */
    @Override
    public int compareTo(@NonNull AllMedalBean o) {
        // 获取勋章获得时间
        Long acquireTimeThis = StringParseUtil.parseLongObject(userMedalInfo.getAcquireTime(), null);
        Long acquireTimeAnother = StringParseUtil.parseLongObject(
                o.getUserMedalInfo().getAcquireTime(), null);

        // 比较所获得勋章的时间: 时间大->在前
        if (acquireTimeThis != null && acquireTimeAnother != null) {
            return Long.compare(acquireTimeAnother, acquireTimeThis);
        }

        // Reached whenever either parse yields null.
        MyCenterLog.warn(TAG, "compareTo " + "NumberFormatException "
                + userMedalInfo.getAcquireTime() + "; "
                + o.getUserMedalInfo().getAcquireTime());

        // A missing or unparsable time sorts after a valid one; two missing times are treated as equal.
        if (acquireTimeThis != null) {
            return -1;
        }
        if (acquireTimeAnother != null) {
            return 1;
        }
        return 0;
    }

    /**
     * The other bean's medalInfoId must be non-null, since equals is called on it. A
     * non-AllMedalBean falls back to Object identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof AllMedalBean) {
            return ((AllMedalBean) o).getMedalInfoId().equals(getMedalInfoId());
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal beans share a hash; a null id hashes to 0.
        return medalInfoId == null ? 0 : medalInfoId.hashCode();
    }
}
