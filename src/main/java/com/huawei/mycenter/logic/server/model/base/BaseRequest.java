/*
 * Common fields carried by server requests, filled in one step by setBaseRequest. That method
 * takes device info and a transaction id from DeviceUtil and the home country from stored
 * preferences, builds the language tag from the default locale, and sets a fixed version.
 */
package com.huawei.mycenter.logic.server.model.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.mycenter.util.DeviceUtil;
import com.huawei.mycenter.util.PreferencesUtil;

import java.util.Locale;

public class BaseRequest {
    private String version;
    /**
     * fastjson uses the key "UID" exactly as written, whatever it would derive from the getter
     * name.
     */
    @JSONField(name = "UID")
    private String UID;
    private DeviceInfo deviceInfo;
    private String lang;
    private String transactionID;
    private String accessToken;
    private String homeCountry;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String uid) {
        this.UID = uid;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    /**
     * Does nothing when request is null. It overwrites every common field on each call, so calling
     * it again gives the request a new transaction id.
     */
    public static void setBaseRequest(BaseRequest request, Context context, String uid,
            String accessToken) {
        if (request != null) {
            request.setDeviceInfo(DeviceUtil.getDeviceInfo(context));
            request.setLang(request.getLanguage());
            request.setUID(uid);
            // The protocol version is a constant and is not read from the app package.
            request.setVersion("00001");
            request.setTransactionID(DeviceUtil.getTransactionId());
            request.setAccessToken(accessToken);
            request.setHomeCountry(
                PreferencesUtil.getInstance().getString("country_code_prefer_key", "CN"));
        }
    }

    /**
     * Builds an underscore-separated tag from the default locale: language, then script when
     * present, then country. Examples are "en_US", or "zh_Hans_CN" for a locale with a script. A
     * locale with no country still gets the separator, giving "en_".
     */
    private String getLanguage() {
        StringBuilder languageTag = new StringBuilder();
        Locale locale = Locale.getDefault();
        languageTag.append(locale.getLanguage());
        // Locale.getScript exists only from API 21 onward, so older devices never include a script
        // part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && !TextUtils.isEmpty(locale.getScript())) {
            languageTag.append("_").append(locale.getScript());
        }
        languageTag.append("_").append(locale.getCountry());
        return languageTag.toString();
    }
}
