/*
 * Response body for binding a device, carrying the bind result, the bound user's grade info and
 * two OOBE lists. It overrides isSuccess to report success in every case, so the real outcome has
 * to be read from resultInfo or from the return code, such as the already-bound code declared
 * here. Each field is null until its setter runs.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.BindUserMcGradeInfo;
import com.huawei.mycenter.networkapikit.bean.DeviceBindingResultInfo;
import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 设备绑定返回数据
 *
 */
public class DeviceBindResponse extends BaseResponse {

    /**
     * 结果信息
     */
    private DeviceBindingResultInfo resultInfo;

    /**
     * Grade info of the bound user, set independently of resultInfo, so either can be present
     * without the other.
     */
    private BindUserMcGradeInfo bindUserMcGradeInfo;
    /**
     * Both OOBE lists are stored and returned as the very references passed to the setters; a
     * caller's edits show through.
     */
    private List<OOBEInfoListWithMcGrade> oobeInfoListWithMcGradeList;
    private List<OOBEStaticInfo> oobeStaticInfoDOList;

    /**
     * 设备已被他人绑定
     */
    public static final String DEVICE_HASBEEN_BOUND_BY_OTHERS = "100003";

    /**
     * Returns true unconditionally, replacing whatever check BaseResponse makes, so a response
     * with an error code still passes this test.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }

    public DeviceBindingResultInfo getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(DeviceBindingResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    public BindUserMcGradeInfo getBindUserMcGradeInfo() {
        return bindUserMcGradeInfo;
    }

    public void setBindUserMcGradeInfo(BindUserMcGradeInfo bindUserMcGradeInfo) {
        this.bindUserMcGradeInfo = bindUserMcGradeInfo;
    }

    public List<OOBEInfoListWithMcGrade> getOobeInfoListWithMcGradeList() {
        return oobeInfoListWithMcGradeList;
    }

    public void setOobeInfoListWithMcGradeList(List<OOBEInfoListWithMcGrade> oobeInfoListWithMcGradeList) {
        this.oobeInfoListWithMcGradeList = oobeInfoListWithMcGradeList;
    }

    public List<OOBEStaticInfo> getOobeStaticInfoDOList() {
        return oobeStaticInfoDOList;
    }

    public void setOobeStaticInfoDOList(List<OOBEStaticInfo> oobeStaticInfoDOList) {
        this.oobeStaticInfoDOList = oobeStaticInfoDOList;
    }
}
