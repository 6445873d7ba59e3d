/*
 * Holds an in-app address and a web address for a link as two Java-serializable strings; either
 * may be null, and nothing here chooses between them.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

public class LinkURL implements Serializable {
    private static final long serialVersionUID = -6388605077693756762L;

    /** app地址. */
    private String appURL;

    /** 网页地址. */
    private String webURL;

    public String getAppURL() {
        return appURL;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}
