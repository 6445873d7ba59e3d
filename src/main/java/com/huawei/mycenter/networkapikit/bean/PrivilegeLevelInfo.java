/*
 * Groups one growth grade with the privileges that apply to it, and can mark it as the user's
 * current grade with the user's growth value attached. addPrivilegeAll filters a shared list of
 * all privileges down to this grade and sorts them. compareTo orders levels by grade number, and
 * equals and hashCode look only at the grade info, so levels sort and deduplicate by grade.
 */
package com.huawei.mycenter.networkapikit.bean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PrivilegeLevelInfo implements Comparable<PrivilegeLevelInfo> {
    /**
     * 成长等级 信息
     */
    private GrowthGradeInfo growthGrade;

    /**
     * 该等级的权益集合
     */
    private ArrayList<PrivilegeInfo> privileges;

    /**
     * 是否当前等级
     */
    private boolean currentGrade;

    /**
     * 用户成长值 响应结果 信息
     */
    private UserGrowthValueInfo mUserGrowthValueInfo;

    /**
     * Leaves privileges null, so setPrivileges must run before addPrivilegeAll or getPrivileges is
     * used as a list.
     */
    public PrivilegeLevelInfo() {
    }

    public PrivilegeLevelInfo(GrowthGradeInfo growthGradeInfo) {
        growthGrade = growthGradeInfo;
        privileges = new ArrayList<>();
    }

    /**
     * Used for the user's own level: among the constructors, only this one sets currentGrade to
     * true.
     */
    public PrivilegeLevelInfo(GrowthGradeInfo growthGradeInfo, UserGrowthValueInfo userGrowthValueInfo) {
        growthGrade = growthGradeInfo;
        currentGrade = true;
        mUserGrowthValueInfo = userGrowthValueInfo;
        privileges = new ArrayList<>();
    }

    /**
     * 针对传入的所有等级的所有权益，筛选出当前等级的权益
     *
     * @param privilegeInfoList 所有权益
     */
    public void addPrivilegeAll(List<PrivilegeInfo> privilegeInfoList) {
        // Clearing first makes each call replace the earlier result, and a null or empty input
        // ends with an empty list. growthGrade must be set when the input holds a non-null item.
        privileges.clear();
        if (privilegeInfoList == null || privilegeInfoList.isEmpty()) {
            return;
        }

        for (PrivilegeInfo info : privilegeInfoList) {
            if (info == null) {
                continue;
            }
            // The break adds an item at most once: with grade 3, grades {1, 3, 3} add it once and
            // {2, 4} skip it.
            for (int grade : info.getGrades()) {
                if (grade == growthGrade.getGrade()) {
                    privileges.add(info);
                    break;
                }
            }
        }
        Collections.sort(privileges);
    }

    @Override
    public int compareTo(@NonNull PrivilegeLevelInfo o) {
        // Sorts ascending by grade number, so 2 against 5 gives a negative value. If either side
        // lacks grade info, the two count as equal.
        if (o.getGrowthGrade() != null && growthGrade != null) {
            return Integer.compare(growthGrade.getGrade(), o.getGrowthGrade().getGrade());
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrivilegeLevelInfo that = (PrivilegeLevelInfo) o;
        return Objects.equals(growthGrade, that.growthGrade);
    }

    public GrowthGradeInfo getGrowthGrade() {
        return growthGrade;
    }

    public ArrayList<PrivilegeInfo> getPrivileges() {
        return privileges;
    }

    public UserGrowthValueInfo getUserGrowthValueInfo() {
        return mUserGrowthValueInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(growthGrade);
    }

    public boolean isCurrentGrade() {
        return currentGrade;
    }

    public void setCurrentGrade(boolean currentGrade) {
        this.currentGrade = currentGrade;
    }

    public void setGrowthGrade(GrowthGradeInfo growthGradeInfo) {
        growthGrade = growthGradeInfo;
    }

    public void setPrivileges(List<PrivilegeInfo> privilegeInfoList) {
        this.privileges = new ArrayList<>(privilegeInfoList);
    }

    public void setUserGrowthValueInfo(UserGrowthValueInfo userGrowthValueInfo) {
        mUserGrowthValueInfo = userGrowthValueInfo;
    }
}
