/*
 * Holds a pair of link strings, appURL and webURL, with plain accessors; neither is checked or
 * required, and both stay null until set.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

public class LinkURL implements Serializable {

    private static final long serialVersionUID = -6388605077693756762L;

    private String appURL;

    private String webURL;

    public String getAppURL() {
        return this.appURL;
    }

    public String getWebURL() {
        return this.webURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}
