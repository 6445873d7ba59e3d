/*
 * A response with two int counts, checkInNum and totalAttendNum, each annotated with a remote name
 * equal to its field name. Both read 0 until set, and nothing here relates one to the other.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.RemoteFieldName;

public class CheckCampaignInfoResponse extends BaseResponse {
    @RemoteFieldName(name = "checkInNum")
    private int checkInNum;

    @RemoteFieldName(name = "totalAttendNum")
    private int totalAttendNum;

    public int getCheckInNum() {
        return checkInNum;
    }

    public int getTotalAttendNum() {
        return totalAttendNum;
    }

    public void setCheckInNum(int checkInNum) {
        this.checkInNum = checkInNum;
    }

    public void setTotalAttendNum(int totalAttendNum) {
        this.totalAttendNum = totalAttendNum;
    }
}
