/*
 * Holds the user part of a community response: an outer object wrapping one nested User. Every
 * getter hands back exactly what its setter last stored, with no checks or conversions on the
 * flags, profile or grade info.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserProfile;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CommunityUserInfoResponse extends BaseResponse {
    /**
     * Null until setUserInfo is called, so read getUserInfo with a null check before reaching into
     * User.
     */
    private User userInfo;

    /**
     * Its fields have package access, so code in this package can read or write them directly and
     * bypass the accessors below.
     */
    public static class User {
        boolean inItsBlack;
        boolean inMyBlack;
        boolean isSendPrivateMsg;
        /**
         * Kept as raw text; nothing here parses it or limits its values, unlike the boolean flags
         * beside it.
         */
        String msgRightsFlag;
        UserProfile profile;
        UserGradeInfo userGradeInfo;

        public String getMsgRightsFlag() {
            return msgRightsFlag;
        }

        public UserProfile getProfile() {
            return profile;
        }

        public UserGradeInfo getUserGradeInfo() {
            return userGradeInfo;
        }

        public boolean isInItsBlack() {
            return inItsBlack;
        }

        public boolean isInMyBlack() {
            return inMyBlack;
        }

        public boolean isSendPrivateMsg() {
            return isSendPrivateMsg;
        }

        public void setInItsBlack(boolean inItsBlack) {
            this.inItsBlack = inItsBlack;
        }

        public void setInMyBlack(boolean inMyBlack) {
            this.inMyBlack = inMyBlack;
        }

        public void setMsgRightsFlag(String msgRightsFlag) {
            this.msgRightsFlag = msgRightsFlag;
        }

        public void setProfile(UserProfile profile) {
            this.profile = profile;
        }

        /**
         * The field keeps its "is" prefix while this setter drops it, so both accessor names still
         * map to the same isSendPrivateMsg field.
         */
        public void setSendPrivateMsg(boolean sendPrivateMsg) {
            isSendPrivateMsg = sendPrivateMsg;
        }

        public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
            this.userGradeInfo = userGradeInfo;
        }
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
