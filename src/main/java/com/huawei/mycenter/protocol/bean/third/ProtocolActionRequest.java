/*
 * Plain request holder naming one agreement by its type and branch id.
 */
package com.huawei.mycenter.protocol.bean.third;

public class ProtocolActionRequest {
    private int agrType;
    private int branchId;

    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }
}
