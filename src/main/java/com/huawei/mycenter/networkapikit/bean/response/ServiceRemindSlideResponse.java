/*
 * Response carrying reminder messages for the slide view, with a check on the inherited result
 * code.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class ServiceRemindSlideResponse extends BaseResponse {
    /**
     * Result code that marks the slide as closed.
     */
    private static final String RESULT_CODE_SLIDE_CLOSE = "900017";

    /**
     * 消息信息
     */
    private List<RemindMsg> serviceReminds;

    public List<RemindMsg> getServiceReminds() {
        return serviceReminds;
    }

    public void setServiceReminds(List<RemindMsg> serviceReminds) {
        this.serviceReminds = serviceReminds;
    }

    /**
     * True only on an exact match with RESULT_CODE_SLIDE_CLOSE; a null resultCode gives false.
     */
    public boolean isSlideClose() {
        return RESULT_CODE_SLIDE_CLOSE.equals(resultCode);
    }
}
