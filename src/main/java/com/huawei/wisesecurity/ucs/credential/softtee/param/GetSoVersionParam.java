/*
 * A single value parameter in slot 0 with type 2, starting as two zero ints.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.param;

/**
 * GetSoVersionParam
 *
 */
public class GetSoVersionParam {
    @SoftTEEParamAttribute(order = 0, STEParameterType = 2)
    int[] genReqJwsStruct = UcsSoftTEEParamUtil.getInitializedValueParam();
}
