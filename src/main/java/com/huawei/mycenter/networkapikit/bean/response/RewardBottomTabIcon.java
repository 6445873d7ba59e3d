/*
 * Holds the default and selected icon addresses for a bottom-bar tab, plus an expanded flag.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import unnamed.RemoteFieldName;

public class RewardBottomTabIcon {

    /**
     * 默认状态图标地址
     */
    @RemoteFieldName(name = "default")
    private String normal;

    /**
     * 选中状态图标地址
     */
    private String selected;

    /**
     * 标识底bar是否已经展开
     */
    private boolean isExtend;

    /**
     * Filled from the server key "default", which is a Java keyword and so cannot be the field's
     * name.
     */
    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * False until setExtend is called with true.
     */
    public boolean isExtend() {
        return isExtend;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }
}
