package com.huawei.hms.identity.entity;

/*
 * Stand-in for the HMS identity kit's picked address, which no registry serves; the address picker is not
 * rebuilt. The address is read from the result intent's extras of the same names; no intent, no address.
 */

import android.content.Intent;

public class UserAddress {
    private String name;

    private String phoneNumber;

    private String countryCode;

    private String administrativeArea;

    private String locality;

    private String addressLine1;

    private String postalNumber;

    public static UserAddress parseIntent(Intent data) {
        if (data == null || data.getExtras() == null) {
            return null;
        }
        UserAddress address = new UserAddress();
        address.name = data.getStringExtra("name");
        address.phoneNumber = data.getStringExtra("phoneNumber");
        address.countryCode = data.getStringExtra("countryCode");
        address.administrativeArea = data.getStringExtra("administrativeArea");
        address.locality = data.getStringExtra("locality");
        address.addressLine1 = data.getStringExtra("addressLine1");
        address.postalNumber = data.getStringExtra("postalNumber");
        return address;
    }
}
