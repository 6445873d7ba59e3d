/*
 * Builds the form parameters for an agreement request. Subclasses supply the service name and the
 * request payload, and the access token is held here. createFormRequest puts them into a
 * LinkedHashMap in the order service name, token, payload. Any value that is null or empty is left
 * out.
 */
package com.huawei.mycenter.protocol.bean.request;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.MyCenterLog;

public abstract class BaseAgreementRequest {
    private static final String TAG = "BaseAgreementRequest";

    /**
     * 不同类型的协议uri
     */
    public abstract String getAgreementRequestType();

    /**
     * access_token
     */
    private String accessToken;

    /**
     * 每个子类去增加对应的请求参数
     */
    public abstract String getFormRequestValue();

    public Map<String, String> createFormRequest() {
        Map<String, String> params = new LinkedHashMap<>(4);
        if (!TextUtils.isEmpty(getAgreementRequestType())) {
            params.put("nsp_svc", getAgreementRequestType());
        }
        try {
            if (!TextUtils.isEmpty(getAccessToken())) {
                // Only the token is URL-encoded as UTF-8; the service name and payload go in
                // exactly as the subclass returns them. If encoding throws, the error is logged
                // and the map is returned without the token and request entries.
                params.put("access_token", URLEncoder.encode(getAccessToken(), "UTF-8"));
            }
            if (!TextUtils.isEmpty(getFormRequestValue())) {
                params.put("request", getFormRequestValue());
            }
        } catch (UnsupportedEncodingException e) {
            MyCenterLog.error(TAG, " createRequestJson parse json error");
        }
        return params;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
