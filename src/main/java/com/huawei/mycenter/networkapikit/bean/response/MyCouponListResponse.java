/*
 * Carries a coupon list with two counters. One counter starts at -1, so an unset value can be told
 * apart from a real zero.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.UserCouponInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

public class MyCouponListResponse extends BaseResponse {
    @RemoteFieldName(name = "myCoupons")
    private List<UserCouponInfo> myCoupons;

    private int totalNum;

    /**
     * Starts at -1, so when setVaildNum is never called getVaildNum returns -1, unlike totalNum,
     * which reads 0 in the same case.
     */
    private int vaildNum = -1;

    public List<UserCouponInfo> getMyCoupons() {
        return myCoupons;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getVaildNum() {
        return vaildNum;
    }

    public void setMyCoupons(List<UserCouponInfo> myCoupons) {
        this.myCoupons = myCoupons;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setVaildNum(int vaildNum) {
        this.vaildNum = vaildNum;
    }
}
