/*
 * Mutable event record holding an event type, an error code and child error code, a click type, a
 * card id, a package name, and an optional AGDEventInfo with further detail. The nested classes
 * only hold int constants. Nothing here checks the stored fields against them, so any int is
 * accepted.
 */
package com.huawei.mycenter.networkapikit.bean.agd;

public class AGDEvent {
    private String cardId;
    private int childErrorCode;
    private int clickType;
    private int errorCode;
    private int eventType;
    private AGDEventInfo moreInfo;
    private String packageName;

    /**
     * Candidate values for eventType, numbered 1 to 8 with no repeats.
     */
    public static class Type {
        public static final int APP_CLICK = 6;
        public static final int APP_DOWNLOAD = 4;
        public static final int APP_EXPOSURE = 7;
        public static final int APP_INSTALL = 5;
        public static final int CUSTOM = 8;
        public static final int INIT = 1;
        public static final int RENDER = 3;
        public static final int REQUEST = 2;
    }

    /**
     * A new AGDEvent already holds 0 in errorCode and childErrorCode, because int fields start at
     * zero, so it reads as this success value until set.
     */
    public static class State {
        public static final int CODE_SUCCESS = 0;
    }

    /**
     * These values 1 and 2 overlap INIT and REQUEST in Type, so a reader must know which set a
     * number came from.
     */
    public static class CUSTOM {
        public static final int MARKET_INSTALLED = 1;
        public static final int PROTOCOL_AGREED = 2;
    }

    public String getCardId() {
        return this.cardId;
    }

    public int getChildErrorCode() {
        return this.childErrorCode;
    }

    public int getClickType() {
        return this.clickType;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getEventType() {
        return this.eventType;
    }

    /**
     * Null when setMoreInfo was never called.
     */
    public AGDEventInfo getMoreInfo() {
        return this.moreInfo;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setChildErrorCode(int childErrorCode) {
        this.childErrorCode = childErrorCode;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setMoreInfo(AGDEventInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
