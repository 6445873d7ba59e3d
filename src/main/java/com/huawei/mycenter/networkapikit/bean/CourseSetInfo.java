/*
 * Describes one course session: course, time, start and end, status, attendee count, pictures,
 * store details, the user's attendance record and a list of other courses. It links back through
 * otherCourseList to CourseInfo, which in turn lists sessions of this type, so a response can nest
 * stores and sessions. Fields are stored and returned unchanged.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

/**
 * 课程信息
 *
 */
public class CourseSetInfo {
    /**
     * A status value named for finished sessions; this class does not compare against it itself.
     */
    public static final int STATUS_FINISHED = 2;
    /**
     * A SimpleDateFormat-style pattern of eight digits: a four-digit year, then a two-digit month
     * and a two-digit day. The start and end fields are held as strings, and this class does not
     * apply the pattern to them.
     */
    public static final String DATE_FORMAT = "yyyyMMdd";

    /**
     * 出席信息
     */
    private CourseAttendInfo attendInfo;
    /**
     * 参与人数
     */
    private int attendNum;
    /**
     * 课程id
     */
    private String courseID;
    /**
     * 课程名字
     */
    private String courseName;
    /**
     * 课程设置标识
     */
    private String courseSetID;
    /**
     * 课程时间
     */
    private String courseTime;
    /**
     * 结束
     */
    private String end;
    /**
     * 开始
     */
    private String start;
    /**
     * 状态
     */
    private int status;
    /**
     * 小图url
     */
    private String smallPicURL;
    /**
     * 中图url
     */
    private String mediumPicURL;
    /**
     * Read and written as given; reads 0 when unset.
     */
    private int num;
    /**
     * 店的名字
     */
    private String storeName;
    /**
     * 店的id
     */
    private String storeID;
    /**
     * 店地址
     */
    private String storeAddress;
    /**
     * 其他课程列表
     */
    private List<CourseInfo> otherCourseList;


    /**
     * Null when no attendance record was set.
     */
    public CourseAttendInfo getAttendInfo() {
        return attendInfo;
    }

    public int getAttendNum() {
        return attendNum;
    }

    public String getCourseID() {
        return courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSetID() {
        return courseSetID;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getEnd() {
        return end;
    }

    public String getMediumPicURL() {
        return mediumPicURL;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns the held list or null; its entries are CourseInfo, not CourseSetInfo.
     */
    public List<CourseInfo> getOtherCourseList() {
        return otherCourseList;
    }

    public String getSmallPicURL() {
        return smallPicURL;
    }

    public String getStart() {
        return start;
    }

    /**
     * Reads 0 when unset, which differs from STATUS_FINISHED.
     */
    public int getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAttendInfo(CourseAttendInfo attendInfo) {
        this.attendInfo = attendInfo;
    }

    public void setAttendNum(int attendNum) {
        this.attendNum = attendNum;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSetID(String courseSetID) {
        this.courseSetID = courseSetID;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setMediumPicURL(String mediumPicURL) {
        this.mediumPicURL = mediumPicURL;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOtherCourseList(List<CourseInfo> otherCourseList) {
        this.otherCourseList = otherCourseList;
    }

    public void setSmallPicURL(String smallPicURL) {
        this.smallPicURL = smallPicURL;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
