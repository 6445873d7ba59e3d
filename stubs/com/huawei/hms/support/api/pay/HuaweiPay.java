package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS pay kit, which no registry serves; payment is not rebuilt. A withholding plan is
 * answered "not available" (status 1) and a payment result read from an intent is "not paid".
 */

import android.content.Intent;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.api.entity.pay.WithholdRequest;

import android.os.Handler;
import android.os.Looper;

public final class HuaweiPay {
    public static final int NOT_PAID = 1;

    public static final Api<Api.ApiOptions> PAY_API = new Api<>("HuaweiPay.API");

    public static final Scope SCOPE_IAP_QUERY_WALLETINFO = new Scope("hms.scope.pay.walletinfo");

    public static final HuaweiPayApi HuaweiPayApi = new HuaweiPayApi();

    private HuaweiPay() {
    }

    /** The pay kit's calls. */
    public static final class HuaweiPayApi {
        private HuaweiPayApi() {
        }

        public PendingResult<PayResult> addWithholdingPlan(HuaweiApiClient client, WithholdRequest request) {
            return new PendingResult<>(new PayResult(new Status(NOT_PAID, "withholding not available")));
        }

        public PayResultInfo getPayResultInfoFromIntent(Intent data) {
            return new PayResultInfo(NOT_PAID, "not paid");
        }
    }

    /** A result that is handed to its callback on the main thread. */
    public static final class PendingResult<R> {
        private final R result;

        PendingResult(R result) {
            this.result = result;
        }

        public void setResultCallback(ResultCallback<R> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }

    /** Hears a pending result. */
    public interface ResultCallback<R> {
        void onResult(R result);
    }
}
