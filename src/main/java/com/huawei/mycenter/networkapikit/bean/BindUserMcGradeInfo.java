/*
 * Carries a user's member type and the grade before and after a change, each as a number and a
 * display name. The numbers are boxed Integers that stay null when unset.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 绑定用户等级信息
 *
 */
public class BindUserMcGradeInfo {
    private Integer memberType;

    private Integer oldMcGrade;

    /**
     * Both names start as empty strings rather than null, so reading a name that was never set
     * returns "".
     */
    private String oldMcGradeName = "";

    private Integer newMcGrade;

    private String newMcGradeName = "";

    public Integer getMemberType() {
        return memberType;
    }

    public Integer getNewMcGrade() {
        return newMcGrade;
    }

    public String getNewMcGradeName() {
        return newMcGradeName;
    }

    public Integer getOldMcGrade() {
        return oldMcGrade;
    }

    public String getOldMcGradeName() {
        return oldMcGradeName;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setNewMcGrade(Integer newMcGrade) {
        this.newMcGrade = newMcGrade;
    }

    public void setNewMcGradeName(String newMcGradeName) {
        this.newMcGradeName = newMcGradeName;
    }

    public void setOldMcGrade(Integer oldMcGrade) {
        this.oldMcGrade = oldMcGrade;
    }

    public void setOldMcGradeName(String oldMcGradeName) {
        this.oldMcGradeName = oldMcGradeName;
    }
}
