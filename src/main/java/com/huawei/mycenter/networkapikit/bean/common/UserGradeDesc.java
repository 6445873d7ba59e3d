/*
 * Holds one grade level as an int grade, a display name and an icon URL, with no logic beyond
 * accessors. UserGradeInfo keeps two of these, one as the energy grade and one as the mc grade.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

/**
 * 用户等级
 */
public class UserGradeDesc implements Serializable {
    private static final long serialVersionUID = -78122368846158955L;
    private int grade;

    private String gradeName;

    private String iconURL;

    public int getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }
}
