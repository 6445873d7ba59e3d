package com.huawei.hms.opendevice;

/*
 * Stand-in for the push kit's result reporter, which no registry serves: the analytics of finished push API
 * calls, which are not rebuilt, so nothing is sent.
 */

import android.content.Context;

import com.huawei.hms.common.internal.ResponseErrorCode;

public final class ResultReporter {
    private ResultReporter() {
    }

    public static void report(Context context, String apiName, ResponseErrorCode errorCode) {
    }
}
