/*
 * Pairs one association word with the list of MemberCenterAssocInfo entries that go with it. Both
 * fields stay null until set.
 */
package com.huawei.mycenter.networkapikit.bean.search;

import java.util.List;

/**
 * 联想词（类型）
 */
public class AssocWordObj {
    /**
     * 联想内容
     */
    private String associationalWord;

    /**
     * 联想信息列表
     */
    private List<MemberCenterAssocInfo> themeAssocInfo;

    public String getAssociationalWord() {
        return associationalWord;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<MemberCenterAssocInfo> getThemeAssocInfo() {
        return themeAssocInfo;
    }

    public void setAssociationalWord(String associationalWord) {
        this.associationalWord = associationalWord;
    }

    public void setThemeAssocInfo(List<MemberCenterAssocInfo> themeAssocInfo) {
        this.themeAssocInfo = themeAssocInfo;
    }
}
