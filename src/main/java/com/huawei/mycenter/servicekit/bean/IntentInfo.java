package com.huawei.mycenter.servicekit.bean;

import java.io.Serializable;

/**
 * How to open an app page: by activity, action or url, with a flag and extras (JSON text).
 */
public class IntentInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String activity;

    private String action;

    private String flag;

    private String url;

    private String extra;

    private int intentType;

    public String getActivity() {
        return activity;
    }

    public String getAction() {
        return action;
    }

    public String getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getIntentType() {
        return intentType;
    }
}
