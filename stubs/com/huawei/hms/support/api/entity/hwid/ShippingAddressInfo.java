package com.huawei.hms.support.api.entity.hwid;

/*
 * Stand-in for the HMS account kit's shipping address, which no registry serves: the fields of one
 * address as the account kit's JSON gives them (read with Gson under these field names).
 */

public class ShippingAddressInfo {
    private long userId;

    private int addressId;

    private int addressType;

    private int defaultAddress;

    private String phoneNumber;

    private String postalCode;

    private String lastUpdateTime;

    private LabelInfo selectedLabelInfo;

    private String countryName;

    private String province;

    private String city;

    private String district;

    private String detailAddress;

    private String lastName;

    private String firstName;

    public long getUserId() {
        return userId;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getAddressType() {
        return addressType;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public LabelInfo getSelectedLabelInfo() {
        return selectedLabelInfo;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }
}
