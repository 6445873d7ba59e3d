/*
 * Converts ShippingAddressInfo records into MyShippingAddressInfo objects. setList runs
 * formatAddressListInfo, which copies the IDs, flags, phone number, postal code, update time and
 * label of each record and builds the full name and full address through getFullName and
 * getFullAddress. getList returns the converted list.
 */
package com.huawei.mycenter.networkapikit.bean;

import android.text.TextUtils;

import com.huawei.hms.support.api.entity.hwid.ShippingAddressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息管理列表
 */
public class ShippingAddressListInfo {
    private List<MyShippingAddressInfo> list = new ArrayList<MyShippingAddressInfo>();

    /**
     * Builds a new list in the same order as paramList, one entry per source record; an empty
     * input gives an empty list, and a null input throws NullPointerException from the loop.
     */
    private List<MyShippingAddressInfo> formatAddressListInfo(List<ShippingAddressInfo> paramList) {
        List<MyShippingAddressInfo> resultList = new ArrayList<MyShippingAddressInfo>();
        for (ShippingAddressInfo info : paramList) {
            MyShippingAddressInfo address = new MyShippingAddressInfo();
            address.setUserId(info.getUserId());
            address.setAddressId(info.getAddressId());
            address.setAddressType(info.getAddressType());
            address.setDefaultAddress(info.getDefaultAddress());
            address.setFullName(getFullName(info));
            address.setPhoneNumber(info.getPhoneNumber());
            address.setFullAddress(getFullAddress(info));
            address.setPostalCode(info.getPostalCode());
            address.setLastUpdateTime(info.getLastUpdateTime());
            address.setSelectedLabelInfo(info.getSelectedLabelInfo());
            resultList.add(address);
        }

        return resultList;
    }

    /**
     * Concatenates country, province, city, district and detail address in that order with no
     * separator, skipping null parts. For "C", "P", null, "D", "12 Road" the result is "CPD12
     * Road"; if every part is null it is "".
     */
    private String getFullAddress(ShippingAddressInfo paramShippingAddressInfo) {
        StringBuilder addressBuilder = new StringBuilder();
        if (paramShippingAddressInfo.getCountryName() != null) {
            addressBuilder.append(paramShippingAddressInfo.getCountryName());
        }
        if (paramShippingAddressInfo.getProvince() != null) {
            addressBuilder.append(paramShippingAddressInfo.getProvince());
        }
        if (paramShippingAddressInfo.getCity() != null) {
            addressBuilder.append(paramShippingAddressInfo.getCity());
        }
        if (paramShippingAddressInfo.getDistrict() != null) {
            addressBuilder.append(paramShippingAddressInfo.getDistrict());
        }
        if (paramShippingAddressInfo.getDetailAddress() != null) {
            addressBuilder.append(paramShippingAddressInfo.getDetailAddress());
        }
        return addressBuilder.toString();
    }

    /**
     * Puts the last name before the first name with no space, skipping null or empty parts; last
     * "A" and first "B" give "AB", and both missing give "".
     */
    private String getFullName(ShippingAddressInfo paramShippingAddressInfo) {
        StringBuilder fullNameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(paramShippingAddressInfo.getLastName())) {
            fullNameBuilder.append(paramShippingAddressInfo.getLastName());
        }
        if (!TextUtils.isEmpty(paramShippingAddressInfo.getFirstName())) {
            fullNameBuilder.append(paramShippingAddressInfo.getFirstName());
        }
        return fullNameBuilder.toString();
    }

    public List<MyShippingAddressInfo> getList() {
        return list;
    }

    /**
     * Clears the current list before replacing it, so a list obtained earlier from getList becomes
     * empty; if paramList is null, the clear has already happened when the conversion throws.
     */
    public void setList(List<ShippingAddressInfo> paramList) {
        this.list.clear();
        this.list = formatAddressListInfo(paramList);
    }
}
