/*
 * Translates internal result codes into the codes reported outside. A static table maps known
 * codes: 54 becomes 10, 100 becomes 40, 60 becomes 80 and 107 becomes 70. The codes 0, -1, 1212,
 * 101 to 106 and 108 to 111 map to themselves. Codes not in the table go through a range rule in
 * otherErrorCode, which yields either 50 or 30.
 */
package com.huawei.hms.kitinstall.internal;

import android.os.Bundle;

import java.util.HashMap;

class KitInstallCode {
    public static final int CODE_OK = 0;

    public static final int CODE_FAILED = -1;

    // 桥接层错误码
    public static final int PUB_INSTALL_KITS_SUCCESS = 0;

    /**
     * Codes 51 to 53, 55, 56, 58 and 59 have no table entry. Each is below 1000 and at least 4, so
     * changeErrorInfo reports each of them as 50.
     */
    public static final int PUB_GET_FILE_INVALID_PATH = 51;

    public static final int PUB_GET_FILE_URI_FAILED = 52;

    public static final int PUB_GET_FILE_RESULT_NULL = 53;

    public static final int PUB_COPY_KITS_FAILED = 54;

    public static final int PUB_INSTALL_KITS_EMPTY = 55;

    public static final int PUB_INSTALL_KITS_FAILED = 56;

    public static final int PUB_INSTALL_KITS_FREQUENTLY = 58;

    public static final int PUB_INSTALL_KITS_CONTEXT_NULL = 59;

    public static final int PUB_INSTALL_KITS_CONNECTION_ERROR = 60;

    // 外部错误码
    private static final int OUT_SUCCESS = 0;

    private static final int OUT_FAILED = -1;

    private static final int OUT_COPY_FAILED = 10;

    private static final int OUT_INSTALL_FAILED = 20;

    private static final int OUT_INNER_ERROR = 30;

    private static final int OUT_PARAMETER_ERROR = 40;

    private static final int OUT_OTHER_ERROR = 50;

    private static final int OUT_INSTALLED = 60;

    private static final int OUT_CONNECTION_ERROR = 80;

    private static final int OUT_NOT_INSTALLED = 70;

    // hms错误码
    private static final int HMS_ERROR_ONE = 0;

    private static final int HMS_ERROR_FOUR = 4;

    private static final int HMS_ERROR_CODE = 1000;

    private static final int HMS_ERROR_UPDATE = 1212;

    /**
     * Kit错误码
     */
    public static final int KIT_INSTALL_NOT_READY = 101;

    public static final int KIT_INSTALL_UPDATING = 102;

    public static final int KIT_INSTALL_SIGN_CHECK_ERROR = 103;

    public static final int KIT_INSTALL_COPY_ERROR = 104;

    public static final int KIT_INSTALL_FAILED = 105;

    public static final int KIT_INSTALL_INSTALLED = 106;

    public static final int KIT_INSTALL_NOT_INSTALLED = 107;

    public static final int KIT_INSTALL_QUERY_FAILED = 108;

    public static final int KIT_INSTALL_VALID_FAILED = 109;

    public static final int KIT_INSTALL_PARTIAL_FAILED = 110;

    public static final int KIT_INSTALL_PARTIAL_VALID_FAILED = 111;

    /**
     * 错误码
     */
    public static final int KIT_INSTALL_PARAM_INVALID = 100;

    /**
     * The table is filled once in the static block below and is only read afterwards.
     */
    private static HashMap<Integer, Integer> errorCodeMap = new HashMap<>();
    static {
        errorCodeMap.put(CODE_FAILED, OUT_FAILED);
        errorCodeMap.put(CODE_OK, OUT_SUCCESS);
        errorCodeMap.put(PUB_COPY_KITS_FAILED, OUT_COPY_FAILED);
        errorCodeMap.put(KIT_INSTALL_PARAM_INVALID, OUT_PARAMETER_ERROR);
        // Code 1212 passes through unchanged, unlike the other HMS-range codes, which become 30.
        errorCodeMap.put(HMS_ERROR_UPDATE, HMS_ERROR_UPDATE);
        errorCodeMap.put(PUB_INSTALL_KITS_CONNECTION_ERROR, OUT_CONNECTION_ERROR);
        errorCodeMap.put(KIT_INSTALL_NOT_READY, KIT_INSTALL_NOT_READY);
        errorCodeMap.put(KIT_INSTALL_UPDATING, KIT_INSTALL_UPDATING);
        errorCodeMap.put(KIT_INSTALL_SIGN_CHECK_ERROR, KIT_INSTALL_SIGN_CHECK_ERROR);
        errorCodeMap.put(KIT_INSTALL_COPY_ERROR, KIT_INSTALL_COPY_ERROR);
        errorCodeMap.put(KIT_INSTALL_FAILED, KIT_INSTALL_FAILED);
        errorCodeMap.put(KIT_INSTALL_INSTALLED, KIT_INSTALL_INSTALLED);
        errorCodeMap.put(KIT_INSTALL_NOT_INSTALLED, OUT_NOT_INSTALLED);
        errorCodeMap.put(KIT_INSTALL_QUERY_FAILED, KIT_INSTALL_QUERY_FAILED);
        errorCodeMap.put(KIT_INSTALL_VALID_FAILED, KIT_INSTALL_VALID_FAILED);
        errorCodeMap.put(KIT_INSTALL_PARTIAL_FAILED, KIT_INSTALL_PARTIAL_FAILED);
        errorCodeMap.put(KIT_INSTALL_PARTIAL_VALID_FAILED, KIT_INSTALL_PARTIAL_VALID_FAILED);
    }

    /**
     * For example, 54 is in the table and gives 10, while 52 is not and falls to the range rule,
     * giving 50.
     */
    protected static int changeErrorInfo(int code, Bundle data) {
        if (errorCodeMap.containsKey(code)) {
            // The containsKey check guarantees a non-null value here, so unboxing cannot fail.
            return errorCodeMap.get(code);
        } else {
            return otherErrorCode(code, data);
        }
    }

    private static int otherErrorCode(int code, Bundle data) {
        // A code below 1000 that is either at most 0 or at least 4 gives 50. For example, -5 and
        // 52 both give 50.
        if (code < HMS_ERROR_CODE && (code <= HMS_ERROR_ONE || code >= HMS_ERROR_FOUR)) {
            return OUT_OTHER_ERROR;
        } else {
            // The remaining codes are 1 to 3 and anything 1000 or above, except 1212, which the
            // table handles. For example, 2 and 1001 both give 30.
            return OUT_INNER_ERROR;
        }
    }
}
