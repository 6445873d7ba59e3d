package com.huawei.hms.common;

/*
 * Stand-in for the HMS Core SDK (HuaweiApiInterface), which no registry serves: only the members that this
 * app calls.
 */

public interface HuaweiApiInterface {
    void setInnerHms();
}
