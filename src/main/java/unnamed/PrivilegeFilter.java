package unnamed;

import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits the server's privilege list into all privileges and the third-party ones, each sorted by
 * its lowest grade.
 */
public final class PrivilegeFilter {
    private PrivilegeFilter() {
    }

    public static PrivilegeListInfo toPrivilegeListInfo(List<PrivilegeInfo> privileges) {
        List<PrivilegeInfo> all = new ArrayList<>();
        List<PrivilegeInfo> third = new ArrayList<>();
        if (privileges != null) {
            for (PrivilegeInfo info : privileges) {
                if (info == null) {
                    continue;
                }
                all.add(info);
                if (info.getIsThirdPrivilege() == 1) {
                    third.add(info);
                }
            }
        }
        PrivilegeListInfo listInfo = new PrivilegeListInfo();
        try {
            Collections.sort(all);
            Collections.sort(third);
            listInfo.setSortSuccess(true);
        } catch (IllegalArgumentException e) {
            // PrivilegeInfo's order is not a total one for entries without grades.
            MyCenterLog.error("PrivilegeFilter", "sort privileges failed");
        }
        listInfo.setPrivilegeListAll(all);
        listInfo.setPrivilegeListThird(third);
        return listInfo;
    }

    /**
     * The privileges of the whole list that a user of the grade has.
     */
    public static List<PrivilegeInfo> filterByGrade(PrivilegeListInfo listInfo, int grade) {
        List<PrivilegeInfo> result = new ArrayList<>();
        if (listInfo != null && listInfo.getPrivilegeListAll() != null) {
            for (PrivilegeInfo info : listInfo.getPrivilegeListAll()) {
                if (info != null && info.isFullGrade(grade)) {
                    result.add(info);
                }
            }
        }
        return result;
    }
}
