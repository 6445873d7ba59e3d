package com.huawei.hms.support.hwid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

/*
 * Stand-in for the HMS Core SDK's sign-in entry, which no registry serves and which is not rebuilt:
 * only the members that this app calls. The service it gives signs in the local account that
 * HuaweiIdAuthService's settings describe.
 */
public final class HuaweiIdAuthManager {
    private HuaweiIdAuthManager() {
    }

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(context, params);
    }

    /**
     * The sign-in page's result: the local account, or null when the page gave no result.
     */
    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return HuaweiIdAuthService.signInFromPage(intent.getBooleanExtra(HuaweiIdAuthService.EXTRA_ACCESS_TOKEN, true));
    }
}
