/*
 * Shared constants and checks for the four-slot parameter model used by SoftTEEParamGenerator:
 * slot indexes, the slot limit, the two-int value size and the codes that count as memory or value
 * types.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.param;

/**
 * UcsSoftTEEParamUtil
 *
 */
public class UcsSoftTEEParamUtil {
    public final static int PARAM_ZERO = 0;
    public final static int PARAM_FIRST = 1;
    public final static int PARAM_SECOND = 2;
    public final static int PARAM_THIRD = 3;
    public static final int PARAM_SIZE = 4;
    public static final int VALUE_PARAM_ARRAY_SIZE = 2;

    /**
     * Starts as four zeros, so any slot the generator does not fill keeps type 0, as in the
     * parameterless open in CaSession.
     */
    public static int[] getInitializedParamTypeArray() {
        int[] paramTypes = new int[PARAM_SIZE];
        paramTypes[PARAM_ZERO] = 0;
        paramTypes[PARAM_FIRST] = 0;
        paramTypes[PARAM_SECOND] = 0;
        paramTypes[PARAM_THIRD] = 0;
        return paramTypes;
    }

    public static int[] getInitializedValueParam() {
        return new int[VALUE_PARAM_ARRAY_SIZE];
    }

    // memory reference param types: input, output, inout
    public static boolean isMemParam(int paramType) {
        // Codes outside 1 to 3 and 5 to 7 match neither check, so the generator rejects them as
        // unsupported.
        return paramType == 5
                || paramType == 6
                || paramType == 7;
    }

    // value param types: input, output, inout
    public static boolean isValueParam(int paramType) {
        return paramType == 1
                || paramType == 2
                || paramType == 3;
    }
}
