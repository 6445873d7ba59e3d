/*
 * Holds one user's growth record: a grade, a start and end date kept as strings, an integer growth
 * value and an over-rate string, with plain accessors and no validation or parsing.
 */
package com.huawei.mycenter.networkapikit.bean;

public class UserGrowthValueInfo {
    private int grade;
    private String startDate;
    private String endDate;
    private int growthValue;
    private String overRate;

    public String getEndDate() {
        return endDate;
    }

    public int getGrade() {
        return grade;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getOverRate() {
        return overRate;
    }

    public String getStartDate() {
        return startDate;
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

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Prints all five fields and wraps the three strings in quotes, so an unset date or rate
     * appears as 'null' in log output.
     */
    @Override
    public String toString() {
        return "UserGrowthValueInfo{" + "grade=" + grade + ", startDate='" + startDate + '\''
                + ", endDate='" + endDate + '\'' + ", growthValue=" + growthValue
                + ", overRate='" + overRate + '\'' + '}';
    }
}
