package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * The system messages waiting for this user.
 */
public class SystemMessageResponse extends BaseResponse {
    private List<SystemMessage> systemMessages;

    public List<SystemMessage> getSystemMessages() {
        return systemMessages;
    }

    public void setSystemMessages(List<SystemMessage> systemMessages) {
        this.systemMessages = systemMessages;
    }
}
