package com.huawei.hms.support.hwid.result;

/*
 * Stand-in for the HMS account kit's signed-in account, which no registry serves: the account that the
 * local sign-in of HuaweiIdAuthService reads from its settings.
 */

public class AuthHuaweiId {
    private final String uid;

    private final String displayName;

    private final String avatarUriString;

    private final String accessToken;

    private final String countryCode;

    private final String serviceCountryCode;

    private final int ageRangeFlag;

    public AuthHuaweiId(String uid, String displayName, String avatarUriString, String accessToken,
        String countryCode, String serviceCountryCode, int ageRangeFlag) {
        this.uid = uid;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
        this.accessToken = accessToken;
        this.countryCode = countryCode;
        this.serviceCountryCode = serviceCountryCode;
        this.ageRangeFlag = ageRangeFlag;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    public int getAgeRangeFlag() {
        return ageRangeFlag;
    }
}
