/*
 * Serializable share data: title, content, icon, link URL, the matching page, module and column
 * details, extra page fields and a click key. Most members are plain accessors. setUrl differs: it
 * rewrites the link to carry the device manufacturer and brand as query parameters. toString shows
 * only the title and content.
 */
package com.huawei.mycenter.commonkit.bean;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

import unnamed.RemoteFieldName;

/**
 * 共享信息
 *
 */
public class ShareInfo implements Serializable {
    /**
     * 分享链接参数key: 设备manufacturer
     */
    private static final String MC_MFR = "mcmfr";

    /**
     * 分享链接参数key: 设备brand
     */
    private static final String MC_BRAND = "mcbrand";

    /**
     * Fixed, so serialized instances stay readable while the class stays compatible.
     */
    private static final long serialVersionUID = -3157511331356158081L;

    private String title;

    private String content;

    /**
     * 图标URL
     */
    @RemoteFieldName(name = "iconURL")
    private String iconURL;

    private String url;

    /**
     * 页面ID
     */
    private String pageId;

    /**
     * 页面名称
     */
    private String pageName;

    /**
     * 共享类型
     */
    private String shareType;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 列名称
     */
    private String columnName;

    /**
     * 模块Id
     */
    private String moduleId;

    /**
     * 模块类型
     */
    private String moduleType;

    /**
     * 页面扩展字段
     */
    private Map<String, String> pageExtend;

    /**
     * clickKey 打点字段
     */
    private String clickKey;

    /**
     * Leaves every field null.
     */
    public ShareInfo() {
    }

    public String getClickKey() {
        return clickKey;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getContent() {
        return content;
    }

    public String getIconURL() {
        return iconURL;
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

    public Map<String, String> getPageExtend() {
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

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setClickKey(String clickKey) {
        this.clickKey = clickKey;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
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

    public void setPageExtend(Map<String, String> pageExtend) {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
        // The raw value is stored first, so a null or empty url is kept as given. Otherwise
        // Uri.Builder appends mcmfr with Build.MANUFACTURER and mcbrand with Build.BRAND, encoded,
        // after any query already present.
        if (!TextUtils.isEmpty(url)) {
            Uri oldUri = Uri.parse(url);
            this.url = oldUri.buildUpon()
                    .appendQueryParameter(MC_MFR, Build.MANUFACTURER)
                    .appendQueryParameter(MC_BRAND, Build.BRAND)
                    .build()
                    .toString();
        }
    }

    @Override
    public String toString() {
        // Both lines end with the platform line separator; the url and all other fields are left
        // out.
        return "title: " + title + System.lineSeparator()
                + "content: " + content + System.lineSeparator();

    }
}
