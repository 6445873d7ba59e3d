/*
 * Serializable holder of one account id and its list of Tag entries, whose identity is defined by
 * the account id alone.
 */
package com.huawei.mycenter.networkapikit.bean.search;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * UserTags 用户tag类信息
 */
public class Tags implements Serializable {
    /**
     * Changing this value makes Tags objects serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -164300259393482258L;

    /**
     * 用户id
     */
    private String accountId;

    /**
     * 用户tag列表，详见tag类信息
     */
    private List<Tag> mList;

    public Tags() {
    }

    public Tags(String accountId, List<Tag> mList) {
        this.accountId = accountId;
        this.mList = mList;
    }

    /**
     * Two objects are equal when accountId matches, whatever mList holds; two null ids count as
     * equal, and a subclass instance never equals a Tags because getClass is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Tags tags = (Tags) o;
        return Objects.equals(accountId, tags.accountId);
    }

    public String getAccountId() {
        return accountId;
    }

    public List<Tag> getList() {
        return mList;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId);
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setList(List<Tag> mList) {
        this.mList = mList;
    }
}
