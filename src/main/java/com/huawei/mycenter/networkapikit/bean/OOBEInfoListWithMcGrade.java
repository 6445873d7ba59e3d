/*
 * Groups a list of OOBEStaticInfo entries under one grade number and grade name, with plain
 * accessors and no copying.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

public class OOBEInfoListWithMcGrade {
    /**
     * A boxed Integer, so it is null until set, unlike gradeName, which starts non-null.
     */
    private Integer grade;

    private String gradeName = "";

    private List<OOBEStaticInfo> oobeStaticInfoDOList;

    public Integer getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public List<OOBEStaticInfo> getOobeStaticInfoDOList() {
        return oobeStaticInfoDOList;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setOobeStaticInfoDOList(List<OOBEStaticInfo> oobeStaticInfoDOList) {
        this.oobeStaticInfoDOList = oobeStaticInfoDOList;
    }

}
