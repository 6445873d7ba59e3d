/*
 * Describes a store that offers courses: address, phone, opening hours, distance, status code,
 * ids, store name, two picture URLs and its list of course sessions. Values are stored and
 * returned as given, with no checks or conversion.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

/**
 * 课程信息
 *
 */
public class CourseInfo {
    /**
     * 地址
     */
    private String address;
    /**
     * 课程列表
     */
    private List<CourseSetInfo> courseSetList;
    /**
     * 距离
     */
    private int distance;
    /**
     * 结束 营业时间
     */
    private String openEnd;
    /**
     * 开始 营业时间
     */
    private String openStart;
    /**
     * 电话号码
     */
    private String phoneNumber;
    /**
     * 状态码
     */
    private int statusCode;
    /**
     * 门店代码
     */
    private String storeCode;
    /**
     * 店的id
     */
    private String storeID;
    /**
     * 门店中图url
     */
    private String storeMiddlePicURL;
    /**
     * 店的名字
     */
    private String storeName;
    /**
     * 门店小图url
     */
    private String storeSmallPicURL;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, or null if it was never set. CourseSetInfo can in turn list
     * other CourseInfo entries, so the two types can nest.
     */
    public List<CourseSetInfo> getCourseSetList() {
        return courseSetList;
    }

    /**
     * The distance has no unit stated here and reads 0 when unset.
     */
    public int getDistance() {
        return distance;
    }

    public String getOpenEnd() {
        return openEnd;
    }

    /**
     * Opening and closing times are plain strings; nothing here checks that the start comes before
     * the end.
     */
    public String getOpenStart() {
        return openStart;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Reads 0 when unset, the same as a received 0.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getStoreMiddlePicURL() {
        return storeMiddlePicURL;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreSmallPicURL() {
        return storeSmallPicURL;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCourseSetList(List<CourseSetInfo> courseSetList) {
        this.courseSetList = courseSetList;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setOpenEnd(String openEnd) {
        this.openEnd = openEnd;
    }

    public void setOpenStart(String openStart) {
        this.openStart = openStart;
    }

    /**
     * Kept as a string, so leading zeros and symbols are kept as given.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setStoreMiddlePicURL(String storeMiddlePicURL) {
        this.storeMiddlePicURL = storeMiddlePicURL;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreSmallPicURL(String storeSmallPicURL) {
        this.storeSmallPicURL = storeSmallPicURL;
    }
}
