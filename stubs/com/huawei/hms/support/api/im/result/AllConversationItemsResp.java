package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS Core SDK (AllConversationItemsResp), which no registry serves: only the members that this app calls.
 */
public class AllConversationItemsResp {
    private int totalNum;
    private java.util.List conversationItems;

    public static Object jsonToEntity(String p0) {
        return null;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public java.util.List getConversationItems() {
        return conversationItems;
    }
}
