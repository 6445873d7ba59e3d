/*
 * Response reporting whether points are open for the user, plus a point count.
 */
package com.huawei.mycenter.networkapikit.bean.point;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 判断是否开通积分的返回对象
 */
public class PointOpenFlagResponse extends BaseResponse {
    private static final int OPEN = 2;
    private int openFlag;
    private int point;


    public int getOpenFlag() {
        return openFlag;
    }

    public int getPoint() {
        return point;
    }

    /**
     * True only when openFlag is exactly 2; 0, 1 or any other value reads as not open.
     */
    public boolean isOpen() {
        return openFlag == OPEN;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
