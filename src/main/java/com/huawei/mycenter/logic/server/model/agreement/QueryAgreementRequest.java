/*
 * Describes an agreement status query. The query service name and a body carrying one agreement
 * type and country are handed to BaseAgreementRequest, which encodes them into the request string.
 */
package com.huawei.mycenter.logic.server.model.agreement;

import com.huawei.mycenter.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryAgreementRequest extends BaseAgreementRequest {
    /**
     * Service name placed in the nsp_svc parameter.
     */
    private static final String LICENSE_QUERY_COMMANDER = "as.user.query";

    private short agrType;

    private String country;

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

    /**
     * Produces {"agrInfo":[{"agrType":N,"country":"..."}]}, with exactly one entry in the array.
     * It returns null when a JSONException occurs, and the base class then sends an empty request
     * parameter.
     */
    @Override public JSONObject createRequesteJson() {
        JSONObject object = null;
        try {
            object = new JSONObject();
            JSONArray agrInfo = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("agrType", agrType);
            // org.json drops a key whose value is null, so an unset country is left out of the
            // entry rather than sent as null.
            obj.put("country", country);
            agrInfo.put(obj);
            object.putOpt("agrInfo", agrInfo);
        } catch (JSONException e) {
            LogUtil.error("QueryAgreementRequest tojson() error:", e.getMessage(), false);
            object = null;
        }
        return object;
    }

    @Override public String getAgreementRequestType() {
        return LICENSE_QUERY_COMMANDER;
    }

    /**
     * Only delegates to the base class, so the output matches BaseAgreementRequest exactly.
     */
    @Override public String createRequestStr() {
        return super.createRequestStr();
    }
}
