/*
 * Holds the default attributes of a privilege: an int point amount, an int energy amount and a
 * description string. The ints default to 0 and the description to null until set.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 权益默认属性
 */

public class PrivilegeAttr {
    /**
     * 权益默认V积分
     */
    private int point;
    /**
     * 权益默认能量
     */
    private int energy;
    /**
     * 属性描述
     */
    private String attrDesc;

    public String getAttrDesc() {
        return attrDesc;
    }

    public int getEnergy() {
        return energy;
    }

    public int getPoint() {
        return point;
    }

    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setPoint(int point) {
        this.point = point;
    }

}
