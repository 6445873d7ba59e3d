/*
 * Contract for reading and refreshing an access token. Both calls are marked for worker threads,
 * not the UI thread.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

import androidx.annotation.WorkerThread;

public interface JSH5Token {
    /**
     * 获取的Token标准有效期为当日有效，H5可以每5分钟获取一次，节省H5资源
     */
    @WorkerThread
    String getAccessToken();

    /**
     * 重新获取Token
     */
    @WorkerThread
    String refreshAccessToken();
}
