package com.huawei.hms.iap;

/*
 * Stand-in for the HMS in-app payment kit's IapApiException, which no registry serves.
 */

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class IapApiException extends ApiException {
    public IapApiException(Status status) {
        super(status);
    }
}
