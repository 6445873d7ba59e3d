/*
 * Reports a query's outcome: a failure status or an SdkInfo, possibly null.
 */
package com.huawei.wisevideo.sdkdown.interfaces;

import com.huawei.wisevideo.sdkdown.bean.SdkInfo;

public interface IQueryConfigInfoListener {

    void queryFailure(int status);

    void querySuccess(SdkInfo sdkInfo);
}
