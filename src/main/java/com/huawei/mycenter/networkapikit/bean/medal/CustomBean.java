/*
 * Bundles a list of AllMedalBean items, a BusinessEntity, two counts and a collapse flag into one
 * holder; it computes nothing, so the counts stay whatever callers set and need not match the list
 * size.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

import java.util.List;

public class CustomBean {
    private List<AllMedalBean> allMedalBeans;
    private int allCount;
    /**
     * Starts true, so a new holder reports itself collapsed until setCollapse(false) is called.
     */
    private boolean isCollapse = true;
    private BusinessEntity businessEntity;

    private int count;

    public int getAllCount() {
        return allCount;
    }

    public List<AllMedalBean> getAllMedalBeans() {
        return allMedalBeans;
    }

    public BusinessEntity getBusinessEntity() {
        return businessEntity;
    }

    public int getCount() {
        return count;
    }

    public boolean isCollapse() {
        return isCollapse;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setAllMedalBeans(List<AllMedalBean> allMedalBeans) {
        this.allMedalBeans = allMedalBeans;
    }

    public void setBusinessEntity(BusinessEntity businessEntity) {
        this.businessEntity = businessEntity;
    }

    /**
     * Pairs with isCollapse() to expose the boolean as a property named collapse.
     */
    public void setCollapse(boolean collapse) {
        isCollapse = collapse;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
