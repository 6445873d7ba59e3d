/*
 * Holds feedback parameters, with each field paired to a JSON key by JsonKey. Two constructors
 * fill the fields: one for a score and one for a checked message with locale, offering, life code
 * and token data. Getters read them back, and there are no setters.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class FaqFeedbackParams {
    @JsonKey("channel")
    private String channel;

    @JsonKey("userAccount")
    private String userAccount;

    @JsonKey("channelCode")
    private String channelCode;

    /**
     * Written under resourceId with knowledgeId as the alternate key; both constructors fill it
     * from their resourceId argument.
     */
    @JsonKey(alternate = "knowledgeId", value = "resourceId")
    private String resourceId;

    @JsonKey("score")
    private String score;

    @JsonKey("countryCode")
    private String countryCode;

    @JsonKey("langCode")
    private String langCode;

    @JsonKey("offeringCode")
    private String offeringCode;

    @JsonKey("checked")
    private String checked;

    @JsonKey("message")
    private String message;

    @JsonKey("token")
    private String token;

    @JsonKey("lifeCode")
    private String lifeCode;

    /**
     * Score form: sets only channelCode, resourceId and score, leaving the other nine fields null.
     */
    public FaqFeedbackParams(String channelCode, String resourceId, String score) {
        this.channelCode = channelCode;
        this.resourceId = resourceId;
        this.score = score;
    }

    /**
     * Message form: sets nine fields but not score. All arguments are strings, so a swapped pair
     * still compiles. Callers must follow parameter order, in which lifeCode is fourth even though
     * it is assigned last.
     */
    public FaqFeedbackParams(String countryCode, String langCode, String offeringCode, String lifeCode, String channelCode, String resourceId, String checked, String message, String token) {
        this.countryCode = countryCode;
        this.langCode = langCode;
        this.offeringCode = offeringCode;
        this.channelCode = channelCode;
        this.resourceId = resourceId;
        this.checked = checked;
        this.message = message;
        this.token = token;
        this.lifeCode = lifeCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChecked() {
        return checked;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLifeCode() {
        return lifeCode;
    }

    public String getMessage() {
        return message;
    }

    public String getOfferingCode() {
        return offeringCode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
