/*
 * Holds one list of GradeInfos; the setter stores the given list reference and the getter returns
 * that same reference.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

public class HwGradeInfo {
    private List<GradeInfos> gradeInfos;

    public List<GradeInfos> getGradeInfos() {
        return gradeInfos;
    }

    public void setGradeInfos(List<GradeInfos> gradeInfos) {
        this.gradeInfos = gradeInfos;
    }
}
