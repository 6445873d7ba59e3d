/*
 * Base for request bodies that carry a client version and can be sent as URL-encoded JSON.
 * toEncodeString serializes the whole object, so subclass fields are included alongside
 * clientVersion.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.util.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.AppInfoUtils;
import unnamed.MyCenterLog;

public class BaseRequestEntity {
    private static final String TAG = "BaseRequestEntity";

    /**
     * Filled in at construction from the app's version prefix, so every entity carries it unless
     * setClientVersion overwrites it.
     */
    private String clientVersion = AppInfoUtils.getVersionPrefix();

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * The object is first turned into JSON by JsonUtil and then URL-encoded as UTF-8.
     */
    public String toEncodeString() {
        try {
            return URLEncoder.encode(JsonUtil.toJsonString(this), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            MyCenterLog.error(TAG, "UnsupportedEncodingException");
        }
        // If encoding fails, an empty string is returned after logging. Callers get an empty body
        // instead of an exception.
        return "";
    }
}
