/*
 * Holds a server response with privilege entries, and turns a user's growth record plus the grade
 * definitions into one sorted level entry per grade. bindGradeInfo reads privilegeList, so that
 * list must be filled first, by deserialization or setPrivilegeList. The call rebuilds data and
 * sets currentPrivilegeInfo, which getUserGrade and getCurrentPrivilegeInfo both return.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.GrowthGradeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeLevelInfo;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RemoteFieldName;

public class PrivilegeResponse extends BaseResponse {

    /**
     * The server sends this list under the key "PrivilegeInfos".
     */
    @RemoteFieldName(name = "PrivilegeInfos")
    private List<PrivilegeInfo> privilegeList;

    /**
     * Rebuilt by bindGradeInfo, which leaves it empty rather than null, even when its inputs are
     * missing.
     */
    private List<PrivilegeLevelInfo> data;

    /**
     * 当前等级的特权信息
     */
    private PrivilegeLevelInfo currentPrivilegeInfo;

    public List<PrivilegeInfo> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<PrivilegeInfo> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public List<PrivilegeLevelInfo> getData() {
        return data;
    }

    public void setData(List<PrivilegeLevelInfo> data) {
        this.data = data;
    }

    /**
     * Returns the same field as getCurrentPrivilegeInfo; it stays null until bindGradeInfo finds a
     * grade equal to the user's.
     */
    public PrivilegeLevelInfo getUserGrade() {
        return currentPrivilegeInfo;
    }

    public void bindGradeInfo(UserGrowthValueInfo userGradeInfo, List<GrowthGradeInfo> gradeInfoList) {
        // data is reset before the guard, so null or empty input leaves an empty list, while
        // currentPrivilegeInfo keeps any earlier match.
        data = new ArrayList<>();
        if (userGradeInfo == null || gradeInfoList == null || gradeInfoList.isEmpty()) {
            return;
        }
        for (GrowthGradeInfo gradeInfo : gradeInfoList) {
            PrivilegeLevelInfo levelInfo;
            // The matching grade gets the user's growth info attached and becomes the current one;
            // if that grade appears twice, the last one wins.
            if (gradeInfo.getGrade() == userGradeInfo.getGrade()) {
                levelInfo = new PrivilegeLevelInfo(gradeInfo, userGradeInfo);
                currentPrivilegeInfo = levelInfo;
            } else {
                levelInfo = new PrivilegeLevelInfo(gradeInfo);
            }
            // Every level is handed the whole privilegeList.
            levelInfo.addPrivilegeAll(privilegeList);
            data.add(levelInfo);
        }
        // Sorts by PrivilegeLevelInfo's natural order, so the order of gradeInfoList does not
        // matter.
        Collections.sort(data);
    }

    public PrivilegeLevelInfo getCurrentPrivilegeInfo() {
        return currentPrivilegeInfo;
    }

    public void setCurrentPrivilegeInfo(PrivilegeLevelInfo currentPrivilegeInfo) {
        this.currentPrivilegeInfo = currentPrivilegeInfo;
    }
}
