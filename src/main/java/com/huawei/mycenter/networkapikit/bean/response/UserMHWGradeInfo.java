/*
 * Plain holder for a grade name and an experience value; it is not a response subclass, and
 * experience is a long that defaults to 0.
 */
package com.huawei.mycenter.networkapikit.bean.response;

public class UserMHWGradeInfo {

    private String gradeName ;
    private long experience ;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }
}
