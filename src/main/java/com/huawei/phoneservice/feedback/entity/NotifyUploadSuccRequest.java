/*
 * Builds the request body that reports a finished log upload. It pairs a file's hash and a country
 * code with device details read from the FaqSdk singleton. The appID field initializer runs before
 * the constructor body, so appID, model and the three version strings are all looked up from
 * FaqSdk when the object is created. fileUniqueFlag and uploadTime stay null until their setters
 * are called, and every field can be replaced afterwards.
 */
package com.huawei.phoneservice.feedback.entity;

import com.huawei.phoneservice.faq.base.util.FaqSdk;

public class NotifyUploadSuccRequest {

    /**
     * Resolved from the "logServerAppId" SDK key when the object is created; setAppId can
     * overwrite it later.
     */
    private String appID = FaqSdk.getSdk().getSdk("logServerAppId");

    private String countryCode;

    private String shaSN;

    private String fileUniqueFlag;

    private String model;

    private String uploadTime;

    private String romVersion;

    private String emuiVersion;

    private String osVersion;


    /**
     * The sha argument becomes shaSN and countryCode is stored as given; callers that need
     * fileUniqueFlag or uploadTime must set them after construction.
     */
    public NotifyUploadSuccRequest(String sha, String countryCode) {
        this.shaSN = sha;
        this.model = FaqSdk.getSdk().getSdk("model");
        this.romVersion = FaqSdk.getSdk().getSdk("romVersion");
        this.emuiVersion = FaqSdk.getSdk().getSdk("emuiVersion");
        this.osVersion = FaqSdk.getSdk().getSdk("osVersion");
        this.countryCode = countryCode;
    }

    public String getAppId() {
        return appID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmuiVersion() {
        return emuiVersion;
    }

    public String getFileUniqueFlag() {
        return fileUniqueFlag;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getRomVersion() {
        return romVersion;
    }

    /**
     * The getter is named getShaSn while the field is shaSN, so code matching accessors to fields
     * by name will not pair them exactly.
     */
    public String getShaSn() {
        return shaSN;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmuiVersion(String emuiVersion) {
        this.emuiVersion = emuiVersion;
    }

    public void setFileUniqueFlag(String fileUniqueFlag) {
        this.fileUniqueFlag = fileUniqueFlag;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setShaSn(String shaSn) {
        this.shaSN = shaSn;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
