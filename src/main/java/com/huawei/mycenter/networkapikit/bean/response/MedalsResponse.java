/*
 * Extends AutoLightMedalResponse with extra medal wall data: a rank percentage, a wall tip,
 * business entities and recommended medal entries. It redeclares medalInfos and userMedalInfos as
 * its own private fields and overrides all four inherited accessors to use them.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.medal.BusinessEntity;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;

import java.util.List;

/**
 * 勋章墙 勋章列表
 */
public class MedalsResponse extends AutoLightMedalResponse {

    private String rankPercentage;

    private String wallTip;

    /**
     * These fields hide the parent's private fields of the same names. The accessors of a
     * MedalsResponse never touch the parent's copies, so both lists live only here.
     */
    private List<UserMedalInfo> userMedalInfos;

    private List<MedalInfo> medalInfos;

    private List<BusinessEntity> businessEntities;

    /**
     * recommendMedal holds plain strings rather than medal objects.
     */
    private List<String> recommendMedal;

    public List<BusinessEntity> getBusinessEntities() {
        return businessEntities;
    }

    @Override
    public List<MedalInfo> getMedalInfos() {
        return medalInfos;
    }

    public String getRankPercentage() {
        return rankPercentage;
    }

    public List<String> getRecommendMedal() {
        return recommendMedal;
    }

    @Override
    public List<UserMedalInfo> getUserMedalInfos() {
        return userMedalInfos;
    }

    public String getWallTip() {
        return wallTip;
    }

    public void setBusinessEntities(List<BusinessEntity> businessEntities) {
        this.businessEntities = businessEntities;
    }

    @Override
    public void setMedalInfos(List<MedalInfo> medalInfos) {
        this.medalInfos = medalInfos;
    }

    public void setRankPercentage(String rankPercentage) {
        this.rankPercentage = rankPercentage;
    }

    public void setRecommendMedal(List<String> recommendMedal) {
        this.recommendMedal = recommendMedal;
    }

    @Override
    public void setUserMedalInfos(List<UserMedalInfo> userMedalInfos) {
        this.userMedalInfos = userMedalInfos;
    }

    public void setWallTip(String wallTip) {
        this.wallTip = wallTip;
    }
}
