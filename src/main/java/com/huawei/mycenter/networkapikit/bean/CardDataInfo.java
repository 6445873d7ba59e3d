/*
 * Groups the data behind a grade card: a list of growth grade records, an energy image and
 * description, and the user's growth value info. Each is read back exactly as it was set.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

/**
 * 等级卡片数据信息
 *
 */
public class CardDataInfo {
    private List<GrowthGradeInfo> cacheInfos;

    private String energyImg;

    private String energyDesc;

    private UserGrowthValueInfo valueInfo;

    /**
     * Returns the list reference held, or null if none was set.
     */
    public List<GrowthGradeInfo> getCacheInfos() {
        return cacheInfos;
    }

    public String getEnergyDesc() {
        return energyDesc;
    }

    public String getEnergyImg() {
        return energyImg;
    }

    public UserGrowthValueInfo getValueInfo() {
        return valueInfo;
    }

    public void setCacheInfos(List<GrowthGradeInfo> cacheInfos) {
        this.cacheInfos = cacheInfos;
    }

    public void setEnergyDesc(String energyDesc) {
        this.energyDesc = energyDesc;
    }

    public void setEnergyImg(String energyImg) {
        this.energyImg = energyImg;
    }

    public void setValueInfo(UserGrowthValueInfo valueInfo) {
        this.valueInfo = valueInfo;
    }

}
