/*
 * Plain mutable holder for the fields of a share action: page and module identity, click key, two
 * extension strings, share URL, share type, ticket id and a timeout. Every field has exactly one
 * getter and one setter with no validation, so any value, null included, is stored and returned as
 * given.
 */
package com.huawei.mycenter.module.card.bean;

public class ShareRequest {
    /**
     * Constant form of the picture share type described at shareType; setShareType(SHARE_PIC)
     * selects it.
     */
    public static final String SHARE_PIC = "2";
    private String pageName;
    private String pageId;
    private String moduleName;
    private String moduleId;
    /**
     * Stays 0 when setOrder is never called.
     */
    private int order;
    private String moduleType;
    private String clickKey;
    private String pageExtend;
    private String extensionInfo;
    private String shareUrl;
    /**
     * 10 * 1000L = 10000, kept whenever setTimeout is not called.
     */
    private long timeout = 10 * 1000L; // 最大超时时长

    //日志上报的取值 2：图片
    private String shareType;

    private String ticketId;

    public String getClickKey() {
        return clickKey;
    }

    public String getExtensionInfo() {
        return extensionInfo;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public int getOrder() {
        return order;
    }

    public String getPageExtend() {
        return pageExtend;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTicketId() {
        return ticketId;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setClickKey(String clickKey) {
        this.clickKey = clickKey;
    }

    public void setExtensionInfo(String extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPageExtend(String pageExtend) {
        this.pageExtend = pageExtend;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Replaces the 10000 default with no range check, so zero, negative or very large values are
     * kept as given.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
