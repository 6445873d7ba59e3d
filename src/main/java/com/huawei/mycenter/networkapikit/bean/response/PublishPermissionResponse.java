/*
 * Wraps one PublishPermissionInfo object in a BaseResponse. The getter returns whatever was last
 * set, or null if nothing was.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.PublishPermissionInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class PublishPermissionResponse extends BaseResponse {
    private PublishPermissionInfo publishPermissionInfo;

    public PublishPermissionInfo getPublishPermissionInfo() {
        return publishPermissionInfo;
    }

    public void setPublishPermissionInfo(PublishPermissionInfo publishPermissionInfo) {
        this.publishPermissionInfo = publishPermissionInfo;
    }
}
