/*
 * Wraps a rights reply: the success and no-rights checks read the status held in the header, and
 * the body holds two lists of Right. getValidRights merges both lists through Right.isValid, and
 * getBS03 returns the first BS03 entry from the base list. A missing body or list gives an empty
 * list and null respectively.
 */
package com.huawei.mycenter.logic.server.model.right;

import java.util.ArrayList;
import java.util.List;

public class RightResponse {
    /**
     * Both codes are compared against the header's status, never against the top-level status
     * field below.
     */
    private static final int STATUS_SUCCESS = 1000;
    private static final int STATUS_NO_RIGHT = 5000;
    private Header header;
    private Body body;
    private int status;
    private String message;

    /**
     * A null header gives false for both checks, so a reply without a header counts as neither
     * success nor no-rights.
     */
    public boolean isSuccess() {
        return header != null && STATUS_SUCCESS == header.getStatus();
    }

    public boolean isNoRights() {
        return header != null && header.getStatus() == STATUS_NO_RIGHT;
    }

    /**
     * Always returns a new list, never null. Entries from deviceBaseEquity come first, then those
     * from deviceValueBalan, each kept in its original order. Example: base [ES01, XX] and balance
     * [BS03] give [ES01, BS03].
     */
    public List<Right> getValidRights() {
        List<Right> rightList = new ArrayList<>();
        if (body != null) {
            List<Right> deviceBaseEquity = body.getDeviceBaseEquity();
            if (deviceBaseEquity != null) {
                for (Right right : deviceBaseEquity) {
                    if (right.isValid()) {
                        rightList.add(right);
                    }
                }
            }
            List<Right> deviceValueBalan = body.getDeviceValueBalan();
            if (deviceValueBalan != null) {
                for (Right right : deviceValueBalan) {
                    if (right.isValid()) {
                        rightList.add(right);
                    }
                }
            }
        }
        return rightList;
    }

    /**
     * Searches deviceBaseEquity only, so a BS03 entry in deviceValueBalan is never found. Null
     * entries are skipped, the first match wins, and null is returned when nothing matches.
     */
    public Right getBS03() {
        if (body != null) {
            List<Right> deviceBaseEquity = body.getDeviceBaseEquity();
            if (deviceBaseEquity == null) {
                return null;
            }
            for (Right right : deviceBaseEquity) {
                if (right != null && right.isBs03()) {
                    return right;
                }
            }
            return null;
        }
        return null;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Either list may be null when absent from the reply; the query methods above check each one
     * before use.
     */
    public static class Body {
        private List<Right> deviceBaseEquity;
        private List<Right> deviceValueBalan;

        public List<Right> getDeviceBaseEquity() {
            return deviceBaseEquity;
        }

        public void setDeviceBaseEquity(List<Right> deviceBaseEquity) {
            this.deviceBaseEquity = deviceBaseEquity;
        }

        public List<Right> getDeviceValueBalan() {
            return deviceValueBalan;
        }

        public void setDeviceValueBalan(List<Right> deviceValueBalan) {
            this.deviceValueBalan = deviceValueBalan;
        }
    }
}
