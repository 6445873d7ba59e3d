/*
 * Holds one shipping address in the form the app shows: IDs and flags as ints, a single full name
 * and full address string, phone numbers, postal code, update time and a selected LabelInfo.
 * ShippingAddressListInfo builds instances from ShippingAddressInfo records, joining the name and
 * address parts before calling the setters here. Before any setter runs, userId is 0, addressId
 * -1, addressType 1, defaultAddress 0, fullAddress "" and selectedLabelInfo a fresh LabelInfo.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.hms.support.api.entity.hwid.LabelInfo;

/**
 * 用户地址信息类
 */
public class MyShippingAddressInfo {
    private static final String TAG = "MyShippingAddressInfo";
    /**
     * 用户ID号
     */
    private long userId = 0;
    /**
     * 收货地址ID号
     */
    private int addressId = -1;
    /**
     * 收货地址类型
     */
    private int addressType = 1;
    /**
     * 表示收货地址是否为默认收货地址
     */
    private int defaultAddress = 0;
    /**
     * 全名
     */
    private String fullName;
    /**
     * 完整收货地址
     */
    private String fullAddress = "";
    /**
     * 联系电话
     */
    private String phoneNumber;
    /**
     * 混合手机号码
     */
    private String mixedPhoneNumber;
    /**
     * 邮政编码
     */
    private String postalCode;
    /**
     * 最后一次更新时间
     */
    private String lastUpdateTime;
    /**
     * 选中标签信息
     */
    private LabelInfo selectedLabelInfo = new LabelInfo();

    /**
     * Returns -1 until setAddressId is called.
     */
    public int getAddressId() {
        return addressId;
    }

    public int getAddressType() {
        return addressType;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    /**
     * Returns "" on a fresh instance; ShippingAddressListInfo always sets a non-null string here,
     * empty when every address part is null.
     */
    public String getFullAddress() {
        return fullAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * mixedPhoneNumber is independent of phoneNumber; setting one does not update the other.
     */
    public String getMixedPhoneNumber() {
        return mixedPhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Never null on a fresh instance, but setSelectedLabelInfo assigns whatever it receives, and
     * ShippingAddressListInfo passes the source record's label straight through, so it can become
     * null.
     */
    public LabelInfo getSelectedLabelInfo() {
        return selectedLabelInfo;
    }

    public long getUserId() {
        return userId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMixedPhoneNumber(String mixedPhoneNumber) {
        this.mixedPhoneNumber = mixedPhoneNumber;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSelectedLabelInfo(LabelInfo selectedLabelInfo) {
        this.selectedLabelInfo = selectedLabelInfo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
