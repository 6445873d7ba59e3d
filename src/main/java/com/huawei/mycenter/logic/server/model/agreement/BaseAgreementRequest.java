/*
 * Base for agreement requests sent as form-encoded text. A subclass supplies the service name and
 * the JSON body, and createRequestStr joins them with the access token into one URL-encoded
 * string.
 */
package com.huawei.mycenter.logic.server.model.agreement;

import com.huawei.mycenter.util.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public abstract class BaseAgreementRequest {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public abstract JSONObject createRequesteJson();

    public abstract String getAgreementRequestType();

    /**
     * Builds for example "nsp_svc=as.user.query&access_token=<encoded token>&request=<encoded
     * JSON>". The access token must be set first, because URLEncoder.encode rejects null.
     */
    public String createRequestStr() {
        StringBuilder requestBuffer = new StringBuilder();
        requestBuffer.append("nsp_svc=").append(getAgreementRequestType());
        requestBuffer.append("&access_token=");
        try {
            requestBuffer.append(URLEncoder.encode(getAccessToken(), "UTF-8"));
            requestBuffer.append("&request=");
            JSONObject object = createRequesteJson();
            // When the subclass returns null, the string ends with an empty "&request=" parameter.
            if (object != null) {
                requestBuffer.append(URLEncoder.encode(object.toString(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil.debug("AgreementBiz prepareRequestStr.encode for error:", false);
        }
        return requestBuffer.toString();
    }
}
