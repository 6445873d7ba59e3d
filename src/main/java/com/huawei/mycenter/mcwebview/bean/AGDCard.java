/*
 * Holds the fields of one card as a plain mutable bean with a getter and a setter per field; no
 * setter validates or links values, so each getter returns whatever its setter last received.
 */
package com.huawei.mycenter.mcwebview.bean;

/**
 * 描述：卡片相关信息
 *
 */
public class AGDCard {
    /**
     * slotID, cardId, referrer, bgContext and cardRatio get no default and stay null until their
     * setters run, unlike the fields filled in by the constructor.
     */
    private String slotID;
    private String cardId;
    private String userProfile;
    private String downloadParams;
    private int reportLog;
    private String installType;
    private String referrer;
    private int ver;
    private String contextIntent;
    private String bgContext;
    private String cardRatio;

    /**
     * Starts userProfile, downloadParams, installType and contextIntent as empty strings rather
     * than null, so their getters return a non-null value on a fresh card.
     */
    public AGDCard() {
        userProfile = "";
        downloadParams = "";
        // reportLog starts at 1 and ver at 0, so a fresh card has a non-zero reportLog but a zero
        // ver.
        reportLog = 1;
        installType = "";
        ver = 0;
        contextIntent = "";
    }

    public String getSlotID() {
        return slotID;
    }

    public String getCardId() {
        return cardId;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getDownloadParams() {
        return downloadParams;
    }

    public int getReportLog() {
        return reportLog;
    }

    public String getInstallType() {
        return installType;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getVer() {
        return ver;
    }

    public String getContextIntent() {
        return contextIntent;
    }

    public String getBgContext() {
        return bgContext;
    }

    public String getCardRatio() {
        return cardRatio;
    }

    public void setSlotID(String slotID) {
        this.slotID = slotID;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setDownloadParams(String downloadParams) {
        this.downloadParams = downloadParams;
    }

    public void setReportLog(int reportLog) {
        this.reportLog = reportLog;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setContextIntent(String contextIntent) {
        this.contextIntent = contextIntent;
    }

    public void setBgContext(String bgContext) {
        this.bgContext = bgContext;
    }

    public void setCardRatio(String cardRatio) {
        this.cardRatio = cardRatio;
    }
}
