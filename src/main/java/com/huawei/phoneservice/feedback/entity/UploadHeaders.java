/*
 * Holds the nine HTTP headers of a file upload as strings, each mapped by @JsonKey to its wire
 * name, such as "Authorization", "x-amz-date" or "Content-MD5". Values are set one at a time
 * through setters and read back through getters named after the fields, including the mixed styles
 * getX_amz_date and getxAmzContentSha256. Every value, even Content-Length, is kept as text, so
 * callers convert numbers themselves.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class UploadHeaders {
    @JsonKey(value = "Authorization")
    private String authorization;
    /**
     * Serialized under the header name "x-amz-content-sha256", which differs in case and
     * punctuation from the field name.
     */
    @JsonKey(value = "x-amz-content-sha256")
    private String xAmzContentSha256;
    @JsonKey(value = "x-amz-date")
    private String x_amz_date;
    @JsonKey(value = "connection")
    private String connection;
    @JsonKey(value = "Host")
    private String host;
    /**
     * Kept as a string, so a body of 1024 bytes is stored as "1024" and no range check is made
     * here.
     */
    @JsonKey(value = "Content-Length")
    private String contentLength;
    @JsonKey(value = "Content-MD5")
    private String contentMD5;
    @JsonKey(value = "Content-Type")
    private String contentType;
    @JsonKey(value = "user-agent")
    private String userAgent;
    public String getAuthorization() {
        return authorization;
    }

    public String getConnection() {
        return connection;
    }

    public String getContentLength() {
        return contentLength;
    }

    public String getContentMD5() {
        return contentMD5;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getX_amz_date() {
        return x_amz_date;
    }

    public String getxAmzContentSha256() {
        return xAmzContentSha256;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    public void setContentMD5(String contentMD5) {
        this.contentMD5 = contentMD5;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setX_amz_date(String x_amz_date) {
        this.x_amz_date = x_amz_date;
    }

    public void setxAmzContentSha256(String xAmzContentSha256) {
        this.xAmzContentSha256 = xAmzContentSha256;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, each in single quotes. A null field appears
        // as 'null', and a content type of "text/plain" shows as contentType='text/plain'.
        return "UploadHeaders{" +
                "authorization='" + authorization + '\'' +
                ", xAmzContentSha256='" + xAmzContentSha256 + '\'' +
                ", x_amz_date='" + x_amz_date + '\'' +
                ", connection='" + connection + '\'' +
                ", host='" + host + '\'' +
                ", contentLength='" + contentLength + '\'' +
                ", contentMD5='" + contentMD5 + '\'' +
                ", contentType='" + contentType + '\'' +
                ", userAgent='" + userAgent + '\'' +
                '}';
    }
}
