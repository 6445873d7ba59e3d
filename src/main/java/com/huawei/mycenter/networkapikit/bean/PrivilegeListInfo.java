/*
 * Carries a full privilege list, a third-party subset and a flag for whether sorting succeeded.
 * Setters store the given lists by reference and getters return them unchanged, so null stays
 * null.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

public class PrivilegeListInfo {
    /**
     * 权益列表 全部
     */
    private List<PrivilegeInfo> privilegeListAll;
    /**
     * 权益列表 第三方
     */
    private List<PrivilegeInfo> privilegeListThird;
    /**
     * False until setSortSuccess is called.
     */
    private boolean isSortSuccess;

    public List<PrivilegeInfo> getPrivilegeListAll() {
        return privilegeListAll;
    }

    public List<PrivilegeInfo> getPrivilegeListThird() {
        return privilegeListThird;
    }

    public boolean isSortSuccess() {
        return isSortSuccess;
    }

    public void setPrivilegeListAll(List<PrivilegeInfo> privilegeListAll) {
        this.privilegeListAll = privilegeListAll;
    }

    public void setPrivilegeListThird(List<PrivilegeInfo> privilegeListThird) {
        this.privilegeListThird = privilegeListThird;
    }

    public void setSortSuccess(boolean isSortSuccess) {
        this.isSortSuccess = isSortSuccess;
    }
}
