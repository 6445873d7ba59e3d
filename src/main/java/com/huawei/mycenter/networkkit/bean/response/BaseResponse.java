/*
 * Holds the result fields every network response shares, plus client-side data about the request
 * path and whether the body came from a cache. The status checks only compare resultCode with
 * fixed strings. A null resultCode makes each of them false.
 */
package com.huawei.mycenter.networkkit.bean.response;

public class BaseResponse {
    /**
     * Sole input to isSuccess, isATExpired and isNoNetToFail; matching is exact string equality,
     * so "00" is not success.
     */
    protected String resultCode;
    protected String resultMessage;
    protected String transactionID;

    /**
     * 接口路径
     */
    private String uriPath;

    /**
     * 是否缓存数据，false：实时数据， true：缓存数据
     */
    private boolean isCacheData = false;

    /* 缓存key */
    private String cacheKey;

    /* 缓存数据源 */
    private String orginJson;

    public String getCacheKey() {
        return cacheKey;
    }

    public String getOrginJson() {
        return orginJson;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * Alias of getResultCode, so a subclass overriding that getter changes this value too;
     * getStatusMsg mirrors getResultMessage the same way.
     */
    public String getStatusCode() {
        return getResultCode();
    }

    public String getStatusMsg() {
        return getResultMessage();
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getUrl() {
        return uriPath;
    }

    /**
     * 返回access token是否过期
     *
     * @return true:过期，false:未过期
     */
    public boolean isATExpired() {
        // Calling equals on the literal keeps a null resultCode from throwing and yields false.
        return "5".equals(resultCode);
    }

    /**
     * 请求是否取缓存
     *
     * @return false:实时数据，true:缓存数据
     */
    public boolean isCacheData() {
        return isCacheData;
    }

    public boolean isNoNetToFail() {
        return "1002".equals(resultCode);
    }

    /**
     * 返回是否成功
     *
     * @return true:成功，false:失败
     */
    public boolean isSuccess() {
        return "0".equals(resultCode);
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setOrginJson(String orginJson) {
        this.orginJson = orginJson;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }
}
