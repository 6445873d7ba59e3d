/*
 * Holds one static member level: its grade, its value range, its icon path and its description.
 * The name and gradeName fields mirror each other. Each getter falls back to the other field when
 * its own is empty, and each setter also fills the other field when that one is empty. For
 * example, setName("Gold") on a fresh object sets both fields to "Gold". A later
 * setGradeName("Silver") changes only gradeName, so getName still returns "Gold".
 */
package com.huawei.mycenter.networkapikit.bean;

import android.text.TextUtils;

public class BaseStaticLevelInfo {
    /**
     * 会员等级描述
     */
    private String desc;

    /**
     * 会员等级
     */
    private int grade;

    /**
     * 会员等级名称
     */
    private String gradeName;

    /**
     * 等级图标目录地址
     */
    private String iconURL;

    /**
     * 等级下限
     */
    private int lowerValue;
    /**
     * 等级名称
     */
    private String name;
    /**
     * 等级上限
     */
    private int upperValue;

    public String getDesc() {
        return desc;
    }

    public int getGrade() {
        return grade;
    }

    public String getGradeName() {
        // An empty or null gradeName falls back to name, which may itself be null.
        if (TextUtils.isEmpty(gradeName)) {
            return name;
        } else {
            return gradeName;
        }
    }

    public String getIconURL() {
        return iconURL;
    }

    public int getLowerValue() {
        return lowerValue;
    }

    public String getName() {
        // An empty or null name falls back to gradeName.
        if (TextUtils.isEmpty(name)) {
            return gradeName;
        } else {
            return name;
        }
    }

    public int getUpperValue() {
        return upperValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
        // name is filled only when it is still empty; a non-empty name is never overwritten here.
        if (!TextUtils.isEmpty(gradeName) && TextUtils.isEmpty(this.name)) {
            this.name = gradeName;
        }
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setLowerValue(int lowerValue) {
        this.lowerValue = lowerValue;
    }

    public void setName(String name) {
        this.name = name;
        // gradeName is filled only when it is still empty; passing an empty name leaves gradeName
        // unchanged.
        if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(this.gradeName)) {
            this.gradeName = name;
        }
    }

    public void setUpperValue(int upperValue) {
        this.upperValue = upperValue;
    }
}
