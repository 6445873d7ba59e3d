package com.huawei.mycenter.commonkit.util;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.entity.safetydetect.RiskTokenResponse;

import unnamed.MyCenterLog;
import unnamed.SuccessCallback;

/**
 * Fetches the risk token that the community's like and join requests carry. The HMS safety-detect
 * kit is a device service that this build does not have, so the fetch reports its failure and the
 * callers send their request with an empty token, as they do whenever the kit fails.
 */
public final class SafetyDetectHelper {
    private static final String TAG = "SafetyDetectHelper";

    private SafetyDetectHelper() {
    }

    public static void fetchRiskToken(SuccessCallback<RiskTokenResponse> onSuccess, Task.OnFailureListener onFailure) {
        onFailure.onFailure(new UnsupportedOperationException("safety detect kit is not available"));
    }

    public static void handleFailure(Exception e) {
        MyCenterLog.warn(TAG, "risk token failed: " + (e == null ? "" : e.getMessage()));
    }

    public static void finish() {
        MyCenterLog.info(TAG, "risk token fetched");
    }
}
