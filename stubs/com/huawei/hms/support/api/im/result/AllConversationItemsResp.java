package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS IM kit's conversation list, which no registry serves: read from the kit's JSON
 * (fields totalNum, conversationItems).
 */

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public class AllConversationItemsResp {
    private int totalNum;

    private List<ConversationItem> conversationItems = new ArrayList<>();

    /** The list in the JSON, or null when it is not one. */
    public static AllConversationItemsResp jsonToEntity(String json) {
        try {
            return new Gson().fromJson(json, AllConversationItemsResp.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<ConversationItem> getConversationItems() {
        return conversationItems;
    }
}
