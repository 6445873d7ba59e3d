/*
 * Bundles an access token with client and device details such as channel, country, language,
 * version strings, model and serial values, plus wechatId, weiboId, picId and three log-server
 * settings, all strings mapped from JSON keys. It is Parcelable: writeToParcel writes all 21
 * fields in declaration order and the Parcel constructor reads them back in exactly that order, so
 * adding, removing or moving a field means changing both lists together. Accessors are plain
 * getters and setters with no checks.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonKey;

public class FaqIpccBean implements Parcelable {
    /**
     * Held and parcelled as an ordinary string like every other field; nothing here masks or
     * clears it.
     */
    @JsonKey("accessToken")
    private String accessToken;

    @JsonKey("channel")
    private String channel;

    @JsonKey("country")
    private String country;

    @JsonKey("language")
    private String language;

    /**
     * Field, JSON key and accessors all use the lower-case spelling custlevel.
     */
    @JsonKey("custlevel")
    private String custlevel;

    @JsonKey("appVersion")
    private String appVersion;

    /**
     * shaSN and SN are separate fields with their own JSON keys; nothing here derives one from the
     * other.
     */
    @JsonKey("shaSN")
    private String shaSN;

    @JsonKey("romVersion")
    private String romVersion;

    @JsonKey("model")
    private String model;

    @JsonKey("SN")
    private String SN;

    /**
     * emuiVersion, osVersion and romVersion are three separate version strings, each read and
     * written at its own parcel position.
     */
    @JsonKey("emuiVersion")
    private String emuiVersion;

    @JsonKey("osVersion")
    private String osVersion;

    /**
     * Set independently of country; nothing here keeps the two consistent.
     */
    @JsonKey("countryCode")
    private String countryCode;

    @JsonKey("type")
    private String type;

    @JsonKey("typeCode")
    private String typeCode;

    /**
     * wechatId, weiboId and picId are stored as given; nothing here checks their format.
     */
    @JsonKey("wechatId")
    private String wechatId;

    @JsonKey("weiboId")
    private String weiboId;

    @JsonKey("picId")
    private String picId;

    /**
     * The log-server fields are the last three in parcel order; a new field appended after
     * logServerPath must be added at the end of both the constructor and writeToParcel to keep
     * positions aligned.
     */
    @JsonKey("logServerAppId")
    private String logServerAppId;

    @JsonKey("logServerSecretKey")
    private String logServerSecretKey;

    @JsonKey("logServerPath")
    private String logServerPath;

    /**
     * Reads 21 strings in writeToParcel's order; dropping one read shifts every later field, e.g.
     * without the channel read, channel would take the country value and each field after it would
     * take its neighbour's value.
     */
    protected FaqIpccBean(Parcel in) {
        accessToken = in.readString();
        channel = in.readString();
        country = in.readString();
        language = in.readString();
        custlevel = in.readString();
        appVersion = in.readString();
        shaSN = in.readString();
        romVersion = in.readString();
        model = in.readString();
        SN = in.readString();
        emuiVersion = in.readString();
        osVersion = in.readString();
        countryCode = in.readString();
        type = in.readString();
        typeCode = in.readString();
        wechatId = in.readString();
        weiboId = in.readString();
        picId = in.readString();
        logServerAppId = in.readString();
        logServerSecretKey = in.readString();
        logServerPath = in.readString();
    }

    /**
     * Parcel and Bundle use this CREATOR to rebuild instances; newArray returns an array whose
     * slots are all null.
     */
    public  final static Creator<FaqIpccBean> CREATOR = new Creator<FaqIpccBean>() {
        @Override
        public FaqIpccBean createFromParcel(Parcel in) {
            return new FaqIpccBean(in);
        }

        @Override
        public FaqIpccBean[] newArray(int size) {
            return new FaqIpccBean[size];
        }
    };

    /**
     * Leaves every field null until set.
     */
    public FaqIpccBean() {

    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it as null, so unset fields round-trip as
     * null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(channel);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeString(custlevel);
        dest.writeString(appVersion);
        dest.writeString(shaSN);
        dest.writeString(romVersion);
        dest.writeString(model);
        dest.writeString(SN);
        dest.writeString(emuiVersion);
        dest.writeString(osVersion);
        dest.writeString(countryCode);
        dest.writeString(type);
        dest.writeString(typeCode);
        dest.writeString(wechatId);
        dest.writeString(weiboId);
        dest.writeString(picId);
        dest.writeString(logServerAppId);
        dest.writeString(logServerSecretKey);
        dest.writeString(logServerPath);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCustlevel() {
        return custlevel;
    }

    public void setCustlevel(String custlevel) {
        this.custlevel = custlevel;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getShaSN() {
        return shaSN;
    }

    public void setShaSN(String shaSN) {
        this.shaSN = shaSN;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public String getEmuiVersion() {
        return emuiVersion;
    }

    public void setEmuiVersion(String emuiVersion) {
        this.emuiVersion = emuiVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The accessors keep the upper-case SN spelling of the field.
     */
    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getLogServerAppId() {
        return logServerAppId;
    }

    public void setLogServerAppId(String logServerAppId) {
        this.logServerAppId = logServerAppId;
    }

    public String getLogServerSecretKey() {
        return logServerSecretKey;
    }

    public void setLogServerSecretKey(String logServerSecretKey) {
        this.logServerSecretKey = logServerSecretKey;
    }

    public String getLogServerPath() {
        return logServerPath;
    }

    public void setLogServerPath(String logServerPath) {
        this.logServerPath = logServerPath;
    }

}
