/*
 * Serializable profile data for a user. It holds the avatar, nickname, signature and user ID, two
 * grade descriptions, certification info with a type and light and dark badge icon URLs, flags for
 * homepage viewing and EXIF display, medal wear info, an existence marker and a self/others flag.
 * Several flags are Strings, and the public constants give the values to compare them with. The
 * only logic is isCertified, which tests certifyType against FLAG_NOT_CERTIFIED. Reply embeds one
 * of these, so its fields are serialized with the reply.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;
import com.huawei.mycenter.networkapikit.bean.msg.CertifyInfo;

import java.io.Serializable;

import unnamed.JsonName;

public class UserGradeInfo implements Serializable {
    /**
     * isCertified compares this with certifyType, not with gradeCertifyInfo.
     */
    public static final String FLAG_NOT_CERTIFIED = "0";                 //用户是否认证，0未认证
    //用户是否允许查看主页，1允许
    public static final String FLAG_HOMEPAGE_ALLOWED_ACCESS = "1";
    /**
     * Matches userIsExist when the user exists. Comparing through TextUtils.equals or
     * USER_EXIST.equals makes a null userIsExist read as not matching instead of throwing.
     */
    public static final String USER_EXIST = "0";


    //请求数据的用户标识
    public static final int SELF_FLAG = 1;
    /**
     * selfFlag is an int compared with these constants. It starts at 0, which equals OTHERS_FLAG,
     * so an unset value reads as another user.
     */
    public static final int OTHERS_FLAG = 0;

    /**
     * A fixed UID keeps earlier serialized profiles, including those inside serialized replies,
     * readable.
     */
    private static final long serialVersionUID = 1997516751620756496L;

    @JsonName(name = "avatar")
    private String gradeAvatar;
    @JsonName(name = "nickName")
    private String gradeNickName;
    @JsonName(name = "mcGradeInfo")
    private UserGradeDesc gradeMcGradeInfo;
    @JsonName(name = "energyGradeInfo")
    private UserGradeDesc gradeEnergyGradeInfo;
    @JsonName(name = "certifyInfo")
    private CertifyInfo gradeCertifyInfo;
    @JsonName(name = "userSignature")
    private String gradeUserSignature;
    @JsonName(name = "userID")
    private String gradeUserID;
    @JsonName(name = "userIsExist") //为0代表用户存在
    private String userIsExist;

    /**
     * Unlike its neighbours, this field has no JsonName annotation.
     */
    private int selfFlag;
    // 认证类型，0为未认证
    @JsonName(name = "certifyType")
    private String certifyType;
    @JsonName(name = "certifyImgURL")
    private String certifyImgURL; //认证类型标签图标
    @JsonName(name = "darkCertifyImgURL")
    private String darkCertifyImgURL; //暗黑模式下的认证类型标签图标

    @JsonName(name = "isAllowView")
    private String isAllowView; //用户是否允许查看主页，1允许

    /**
     * The getter and setter keep the lower-case b, as getbViewPictureExifData and
     * setbViewPictureExifData.
     */
    @JsonName(name = "bViewPictureExifData")
    private String bViewPictureExifData; //查看原图时是否显示exif信息

    /**
     * The Java name is userWearMedalInfo and the annotated name is wearInfo; the accessors follow
     * the Java name.
     */
    @JsonName(name = "wearInfo")
    private UserWearMedalInfo userWearMedalInfo;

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
     * TextUtils.equals returns true when both strings are equal or both are null. For example,
     * certifyType "0" gives false and "2" gives true. A null certifyType compared with "0" is not
     * equal, so it also gives true.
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
