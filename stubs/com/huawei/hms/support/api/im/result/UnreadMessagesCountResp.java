package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS IM kit's unread message count, which no registry serves: read from the kit's JSON.
 */

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class UnreadMessagesCountResp {
    /** The count in the JSON, or null when it is not one. */
    public static UnreadMessagesCountResp jsonToEntity(String json) {
        try {
            return new Gson().fromJson(json, UnreadMessagesCountResp.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
