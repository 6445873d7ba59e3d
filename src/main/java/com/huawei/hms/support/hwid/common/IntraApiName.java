/*
 * String constants naming hwid API calls; each value is the field's own name with a "hwid."
 * prefix, so logout maps to "hwid.logout", letting callers use a constant instead of a literal.
 */
package com.huawei.hms.support.hwid.common;

public interface IntraApiName {
    public static final String getDeviceInfo = "hwid.getDeviceInfo";
    public static final String logout = "hwid.logout";
    public static final String queryAccountChanged = "hwid.queryAccountChanged";
    public static final String queryAccountInfo = "hwid.queryAccountInfo";
    public static final String queryRealNameInfo = "hwid.queryRealNameInfo";
    public static final String queryRealNameInfoNppa = "hwid.queryRealNameInfoNppa";
    public static final String signInByQrCode = "hwid.signInByQrCode";
    public static final String startQrLogin = "hwid.startQrLogin";
}
