package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's purchase data, which no registry serves: the fields of the
 * purchase JSON (kind, productId, productName, orderId, purchaseToken).
 */

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
    }

    public int getKind() {
        return json.optInt("kind");
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductName() {
        return json.optString("productName");
    }

    public String getOrderID() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }
}
