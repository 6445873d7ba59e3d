package com.huawei.hms.support.api.entity.hwid;

/*
 * Stand-in for the HMS Core SDK (ShippingAddressInfo), which no registry serves: only the members that this app calls.
 */
public class ShippingAddressInfo {
    private Object userId;
    private int addressId;
    private int addressType;
    private int defaultAddress;
    private String phoneNumber;
    private String postalCode;
    private String lastUpdateTime;
    private com.huawei.hms.support.api.entity.hwid.LabelInfo selectedLabelInfo;
    private boolean countryName;
    private boolean province;
    private boolean city;
    private boolean district;
    private boolean detailAddress;
    private boolean lastName;
    private boolean firstName;

    public Object getUserId() {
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

    public com.huawei.hms.support.api.entity.hwid.LabelInfo getSelectedLabelInfo() {
        return selectedLabelInfo;
    }

    public boolean getCountryName() {
        return countryName;
    }

    public boolean getProvince() {
        return province;
    }

    public boolean getCity() {
        return city;
    }

    public boolean getDistrict() {
        return district;
    }

    public boolean getDetailAddress() {
        return detailAddress;
    }

    public boolean getLastName() {
        return lastName;
    }

    public boolean getFirstName() {
        return firstName;
    }
}
