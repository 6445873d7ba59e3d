/*
 * Holds a list of strings under the remote name list, together with minVersionCode, an int that
 * reads 0 when never set; nothing here filters the list by version.
 */
package com.huawei.mycenter.networkapikit.bean.syscfg;

import java.util.List;

import unnamed.RemoteFieldName;

public class CountryList {
    @RemoteFieldName(name = "list")
    private List<String> list;

    /**
     * 给最小的版本号
     */
    private int minVersionCode;

    public List<String> getList() {
        return list;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }
}
