/*
 * Response for deleting a course that holds no data of its own but names two return codes for
 * refused deletions.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class DeleteCourseResponse extends BaseResponse {

    /**
     * 返回码，不存在
     */
    public static final String ERROR_CODE_NON_EXISTENT = "1303";

    /**
     * 返回码，课程还未结束
     */
    public static final String ERROR_CODE_NON_FINISH = "1311";
}
