/*
 * A response carrying one string, ticketUrl, with a plain getter and setter; it stays null until
 * set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CrowdTestQueryAppTicketResponse extends BaseResponse {
    private String ticketUrl;

    public String getTicketUrl() {
        return ticketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }
}
