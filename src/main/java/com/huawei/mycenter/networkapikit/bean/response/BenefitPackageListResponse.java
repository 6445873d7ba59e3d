/*
 * A response that holds three lists, of user cards, user coupons and theme coupons, along with an
 * overall total count and one count per list. Every field carries a remote name through the
 * annotation, and four of those names differ from the Java names, so renaming a Java field alone
 * leaves its remote name unchanged. The coupon and theme lists share the UserCouponInfo element
 * type, while cards reuse the bean nested in BenefitDetailResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.UserCouponInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

public class BenefitPackageListResponse extends BaseResponse {
    /**
     * Remote name "totalCount". It is a separate value from the three per-list counts and is not
     * computed from them here.
     */
    @RemoteFieldName(name = "totalCount")
    private int benefitPackageListTotalCount;

    /**
     * The element type comes from BenefitDetailResponse, so changes to that nested bean affect
     * this list too.
     */
    @RemoteFieldName(name = "userCardInfoList")
    private List<BenefitDetailResponse.UserCardInfoListBean> benefitPackageUserCardInfoList;

    @RemoteFieldName(name = "userCouponInfoList")
    private List<UserCouponInfo> benefitPackageUserCouponInfoList;

    @RemoteFieldName(name = "userThemeCouponList")
    private List<UserCouponInfo> benefitPackageUserThemeCouponList;

    /**
     * These three counts are stored as given and are not derived from, or checked against, the
     * sizes of the lists.
     */
    @RemoteFieldName(name = "userCardTotalCount")
    private int userCardTotalCount;

    @RemoteFieldName(name = "userCouponTotalCount")
    private int userCouponTotalCount;

    @RemoteFieldName(name = "userThemeTotalCount")
    private int userThemeTotalCount;

    public int getBenefitPackageListTotalCount() {
        return benefitPackageListTotalCount;
    }

    public List<BenefitDetailResponse.UserCardInfoListBean> getBenefitPackageUserCardInfoList() {
        return benefitPackageUserCardInfoList;
    }

    public List<UserCouponInfo> getBenefitPackageUserCouponInfoList() {
        return benefitPackageUserCouponInfoList;
    }

    public List<UserCouponInfo> getBenefitPackageUserThemeCouponList() {
        return benefitPackageUserThemeCouponList;
    }

    public int getUserCardTotalCount() {
        return userCardTotalCount;
    }

    public int getUserCouponTotalCount() {
        return userCouponTotalCount;
    }

    public int getUserThemeTotalCount() {
        return userThemeTotalCount;
    }

    public void setBenefitPackageListTotalCount(int benefitPackageListTotalCount) {
        this.benefitPackageListTotalCount = benefitPackageListTotalCount;
    }

    public void setBenefitPackageUserCardInfoList(List<BenefitDetailResponse.UserCardInfoListBean> benefitPackageUserCardInfoList) {
        this.benefitPackageUserCardInfoList = benefitPackageUserCardInfoList;
    }

    public void setBenefitPackageUserCouponInfoList(List<UserCouponInfo> benefitPackageUserCouponInfoList) {
        this.benefitPackageUserCouponInfoList = benefitPackageUserCouponInfoList;
    }

    public void setBenefitPackageUserThemeCouponList(List<UserCouponInfo> benefitPackageUserThemeCouponList) {
        this.benefitPackageUserThemeCouponList = benefitPackageUserThemeCouponList;
    }

    public void setUserCardTotalCount(int userCardTotalCount) {
        this.userCardTotalCount = userCardTotalCount;
    }

    public void setUserCouponTotalCount(int userCouponTotalCount) {
        this.userCouponTotalCount = userCouponTotalCount;
    }

    public void setUserThemeTotalCount(int userThemeTotalCount) {
        this.userThemeTotalCount = userThemeTotalCount;
    }
}
