package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 删除众测任务响应.
 *
 */
public class DeleteCrowdTestTaskResponse extends BaseResponse {
}
