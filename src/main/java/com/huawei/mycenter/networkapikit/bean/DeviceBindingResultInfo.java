/*
 * Holds a description string, a bindStatus, a delayDay count, an endDate string, a grade and a
 * growthValue, each with a plain getter and setter.
 */
package com.huawei.mycenter.networkapikit.bean;

public class DeviceBindingResultInfo {
    private String bindResultDesc;
    /**
     * All four int fields default to 0 when unset, so a missing bindStatus reads the same as an
     * explicit 0; no value is range-checked.
     */
    private int bindStatus;
    private int delayDay;
    private String endDate;
    private int grade;
    private int growthValue;

    public String getBindResultDesc() {
        return this.bindResultDesc;
    }

    public int getBindStatus() {
        return this.bindStatus;
    }

    public int getDelayDay() {
        return this.delayDay;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getGrade() {
        return this.grade;
    }

    public int getGrowthValue() {
        return this.growthValue;
    }

    public void setBindResultDesc(String bindResultDesc) {
        this.bindResultDesc = bindResultDesc;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setDelayDay(int delayDay) {
        this.delayDay = delayDay;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }
}
