/*
 * Serializable description of one grade level: a numeric grade, its name and an icon URL, read and
 * written through plain accessors. UserGradeInfo holds two of these.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

public class UserGradeDesc implements Serializable {

    /**
     * Fixed so that earlier serialized grade data stays readable.
     */
    private static final long serialVersionUID = -78122368846158955L;

    private int grade; /*等级*/

    private String gradeName; /*等级名称*/

    private String iconURL; /*等级图标*/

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
