/*
 * Collects profile and grade data for one user: nickname, avatar, signature, certification, worn
 * medal and two grade descriptions. It is a Serializable bean whose fields mostly carry
 * RemoteFieldName annotations. Besides two String constants, it has one derived check: isCertified
 * compares certifyType with FLAG_NOT_CERTIFIED. Post and Reply each hold one of these as their
 * userGradeInfo.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;
import com.huawei.mycenter.networkapikit.bean.msg.CertifyInfo;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class UserGradeInfo implements Serializable {
    private static final long serialVersionUID = 1997516751620756496L;

    /**
     * USER_EXIST and FLAG_NOT_CERTIFIED both hold "0" but are separate constants. Compare each
     * flag field against the constant named for it.
     */
    public static final String USER_EXIST = "0";

    /**
     * isCertified compares certifyType against this value.
     */
    public static final String FLAG_NOT_CERTIFIED = "0";

    /**
     * As in Reply, the Java names carry a prefix that the annotation names drop, so gradeNickName
     * pairs with nickName.
     */
    @RemoteFieldName(name = "nickName")
    private String gradeNickName;

    /**
     * Flags such as isAllowView and userIsExist are kept as Strings, not booleans, so interpreting
     * them is left to callers.
     */
    @RemoteFieldName(name = "isAllowView")
    private String isAllowView;

    @RemoteFieldName(name = "avatar")
    private String gradeAvatar;

    @RemoteFieldName(name = "userID")
    private String gradeUserID;

    /**
     * CertifyInfo and UserWearMedalInfo come from other bean packages. They must be Serializable
     * too, or serializing this object fails.
     */
    @RemoteFieldName(name = "certifyInfo")
    private CertifyInfo gradeCertifyInfo;

    @RemoteFieldName(name = "wearInfo")
    private UserWearMedalInfo userWearMedalInfo;

    /**
     * Both grade fields use UserGradeDesc and may be null independently.
     */
    @RemoteFieldName(name = "energyGradeInfo")
    private UserGradeDesc gradeEnergyGradeInfo;

    @RemoteFieldName(name = "mcGradeInfo")
    private UserGradeDesc gradeMcGradeInfo;

    @RemoteFieldName(name = "userIsExist")
    private String userIsExist;

    @RemoteFieldName(name = "userSignature")
    private String gradeUserSignature;

    /**
     * The accessors keep the lowercase b, giving getbViewPictureExifData and
     * setbViewPictureExifData.
     */
    @RemoteFieldName(name = "bViewPictureExifData")
    private String bViewPictureExifData;

    @RemoteFieldName(name = "certifyType")
    private String certifyType;

    /**
     * The only int field, and the only instance field without an annotation; an unset value reads
     * as 0.
     */
    private int selfFlag;

    @RemoteFieldName(name = "certifyImgURL")
    private String certifyImgURL;

    @RemoteFieldName(name = "darkCertifyImgURL")
    private String darkCertifyImgURL;

    public String getCertifyImgURL() {
        return certifyImgURL;
    }

    public String getCertifyType() {
        return certifyType;
    }

    public String getDarkCertifyImgURL() {
        return darkCertifyImgURL;
    }

    public String getGradeAvatar() {
        return gradeAvatar;
    }

    public CertifyInfo getGradeCertifyInfo() {
        return gradeCertifyInfo;
    }

    public UserGradeDesc getGradeEnergyGradeInfo() {
        return gradeEnergyGradeInfo;
    }

    public UserGradeDesc getGradeMcGradeInfo() {
        return gradeMcGradeInfo;
    }

    public String getGradeNickName() {
        return gradeNickName;
    }

    public String getGradeUserID() {
        return gradeUserID;
    }

    public String getGradeUserSignature() {
        return gradeUserSignature;
    }

    public String getIsAllowView() {
        return isAllowView;
    }

    public int getSelfFlag() {
        return selfFlag;
    }

    public String getUserIsExist() {
        return userIsExist;
    }

    public UserWearMedalInfo getUserWearMedalInfo() {
        return userWearMedalInfo;
    }

    public String getbViewPictureExifData() {
        return bViewPictureExifData;
    }

    /**
     * True for any certifyType other than "0", including null, because TextUtils.equals treats
     * null as unequal to "0". So null gives true, "0" gives false and "1" gives true.
     */
    public boolean isCertified() {
        return !TextUtils.equals(certifyType, FLAG_NOT_CERTIFIED);
    }

    public void setCertifyImgURL(String certifyImgURL) {
        this.certifyImgURL = certifyImgURL;
    }

    public void setCertifyType(String certifyType) {
        this.certifyType = certifyType;
    }

    public void setDarkCertifyImgURL(String darkCertifyImgURL) {
        this.darkCertifyImgURL = darkCertifyImgURL;
    }

    public void setGradeAvatar(String gradeAvatar) {
        this.gradeAvatar = gradeAvatar;
    }

    public void setGradeCertifyInfo(CertifyInfo gradeCertifyInfo) {
        this.gradeCertifyInfo = gradeCertifyInfo;
    }

    public void setGradeEnergyGradeInfo(UserGradeDesc gradeEnergyGradeInfo) {
        this.gradeEnergyGradeInfo = gradeEnergyGradeInfo;
    }

    public void setGradeMcGradeInfo(UserGradeDesc gradeMcGradeInfo) {
        this.gradeMcGradeInfo = gradeMcGradeInfo;
    }

    public void setGradeNickName(String gradeNickName) {
        this.gradeNickName = gradeNickName;
    }

    public void setGradeUserID(String gradeUserID) {
        this.gradeUserID = gradeUserID;
    }

    public void setGradeUserSignature(String gradeUserSignature) {
        this.gradeUserSignature = gradeUserSignature;
    }

    public void setIsAllowView(String isAllowView) {
        this.isAllowView = isAllowView;
    }

    public void setSelfFlag(int selfFlag) {
        this.selfFlag = selfFlag;
    }

    public void setUserIsExist(String userIsExist) {
        this.userIsExist = userIsExist;
    }

    public void setUserWearMedalInfo(UserWearMedalInfo userWearMedalInfo) {
        this.userWearMedalInfo = userWearMedalInfo;
    }

    public void setbViewPictureExifData(String bViewPictureExifData) {
        this.bViewPictureExifData = bViewPictureExifData;
    }
}
