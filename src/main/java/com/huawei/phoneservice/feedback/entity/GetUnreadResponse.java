/*
 * Maps an unread-status reply, where the "data" array becomes a list that starts empty rather than
 * null. Each ProblemUnread entry holds a read flag and an "srcno" code.
 */
package com.huawei.phoneservice.feedback.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonKey;

public class GetUnreadResponse {

    @JsonKey("data")
    private List<ProblemUnread> list = new ArrayList<>();

    public List<ProblemUnread> getList() {
        return this.list;
    }

    public class ProblemUnread {

        @JsonKey("read")
        private boolean read;

        @JsonKey("srcno")
        private String srCode;

        public boolean isRead() {
            return this.read;
        }

        /**
         * This returns true only when srcno is present and non-empty, because TextUtils.isEmpty
         * treats null and "" alike.
         */
        public boolean isSr() {
            return !TextUtils.isEmpty(this.srCode);
        }
    }
}
