/*
 * Extends BaseStaticLevelInfo with four string fields, gradeHint, gradeType, largetIconURL and
 * subName, each with a plain getter and setter.
 */
package com.huawei.mycenter.networkapikit.bean;

public class GradeInfos extends BaseStaticLevelInfo {
    private String gradeHint;
    /**
     * gradeType is a String rather than a number, so comparisons on it need equals.
     */
    private String gradeType;
    private String largetIconURL;
    private String subName;

    public String getGradeHint() {
        return this.gradeHint;
    }

    public String getGradeType() {
        return this.gradeType;
    }

    public String getLargetIconURL() {
        return this.largetIconURL;
    }

    public String getSubName() {
        return this.subName;
    }

    public void setGradeHint(String gradeHint) {
        this.gradeHint = gradeHint;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public void setLargetIconURL(String largetIconURL) {
        this.largetIconURL = largetIconURL;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
