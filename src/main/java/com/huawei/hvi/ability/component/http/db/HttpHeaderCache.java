package com.huawei.hvi.ability.component.http.db;

import com.huawei.hvi.ability.component.json.JsonBean;

/**
 * 接口缓存表，主要缓存lastmodify与expires字段
 *
 */
public class HttpHeaderCache extends JsonBean {
    /**
     * cacheKey is the primary key of HTTP_HEADER_CACHE. lastModify and expires are kept as raw
     * strings and never parsed here.
     */
    private String cacheKey;
    private String lastModify;
    private String expires;

    /**
     * Instantiates a new Http header cache.
     */
    public HttpHeaderCache() {
    }

    /**
     * Instantiates a new Http header cache.
     *
     * @param cacheKey the cache key
     */
    public HttpHeaderCache(String cacheKey) {
        // Only the key is set here. lastModify and expires stay null, so the DAO leaves those
        // columns unbound and they are stored as NULL.
        this.cacheKey = cacheKey;
    }

    /**
     * Gets the cache key.
     *
     * @return the cache key
     */
    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * Instantiates a new Http header cache.
     *
     * @param cacheKey   the cache key
     * @param lastModify the last modify
     * @param expires    the expires
     */
    public HttpHeaderCache(String cacheKey, String lastModify, String expires) {
        this.cacheKey = cacheKey;
        this.lastModify = lastModify;
        this.expires = expires;
    }

    /**
     * Gets the expires.
     *
     * @return the expires
     */
    public String getExpires() {
        return expires;
    }

    /**
     * Gets the last modify.
     *
     * @return the last modify
     */
    public String getLastModify() {
        return lastModify;
    }

    /**
     * Sets the cache key.
     *
     * @param cacheKey the cache key
     */
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Sets the expires.
     *
     * @param expires the expires
     */
    public void setExpires(String expires) {
        this.expires = expires;
    }

    /**
     * Sets the last modify.
     *
     * @param lastModify the last modify
     */
    public void setLastModify(String lastModify) {
        this.lastModify = lastModify;
    }
}
