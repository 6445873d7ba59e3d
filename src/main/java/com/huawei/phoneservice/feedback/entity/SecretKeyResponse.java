/*
 * Read-only holder for a response code, a data string and a description. It has no setters, so an
 * instance created here keeps 0 and null.
 */
package com.huawei.phoneservice.feedback.entity;

public class SecretKeyResponse {
    private int responseCode;
    private String responseData;
    private String responseDesc;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }
}
