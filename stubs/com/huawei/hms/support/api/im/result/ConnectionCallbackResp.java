package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS IM kit's connection state report, which no registry serves: read from the kit's
 * JSON (field connectionStatus).
 */

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ConnectionCallbackResp {
    private int connectionStatus;

    /** The report in the JSON, or null when it is not one. */
    public static ConnectionCallbackResp jsonToEntity(String json) {
        try {
            return new Gson().fromJson(json, ConnectionCallbackResp.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
