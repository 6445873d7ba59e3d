/*
 * Carries community feature flags from a server response on top of the common BaseResponse fields.
 * Plain getters and setters hold the values, and one check reads the private-message flag.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CommunityOpenFlagResponse extends BaseResponse {
    public static final int ONLY_TOPIC = 1;
    public static final int OPEN = 1;

    private int openFlag;
    private int privateMsgFlag;
    private int searchFlag = 0;

    public int getOpenFlag() {
        return openFlag;
    }

    public int getPrivateMsgFlag() {
        return privateMsgFlag;
    }

    public int getSearchFlag() {
        return searchFlag;
    }

    /**
     * True only when privateMsgFlag is exactly 1 (OPEN). The int field starts at 0, so a response
     * that never sets it gives false, and a value such as 2 also gives false.
     */
    public boolean isOpenPrivateMsg() {
        return privateMsgFlag == OPEN;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public void setPrivateMsgFlag(int privateMsgFlag) {
        this.privateMsgFlag = privateMsgFlag;
    }

    public void setSearchFlag(int searchFlag) {
        this.searchFlag = searchFlag;
    }
}
