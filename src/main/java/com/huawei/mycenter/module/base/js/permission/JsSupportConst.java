/*
 * Holds two string constants that name whitelist entries, one general and one AGD.
 */
package com.huawei.mycenter.module.base.js.permission;

public class JsSupportConst {
    /**
     * 白名单
     */
    public static final String WHITE_LIST = "whitelist";
    /**
     * AGD白名单
     */
    public static final String JSAGD_WHITE_LIST = "jsAgdWhitelist";
}
