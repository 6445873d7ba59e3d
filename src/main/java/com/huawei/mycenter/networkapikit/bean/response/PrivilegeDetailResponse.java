/*
 * Holds privilege details, app info and coupons. It also widens what counts as success beyond
 * BaseResponse's own rule.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.UserCouponInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;

/**
 * 获取权益详情返回值
 *
 */
public class PrivilegeDetailResponse extends BaseResponse {
    private PrivilegeInfo privilegeDetailInfo;
    private AppInfo appInfo;
    private List<UserCouponInfo> myCoupons;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public List<UserCouponInfo> getMyCoupons() {
        return myCoupons;
    }

    public PrivilegeInfo getPrivilegeDetailInfo() {
        return privilegeDetailInfo;
    }

    /**
     * Reads the inherited resultCode field directly. If super.isSuccess() is false, the codes
     * "106", "3001" and "90008" still make this true, so a code of "3001" counts as success. A
     * null code gives false for all three and leaves only the base check.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() || "106".equals(resultCode) || "3001".equals(resultCode)
                || "90008".equals(resultCode);
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setMyCoupons(List<UserCouponInfo> myCoupons) {
        this.myCoupons = myCoupons;
    }

    public void setPrivilegeDetailInfo(PrivilegeInfo privilegeDetailInfo) {
        this.privilegeDetailInfo = privilegeDetailInfo;
    }
}
