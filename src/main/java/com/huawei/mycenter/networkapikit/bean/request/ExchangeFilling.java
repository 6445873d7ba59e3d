/*
 * Wraps one ExchangeFillingAttr, serialized under "filling_attr"; AddressRequest holds a list of
 * these and folds their JSON into its cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import unnamed.JsonName;

public class ExchangeFilling {
    @JsonName(name = "filling_attr")
    private ExchangeFillingAttr fillingAttr;

    @JsonName(name = "filling_attr")
    public ExchangeFillingAttr getFillingAttr() {
        return fillingAttr;
    }

    @JsonName(name = "filling_attr")
    public void setFillingAttr(ExchangeFillingAttr fillingAttr) {
        this.fillingAttr = fillingAttr;
    }
}
