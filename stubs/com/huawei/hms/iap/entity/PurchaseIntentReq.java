package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's purchase request, which no registry serves.
 */

public class PurchaseIntentReq {
    private String productId;

    private int priceType;

    private String developerPayload;

    private String reservedInfor;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setReservedInfor(String reservedInfor) {
        this.reservedInfor = reservedInfor;
    }
}
