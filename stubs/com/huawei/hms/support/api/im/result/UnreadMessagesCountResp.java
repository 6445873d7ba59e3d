package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS Core SDK (UnreadMessagesCountResp), which no registry serves: only the members that
 * this app calls.
 */

public class UnreadMessagesCountResp {
}
