package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

/**
 * 帖子分享的应用信息.
 */
public class ShareApkInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 应用名称. */
    private String name;

    /** 应用图标地址. */
    private String iconUrl;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
