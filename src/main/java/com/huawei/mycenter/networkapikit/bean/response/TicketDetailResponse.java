/*
 * Response carrying the details of one ticket as a single object, null when the server sends none.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CampaignPassTicketInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class TicketDetailResponse extends BaseResponse {
    /**
     * 卡券详情
     */
    private CampaignPassTicketInfo ticketInfo;

    public CampaignPassTicketInfo getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(CampaignPassTicketInfo ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

}
