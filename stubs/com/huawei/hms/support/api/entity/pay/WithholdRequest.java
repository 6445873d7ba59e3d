package com.huawei.hms.support.api.entity.pay;

/*
 * Stand-in for the HMS pay kit's withholding request, which no registry serves: the fields the caller
 * fills in.
 */

public class WithholdRequest {
    public String productName;

    public String productDesc;

    public String amount;

    public String currency;

    public String country;

    public String tradeType;

    public String merchantId;

    public String merchantName;

    public String applicationID;

    public String requestId;

    public String urlVer;

    public int sdkChannel;

    public String extReserved;

    public String serviceCatalog;

    public String url;

    public String sign;

    public String reservedInfor;
}
