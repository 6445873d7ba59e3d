/*
 * Mutable holder for an account's access token, user id, age group flag, display name, photo URL
 * and two country values, with equality over all seven fields. hashCode mixes only six of them and
 * leaves out ageGroupFlag, which stays consistent with equals because equal objects still hash
 * alike.
 */
package com.huawei.mycenter.servicekit.bean;

import java.util.Objects;

public class AccountInfo {
    private String accessToken;

    private String accountUserId;

    /**
     * Defaults to 0 until setAgeGroupFlag is called, and that default takes part in equals.
     */
    private int ageGroupFlag;

    private String displayName;

    private String photoUrl;

    private String registerCountry;

    private String serviceCountryCode;

    /**
     * Uses instanceof, so a subclass instance can equal an AccountInfo; Objects.equals treats two
     * null fields as equal, so two fresh instances with no setters called are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) obj;
        return this.ageGroupFlag == other.ageGroupFlag && Objects.equals(this.photoUrl, other.photoUrl)
                && Objects.equals(this.displayName, other.displayName) &&
                Objects.equals(this.accessToken, other.accessToken) && Objects.equals(this.accountUserId,
                other.accountUserId) && Objects.equals(this.registerCountry, other.registerCountry)
                && Objects.equals(this.serviceCountryCode, other.serviceCountryCode);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountUserId() {
        return accountUserId;
    }

    public int getAgeGroupFlag() {
        return ageGroupFlag;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getRegisterCountry() {
        return registerCountry;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    /**
     * Two accounts differing only in ageGroupFlag get the same hash, which only adds hash-table
     * collisions.
     */
    @Override
    public int hashCode() {
        return Objects.hash(accountUserId, displayName, photoUrl, accessToken, serviceCountryCode, registerCountry);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountUserId(String accountUserId) {
        this.accountUserId = accountUserId;
    }

    public void setAgeGroupFlag(int ageGroupFlag) {
        this.ageGroupFlag = ageGroupFlag;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRegisterCountry(String registerCountry) {
        this.registerCountry = registerCountry;
    }

    public void setServiceCountryCode(String serviceCountryCode) {
        this.serviceCountryCode = serviceCountryCode;
    }
}
