/*
 * Records one user's attendance at a course session: user id, session id, attend time, status,
 * appraisal grade and suggestion. The numeric fields read 0 when unset and the strings read null;
 * the attend time is kept as a string and not parsed.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 出席信息
 *
 */
public class CourseAttendInfo {
    /**
     * 评价等级
     */
    private int appraiseGrade;
    /**
     * 出席时间
     */
    private String attendTime;
    /**
     * 课程场次id
     */
    private String courseSetID;
    /**
     * 状态
     */
    private int status;
    /**
     * 建议
     */
    private String suggestion;
    /**
     * 用户id
     */
    private String uid;

    /**
     * A grade of 0 cannot be told apart from an unset grade, because the field is a primitive int.
     */
    public int getAppraiseGrade() {
        return appraiseGrade;
    }

    public String getAttendTime() {
        return attendTime;
    }

    public String getCourseSetID() {
        return courseSetID;
    }

    public int getStatus() {
        return status;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getUid() {
        return uid;
    }

    public void setAppraiseGrade(int appraiseGrade) {
        this.appraiseGrade = appraiseGrade;
    }

    public void setAttendTime(String attendTime) {
        this.attendTime = attendTime;
    }

    public void setCourseSetID(String courseSetID) {
        this.courseSetID = courseSetID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
