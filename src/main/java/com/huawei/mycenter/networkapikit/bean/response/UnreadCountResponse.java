/*
 * Response with the unread message total and a flag for whether that total is exact.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class UnreadCountResponse extends BaseResponse {
    /**
     * 未读消息总数
     */
    int total;

    /**
     * total 是否为精确值
     */
    boolean isPrecise;

    /**
     * 0 when absent; isPrecise tells whether this is an exact count.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * False by default, so a missing field reads as not exact.
     */
    public boolean isPrecise() {
        return isPrecise;
    }

    public void setPrecise(boolean precise) {
        isPrecise = precise;
    }
}
