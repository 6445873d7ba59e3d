package com.huawei.wisevideo.entity;

/**
 * Options of a play-parameter source: the request scenario, the protocol type and an access token
 * that is sent only when set.
 */
public class DataSourceOptions {
    private int scenario;
    private String protocolType;
    private String accessToken;

    public int getScenario() {
        return scenario;
    }

    public void setScenario(int scenario) {
        this.scenario = scenario;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isAccessTokenEffective() {
        return accessToken != null && !accessToken.isEmpty();
    }
}
