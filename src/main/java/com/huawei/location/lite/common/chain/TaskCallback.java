package com.huawei.location.lite.common.chain;

import androidx.work.Data;

/**
 * The end of a task chain: its output data on success or on failure.
 */
public interface TaskCallback {
    void onSuccess(Data outputData);

    void onFailure(Data outputData);
}
