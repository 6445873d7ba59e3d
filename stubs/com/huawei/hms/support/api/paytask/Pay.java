package com.huawei.hms.support.api.paytask;

/*
 * Stand-in for the HMS pay kit's task client, which no registry serves; payment is not rebuilt: there is
 * no wallet page, so asking for it fails with status 1.
 */

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.pay.GetWalletUiIntentResult;

public final class Pay {
    private Pay() {
    }

    public static Pay getPayClient(Activity activity) {
        return new Pay();
    }

    public Task<GetWalletUiIntentResult> getWalletUiIntent(int requestCode) {
        return Task.forException(new ApiException(new Status(1, "no wallet page")));
    }
}
