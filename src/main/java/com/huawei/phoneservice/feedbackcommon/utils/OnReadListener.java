package com.huawei.phoneservice.feedbackcommon.utils;

/**
 * Answer of the feedback SDK's unread query: read when the problem has no new reply, unread with
 * the number of new replies.
 */
public interface OnReadListener {
    void read(Throwable throwable, String problemId);

    void unread(Throwable throwable, String problemId, int num);
}
