/*
 * Wraps a single list of CourseSetInfo on top of BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CourseSetInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class MyCourseResponse extends BaseResponse {

    private List<CourseSetInfo> courses;

    /**
     * Returns the list itself, or null if none was set.
     */
    public List<CourseSetInfo> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseSetInfo> courses) {
        this.courses = courses;
    }
}
