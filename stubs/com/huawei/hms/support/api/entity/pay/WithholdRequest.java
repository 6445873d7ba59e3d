package com.huawei.hms.support.api.entity.pay;

/*
 * Stand-in for the HMS Core SDK (WithholdRequest), which no registry serves: only the members that this app calls.
 */
public class WithholdRequest {
    public Object productName;

    public Object productDesc;

    public Object amount;

    public Object currency;

    public Object country;

    public Object tradeType;

    public Object merchantId;

    public Object merchantName;

    public Object applicationID;

    public Object requestId;

    public Object urlVer;

    public Object sdkChannel;

    public Object extReserved;

    public Object serviceCatalog;

    public Object url;

    public Object sign;

    public Object reservedInfor;
}
