/*
 * Response body reporting a grade transition state as a single int.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 获取等级转换状态返回数据
 *
 */
public class GradeTransStateResponse extends BaseResponse {

    /**
     * 等级转换状态，默认-1
     */
    private int transState = -1;

    public int getTransState() {
        return transState;
    }

    /**
     * Accepts any int, with no restriction to known states, so -1 can also be set back explicitly.
     */
    public void setTransState(int transState) {
        this.transState = transState;
    }
}
