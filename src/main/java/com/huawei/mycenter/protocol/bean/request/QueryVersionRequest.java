/*
 * Builds the form body for a version query from a list of agreement descriptors. createRequestJson
 * turns each descriptor into a JSON object with type, country and branch, collects them in list
 * order under "agrInfo", and getFormRequestValue URL-encodes that JSON as UTF-8. Any JSON or
 * encoding failure is logged and yields null.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MyCenterLog;

public class QueryVersionRequest extends BaseAgreementRequest {

    private ArrayList<BaseAgreementInfo> agrInfo;

    public ArrayList<BaseAgreementInfo> getAgrInfo() {
        return agrInfo;
    }

    @Override
    public String getAgreementRequestType() {
        // Returns null for the request type.
        return null;
    }

    @Override
    public String getFormRequestValue() {
        // The body is the URL-encoded JSON below, left out of the form when that JSON is null.
        JSONObject jsonObject = createRequestJson();
        if (jsonObject == null) {
            return null;
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run in practice.
            return URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            MyCenterLog.error("QueryVersionRequest", " getFormRequestValue encode error");
        }
        // This null is returned only after the encoding failure has been logged.
        return null;
    }

    public JSONObject createRequestJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // With a null list the result is an empty object with no "agrInfo" key. An empty list
            // still adds "agrInfo" as an empty array.
            if (agrInfo != null) {
                // Each descriptor becomes one child object, so a list of three entries gives an
                // array of three objects in the same order.
                for (BaseAgreementInfo data : agrInfo) {
                    JSONObject child = new JSONObject();
                    child.put("agrType", data.getAgrType());
                    child.put("country", data.getCountry());
                    child.put("branchId", data.getBranchId());
                    jsonArray.put(child);
                }
                // The array is never null here, so putOpt always adds the key.
                jsonObject.putOpt("agrInfo", jsonArray);
            }
        } catch (JSONException e) {
            MyCenterLog.error("QueryVersionRequest", " createRequestJson parse json error");
            // Nulling the object on failure means callers get null rather than a partly filled
            // object.
            jsonObject = null;
        }
        return jsonObject;
    }

    public void setAgrInfo(ArrayList<BaseAgreementInfo> agrInfo) {
        this.agrInfo = agrInfo;
    }
}
