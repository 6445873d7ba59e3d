/*
 * Response to the reminder history query, holding one batch of reminder messages and a flag for
 * whether more remain.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 获取历史信息接口
 */

public class ServiceRemindListResponse extends BaseResponse {
    /**
     * Null when the server sends no list.
     */
    private List<RemindMsg> serviceReminds;

    /**
     * 是否还有更多消息
     */
    private boolean hasMore;

    public List<RemindMsg> getServiceReminds() {
        return serviceReminds;
    }

    public void setServiceReminds(List<RemindMsg> serviceReminds) {
        this.serviceReminds = serviceReminds;
    }

    /**
     * False by default, so a response without the field reads as having no more messages.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
