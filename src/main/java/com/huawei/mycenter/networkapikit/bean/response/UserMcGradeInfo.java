/*
 * Holds a user's grade record: the registration, start, end and adjustment times as unparsed
 * strings, the current and next McGradeInfo grades, a status code, an adjustment value, a score, a
 * rank percentage, a brand and an area code. Every member is a plain getter or setter with no
 * checks or conversion, so null strings and zero ints pass straight through. Unlike the other
 * numeric fields, currentRankPercent starts at 1.
 */
package com.huawei.mycenter.networkapikit.bean.response;

public class UserMcGradeInfo {
    private String registTime;
    private McGradeInfo currentGrade;
    private McGradeInfo nextGrade;
    private String startTime;
    private String endTime;
    /**
     * No range is enforced; whatever int is stored is returned unchanged.
     */
    private int status;
    private String adjustTime;
    private int adjustValue;
    private String terminalBrand;
    /**
     * The initial 1 holds until setCurrentRankPercent runs, and that setter accepts 0 or negative
     * values too.
     */
    private int currentRankPercent = 1;
    private int mcscore;
    private String areaCode;

    public String getAdjustTime() {
        return adjustTime;
    }

    public int getAdjustValue() {
        return adjustValue;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns the stored reference itself, which is null until setCurrentGrade is called.
     */
    public McGradeInfo getCurrentGrade() {
        return this.currentGrade;
    }

    public int getCurrentRankPercent() {
        return currentRankPercent;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getMcscore() {
        return mcscore;
    }

    /**
     * Same as getCurrentGrade: null until setNextGrade stores a value.
     */
    public McGradeInfo getNextGrade() {
        return this.nextGrade;
    }

    public String getRegistTime() {
        return registTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    public void setAdjustTime(String adjustTime) {
        this.adjustTime = adjustTime;
    }

    public void setAdjustValue(int adjustValue) {
        this.adjustValue = adjustValue;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCurrentGrade(McGradeInfo currentGrade) {
        this.currentGrade = currentGrade;
    }

    public void setCurrentRankPercent(int currentRankPercent) {
        this.currentRankPercent = currentRankPercent;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMcscore(int mcscore) {
        this.mcscore = mcscore;
    }

    public void setNextGrade(McGradeInfo nextGrade) {
        this.nextGrade = nextGrade;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerminalBrand(String terminalBrand) {
        this.terminalBrand = terminalBrand;
    }
}
