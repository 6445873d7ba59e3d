/*
 * Carries the BI record for one stage of the SDK download flow: the config request, the file
 * download or the install, which matches the three DownloadBIListener callbacks that receive it.
 * It is a plain mutable bean over JsonBean, with one String field per item. The items are the ids,
 * method type, result code and error text, start and end times, local and new version, the
 * download URL and the URL actually reached, domain, DNS IP, HTTP code and CDN details. No field
 * is computed from another, and any field left unset stays null.
 */
package com.huawei.hvi.ability.sdkdown.bean;

import com.huawei.hvi.ability.component.json.JsonBean;

/**
 * 下载升级BI数据
 *
 */
public class DownloadSdkBIInfo extends JsonBean {
    // 接口
    private String interfaces;

    // 配置ID
    private String configureId;

    // 文件ID
    private String fileId;

    // 方法类型
    private String methodType;

    // 结果码
    private String resultCode;

    // 错误信息
    private String errorMsg;

    // 启动时间
    private String startTime;

    // 结束时间
    private String endTime;

    // 本地版本号
    private String localVersion;

    // 下发的新版本号
    private String newVersion;

    // 下载地址
    private String downloadUrl;

    // 重定向地址
    private String actualUrl;

    // 域名
    private String domain;

    // DNS IP地址
    private String dnsIp;

    // HTTP返回码
    private String httpCode;

    // CDN服务商
    private String cdnFacilitator;

    // CDN节点
    private String cdnIp;

    /**
     * Accessors store and return values as given, with no checks, so empty, null or malformed
     * strings pass through unchanged.
     */
    public String getInterfaces() {
        return interfaces;
    }

    public String getConfigureId() {
        return configureId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getMethodType() {
        return methodType;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public void setConfigureId(String configureId) {
        this.configureId = configureId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Times and versions are kept as text in whatever format the caller supplies, and nothing here
     * checks that endTime comes after startTime.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLocalVersion() {
        return localVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLocalVersion(String localVersion) {
        this.localVersion = localVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * actualUrl is independent of downloadUrl: nothing in this bean fills it from the redirect, so
     * it stays null unless a caller sets it.
     */
    public String getActualUrl() {
        return actualUrl;
    }

    public String getDomain() {
        return domain;
    }

    public String getDnsIp() {
        return dnsIp;
    }

    /**
     * httpCode is a String, so compare it as text, for example against BIMessageCode.HTTP_SUCCESS
     * ("200"), not as an int.
     */
    public String getHttpCode() {
        return httpCode;
    }

    public String getCdnFacilitator() {
        return cdnFacilitator;
    }

    public String getCdnIp() {
        return cdnIp;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setActualUrl(String actualUrl) {
        this.actualUrl = actualUrl;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDnsIp(String dnsIp) {
        this.dnsIp = dnsIp;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setCdnFacilitator(String cdnFacilitator) {
        this.cdnFacilitator = cdnFacilitator;
    }

    public void setCdnIp(String cdnIp) {
        this.cdnIp = cdnIp;
    }
}
