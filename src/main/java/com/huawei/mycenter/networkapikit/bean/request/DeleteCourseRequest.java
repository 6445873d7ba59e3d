/*
 * Identifies the course set to delete by ID, which is also the only input to its cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 删除课程请求
 */
public class DeleteCourseRequest extends BaseRequest {
    private String courseSetID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // A null courseSetID gives courseSetID='null' in the key.
        return "DeleteCourseRequest{" +
                "courseSetID='" + courseSetID + '\'' +
                '}';
    }

    public String getCourseSetID() {
        return courseSetID;
    }

    public void setCourseSetID(String courseSetID) {
        this.courseSetID = courseSetID;
    }
}
