/*
 * Describes a request that records the user's answer to an agreement. It gives the sign service
 * name and a one-entry signInfo body to BaseAgreementRequest, which URL-encodes them together with
 * the access token.
 */
package com.huawei.mycenter.logic.server.model.agreement;

import com.huawei.mycenter.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignAgreementRequest extends BaseAgreementRequest {
    /**
     * Service name placed in the nsp_svc parameter.
     */
    private static final String LICENSE_SIGN_COMMANDER = "as.user.sign";

    private short agrType;

    private String country;
    private String language;
    /**
     * A boxed Boolean, so it may be left unset; in that case no isAgree key is written.
     */
    private Boolean agree;

    public short getAgrType() {
        return agrType;
    }

    public void setAgrType(short agrType) {
        this.agrType = agrType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Boolean getAgree() {
        return agree;
    }

    public void setAgree(Boolean agree) {
        this.agree = agree;
    }

    /**
     * Produces {"signInfo":[{"agrType":N,"country":"..","language":"..","isAgree":true}]}. Any of
     * country, language or isAgree that is null is omitted, because org.json put removes a key
     * whose value is null.
     */
    @Override public JSONObject createRequesteJson() {
        JSONObject object = null;
        try {
            JSONArray signArry = new JSONArray();
            object = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("agrType", agrType);
            jsonObject.put("country", country);
            jsonObject.put("language", language);
            jsonObject.put("isAgree", agree);
            signArry.put(jsonObject);
            object.putOpt("signInfo", signArry);
        } catch (JSONException e) {
            LogUtil.error(" createSignDataStr parse json error:", e.getMessage(), false);
            // On a JSON error the body becomes null, and the request string then carries an empty
            // request parameter.
            object = null;
        }
        return object;
    }

    @Override public String getAgreementRequestType() {
        return LICENSE_SIGN_COMMANDER;
    }

    @Override public String createRequestStr() {
        return super.createRequestStr();
    }
}
