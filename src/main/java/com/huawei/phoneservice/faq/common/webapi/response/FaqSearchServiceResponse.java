/*
 * Wraps the search service reply, whose data member carries the actual search fields as a
 * FaqSearchServiceDataReponse.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import unnamed.JsonKey;

/**
 * <p> 搜索 返回实体类</p>
 */
public class FaqSearchServiceResponse {

    @JsonKey("data")
    private FaqSearchServiceDataReponse dataReponse;

    public FaqSearchServiceDataReponse getDataReponse() {
        return dataReponse;
    }

    public void setDataReponse(FaqSearchServiceDataReponse dataReponse) {
        this.dataReponse = dataReponse;
    }
}
