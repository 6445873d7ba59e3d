/*
 * Wraps one list of OOBEInfoListWithMcGrade entries on top of BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class MoreOOBEInfoResponse extends BaseResponse {
    private List<OOBEInfoListWithMcGrade> oobeInfoListWithMcGradeList;

    /**
     * Returns the stored list itself, not a copy; it is null until the setter runs, so check for
     * null as well as empty.
     */
    public List<OOBEInfoListWithMcGrade> getOobeInfoListWithMcGradeList() {
        return oobeInfoListWithMcGradeList;
    }

    public void setOobeInfoListWithMcGradeList(
            List<OOBEInfoListWithMcGrade> oobeInfoListWithMcGradeList) {
        this.oobeInfoListWithMcGradeList = oobeInfoListWithMcGradeList;
    }
}
