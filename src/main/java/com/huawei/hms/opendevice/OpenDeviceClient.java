package com.huawei.hms.opendevice;

import com.huawei.hms.support.api.opendevice.OdidResult;

import com.huawei.hmf.tasks.Task;

/**
 * <p>The method getOdid of this interface is called to obtain Open Device Identifier
 */
public interface OpenDeviceClient {

    /**
     * Applies for an ODID (Open Device Identifier).
     *
     * @return task that yields the ODID result
     */
    Task<OdidResult> getOdid();

}
