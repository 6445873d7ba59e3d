package com.huawei.mycenter.protocol.bean;

/**
 * The page an agreement dialog shows on, as its analytics reports name it.
 */
public class ProtocolPageInfo {
    private String pageId;
    private String pageName;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
