/*
 * Mutable settings holder whose fields start at fixed defaults and change only through its
 * setters. It stores bare ints with no units or checks, so the code that builds an HTTP client
 * from these values decides how each one is read.
 */
package com.huawei.wisevideo.sdkdown.http;

public class OKHttpClientParams {

    /**
     * Concurrency limits: 64 requests in all, with separate per-host caps for HTTP/1 and HTTP/2.
     */
    private int maxRequests = 64;

    private int maxHttp1RequestsPerHost = 5;

    private int maxHttp2RequestsPerHost = 32;

    /**
     * Idle connection count and keep-alive duration; the duration carries no unit in this class.
     */
    private int maxIdleConnections = 5;

    private int keepAliveDuration = 5;

    /**
     * The three timeouts each default to 10, in whatever unit the consumer applies.
     */
    private int connectTimeout = 10;

    private int readTimeout = 10;

    private int writeTimeout = 10;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getKeepAliveDuration() {
        return keepAliveDuration;
    }

    public int getMaxHttp1RequestsPerHost() {
        return maxHttp1RequestsPerHost;
    }

    public int getMaxHttp2RequestsPerHost() {
        return maxHttp2RequestsPerHost;
    }

    public int getMaxIdleConnections() {
        return maxIdleConnections;
    }

    public int getMaxRequests() {
        return maxRequests;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Setters store any value, including zero or negative numbers, without checks.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setKeepAliveDuration(int keepAliveDuration) {
        this.keepAliveDuration = keepAliveDuration;
    }

    public void setMaxHttp1RequestsPerHost(int maxHttp1RequestsPerHost) {
        this.maxHttp1RequestsPerHost = maxHttp1RequestsPerHost;
    }

    public void setMaxHttp2RequestsPerHost(int maxHttp2RequestsPerHost) {
        this.maxHttp2RequestsPerHost = maxHttp2RequestsPerHost;
    }

    public void setMaxIdleConnections(int maxIdleConnections) {
        this.maxIdleConnections = maxIdleConnections;
    }

    public void setMaxRequests(int maxRequests) {
        this.maxRequests = maxRequests;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }
}
