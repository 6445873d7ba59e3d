/*
 * Holds four free-form strings that a crowd-test task attaches to its log settings: an action, a
 * log tag, extra data and an activity. Each has a plain getter and setter with no checks.
 */
package com.huawei.mycenter.networkapikit.bean.crowdtest;

public class AppLogExtension {
    /**
     * Action.
     */
    private String action;

    /**
     * Log Tag.
     */
    private String logTag;

    /**
     * Extra.
     */
    private String extra;

    /**
     * Activity.
     */
    private String activity;

    public String getAction() {
        return action;
    }

    public String getActivity() {
        return activity;
    }

    public String getExtra() {
        return extra;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    /**
     * Extra is kept as raw text, and any structure inside it is left to whoever reads it.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }
}
