package com.huawei.appgallery.agdprosdk.api;

import android.text.TextUtils;

import com.huawei.appgallery.agdprosdk.AppContextHolder;
import com.huawei.appgallery.agdprosdk.AgdProLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * It is used to pass data to {@link AgdProInstance},
 *
 */
public class AgdProRequest {
    /**
     * This reportLog is used for enable report.
     */
    public static final int REPORT_ENABLE = 1;

    /**
     * This reportLog is used for disable report.
     */
    public static final int REPORT_DISABLE = 0;

    public final String slotId;
    public final String referrer;
    public final String bgContext;
    public final String userProfile;

    /**
     * Defaults to 0 when the builder never sets it.
     */
    public final int ver;

    public final String cardId;
    public final String downloadParams;
    public final String installType;
    /**
     * REPORT_ENABLE (1) unless the builder sets otherwise.
     */
    public final int reportLog;
    public final String contextIntent;
    /**
     * Filled by the first toJsonObject call and returned unchanged by every later call.
     */
    public JSONObject cachedJson;

    /**
     * Copies every builder field, so changing the builder after build() does not affect this
     * request.
     */
    private AgdProRequest(Builder builder) {
        this.cardId = builder.cardId;
        this.slotId = builder.slotId;
        this.referrer = builder.referrer;
        this.bgContext = builder.bgContext;
        this.reportLog = builder.reportLog;
        this.userProfile = builder.userProfile;
        this.downloadParams = builder.downloadParams;
        this.installType = builder.installType;
        this.ver = builder.ver;
        this.contextIntent = builder.contextIntent;
    }

    /**
     * Mechanism for creating require information.
     *
     * @return {@link AgdProRequest.Builder}
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getBgContext() {
        return bgContext;
    }

    public String getCardId() {
        return cardId;
    }

    public String getContextIntent() {
        return contextIntent;
    }

    public String getDownloadParams() {
        return downloadParams;
    }

    public String getInstallType() {
        return installType;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getReportLog() {
        return reportLog;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public int getVer() {
        return ver;
    }

    /**
     * Builds the JSON body once and caches it. AppContextHolder.channelId is read only on the
     * first call, so a later change to it is not seen in the cached object. org.json drops a key
     * when its value is null, so unset string fields are left out rather than written as null.
     */
    public JSONObject toJsonObject() {
        if (cachedJson != null) {
            return cachedJson;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("cardId", this.cardId);
            json.put("slotId", this.slotId);
            json.put("referrer", this.referrer);
            json.put("userProfile", this.userProfile);
            json.put("ver", this.ver);
            json.put("reportLog", this.reportLog);
            json.put("installType", this.installType);
            json.put("channelId", AppContextHolder.channelId);
            json.put("contextIntent", this.contextIntent);

            // Null or empty bgContext omits the key. Otherwise the text must parse as a JSON
            // object and is nested as an object, not as a string.
            if (!TextUtils.isEmpty(this.bgContext)) {
                JSONObject bg = new JSONObject(this.bgContext);
                json.put("bgContext", bg);
            }

        } catch (JSONException e) {
            // On a parse failure the keys already put are kept, bgContext is missing, and this
            // partial object is still cached below.
            AgdProLog.error("AgdProRequest", "toJsonString: JSONException");
        }

        cachedJson = json;
        return cachedJson;
    }

    /**
     * Builder class used for {@link AgdProRequest}.
     */
    public static final class Builder {
        public String cardId;
        public String slotId;
        public String referrer;
        public String bgContext;
        public String downloadParams;
        public String installType;
        /**
         * Reporting is on by default; pass REPORT_DISABLE to turn it off for this request.
         */
        public int reportLog = REPORT_ENABLE;
        public String userProfile;
        public int ver = 0;
        public String contextIntent;

        /**
         * bgContext for pro
         *
         * @param bgContext bgContext
         * @return this Builder
         */
        public Builder bgContext(String bgContext) {
            this.bgContext = bgContext;
            return this;
        }

        /**
         * Constructs a new instance according to the parameters in this Builder.
         *
         * @return a new instance of {@link AgdProRequest}
         */
        public AgdProRequest build() {
            return new AgdProRequest(this);
        }

        /**
         * cardId for pro
         *
         * @param cardId cardId
         * @return this Builder
         */
        public Builder cardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        /**
         * context intent for pro
         *
         * @param contextIntent contextIntent
         * @return this Builder
         */
        public Builder contextIntent(String contextIntent) {
            this.contextIntent = contextIntent;
            return this;
        }

        /**
         * download params
         *
         * @param downloadParams download params
         * @return this Builder
         */
        public Builder downloadParams(String downloadParams) {
            this.downloadParams = downloadParams;
            return this;
        }

        /**
         * install type
         *
         * @param installType install type
         * @return this Builder
         */
        public Builder installType(String installType) {
            this.installType = installType;
            return this;
        }

        /**
         * referrer for pro
         *
         * @param referrer referrer
         * @return this Builder
         */
        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        /**
         * report log
         *
         * @param reportLog 1 表示上报日志，0 表示本次请求不带上报日志
         * @return this Builder
         */
        public Builder reportLog(int reportLog) {
            this.reportLog = reportLog;
            return this;
        }

        /**
         * slotId for pro
         *
         * @param slotId slotId
         * @return this Builder
         */
        public Builder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        /**
         * userProfile for pro
         *
         * @param userProfile userProfile
         * @return this Builder
         */
        public Builder userProfile(String userProfile) {
            this.userProfile = userProfile;
            return this;
        }

        /**
         * ver for software
         *
         * @param ver ver
         * @return this Builder
         */
        public Builder ver(int ver) {
            this.ver = ver;
            return this;
        }
    }
}
