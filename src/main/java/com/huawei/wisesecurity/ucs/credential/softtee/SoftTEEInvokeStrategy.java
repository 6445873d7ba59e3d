package com.huawei.wisesecurity.ucs.credential.softtee;

import com.huawei.ste.STEOperation;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;

/**
 * this interface is used to generate params to invoke soft tee command
 * and handle the result responded by soft tee
 *
 */
public interface SoftTEEInvokeStrategy<T> {
    /**
     * prepare the params and set to the STEOperation
     *
     * @return the STEOperation which goes to invoke the tee command.
     */
    STEOperation prepareParam() throws UcsException;

    /**
     * return the soft tee command id
     *
     */
    int getCmdId();

    /**
     * handle the data respond by the soft tee
     *
     * @return the data wants to be return
     */
    T handleResponse() throws UcsException;

}
