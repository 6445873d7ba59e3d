/*
 * Holds everything needed to send one HTTP call: the method, URL, headers, query parameters, form
 * fields, an optional body entity, a config and cache settings. The constructors fix the method
 * and derive the HTTPS flag from the URL, then callers chain addHeader, addParameter and addForm
 * calls to fill it in before a sender reads it back through the getters. Form fields are recorded
 * twice, once in the form ParamBuncher and once, if both key and value are non-empty, in a plain
 * map used for HTTP/2 sending. The getters hand back the live lists and buncher objects, so
 * changes through them alter this request.
 */
package com.huawei.hvi.ability.component.http.transport;

import com.huawei.hvi.ability.component.encrypt.SHA256Encrypter;
import com.huawei.hvi.ability.component.http.transport.beans.HttpConfig;
import com.huawei.hvi.ability.component.http.transport.beans.HttpParameter;
import com.huawei.hvi.ability.component.http.transport.beans.NameValuePair;
import com.huawei.hvi.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hvi.ability.component.http.transport.entity.IEntity;
import com.huawei.hvi.ability.component.http.transport.entity.StringEntity;
import com.huawei.hvi.ability.component.http.transport.utils.ParamBuncher;
import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.analyze.DelayAnalyzer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基本请求对象
 *
 */
public class HttpRequest {

    private static final String TAG = "HttpRequest";

    /**
     * 请求方法
     */
    private final HttpMethod method;

    /**
     * 是否https
     */
    private boolean isHttps;

    /**
     * 请求URL地址
     */
    private String url;

    /**
     * 缓存的key值
     */
    private String cacheKey;

    /**
     * 是否支持NIO  HTTP2.0
     */
    private boolean isHttpV2;

    /**
     * HTTP的配置
     */
    private final HttpConfig config;

    /**
     * HTTP请求头
     */
    private final List<NameValuePair> headers;

    /**
     * HTTP参数
     */
    private final ParamBuncher parameters;

    /**
     * Form 表单参数
     */
    private final ParamBuncher formParameters;

    /**
     * HTTP2.0 Form 表单参数的Map，保存每次addForm()添加的非空参数
     */
    private Map<String, String> httpV2formMaps = new HashMap<String, String>();

    /**
     * HTTP的Entity组件对象
     */
    private IEntity requestEntity;

    /**
     * 性能分析
     */
    private DelayAnalyzer delayAnalyzer;

    /**
     * 是否需要缓存
     */
    private boolean needCache;

    /**
     * 是否需要加密缓存本地文件
     */
    private boolean needEncryptCache = false;

    public HttpRequest(final HttpMethod method, final String url) {
        this.method = method;
        this.url = url;
        this.config = new HttpConfig();
        this.headers = new ArrayList<NameValuePair>();
        // The charset name is read from the fresh config once, here, and passed as a string to
        // both bunchers.
        this.parameters = new ParamBuncher(this.config.getCharsetName());
        this.formParameters = new ParamBuncher(this.config.getCharsetName());
        this.isHttps = this.url != null && StringUtils.str2LowerCase(this.url).startsWith("https");
        // At this point isHttpV2 still holds its default false, so every new request starts with
        // "Connection: Close". A later setHttpV2(true) does not remove it.
        if (!isHttpV2()) {
            addHeader("Connection", "Close");
        }
    }

    public HttpRequest(final String url) {
        this(HttpMethod.GET, url);
    }

    /**
     * A body makes this a POST whose entity is the body string encoded with the config's charset
     * at this moment.
     */
    public HttpRequest(final String url, final String body) {
        this(HttpMethod.POST, url);
        this.requestEntity = new StringEntity(body, this.config.getCharsetName());
    }

    public HttpRequest addForm(final String key, final String value) {
        // The form MIME type is set only while the form buncher reports nothing appended yet,
        // which normally means on the first addForm call.
        if (!this.formParameters.hasAppended()) {
            this.config.setMimeType("application/x-www-form-urlencoded");
        }
        // An empty key or value is kept out of the HTTP/2 map but is still passed to the form
        // buncher below. A repeated key replaces the earlier value in the map.
        if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
            httpV2formMaps.put(key, value);
        }
        this.formParameters.append(key, value);
        return this;
    }

    /**
     * Headers go into a list, so adding the same name twice sends it twice rather than replacing
     * it.
     */
    public HttpRequest addHeader(final String key, final String value) {
        this.headers.add(new NameValuePair(key, value));
        return this;
    }

    public HttpRequest addParameter(final HttpParameter param) {
        return addParameter(param, false);
    }

    public HttpRequest addParameter(final HttpParameter param, final boolean useForDevice) {
        this.parameters.append(param, useForDevice);
        return this;
    }

    public HttpRequest addParameter(final String key, final String value) {
        return addParameter(key, value, false);
    }

    public HttpRequest addParameter(final String key, final String value, final boolean useForDevice) {
        this.parameters.append(key, value, useForDevice);
        return this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public HttpConfig getConfig() {
        return this.config;
    }

    public DelayAnalyzer getDelayAnalyzer() {
        return delayAnalyzer;
    }

    public ParamBuncher getFormParameters() {
        return this.formParameters;
    }

    public List<NameValuePair> getHeaders() {
        return this.headers;
    }

    public Map<String, String> getHttpV2formMaps() {
        return httpV2formMaps;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public ParamBuncher getParameters() {
        return this.parameters;
    }

    public IEntity getRequestEntity() {
        return this.requestEntity;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHttpV2() {
        return isHttpV2;
    }

    public boolean isHttps() {
        return this.isHttps;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public boolean isNeedEncryptCache() {
        return needEncryptCache;
    }

    public void setCacheKey(String cacheKey) {
        // The stored key is what SHA256Encrypter's encrypt returns for the given value, so
        // getCacheKey returns that result and not the value passed in.
        this.cacheKey = SHA256Encrypter.getInstance().encrypt(cacheKey);
    }

    public void setDelayAnalyzer(DelayAnalyzer delayAnalyzer) {
        this.delayAnalyzer = delayAnalyzer;
    }

    public void setHttpV2(boolean httpV2) {
        isHttpV2 = httpV2;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setNeedEncryptCache(boolean needEncryptCache) {
        this.needEncryptCache = needEncryptCache;
    }

    public void setRequestEntity(final IEntity requestEntity) {
        this.requestEntity = requestEntity;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
