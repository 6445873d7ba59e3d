package com.huawei.hms.support.hwid.service;

/*
 * Stand-in for the HMS account kit's sign-in service, which no registry serves; sign-in is not rebuilt.
 * It signs in the local account that the system properties describe: hms.account.uid (required),
 * hms.account.displayName, hms.account.avatar, hms.account.accessToken, hms.account.countryCode,
 * hms.account.serviceCountryCode (both default to the locale's country) and hms.account.ageRangeFlag
 * (default 0). Without hms.account.uid, or after signOut, silentSignIn fails with 2002 (sign-in needed);
 * there is no sign-in page, so getSignInIntent gives null.
 */

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.util.Locale;

public class HuaweiIdAuthService {
    public static final int SIGN_IN_REQUIRED = 2002;

    private static boolean signedOut;

    private final HuaweiIdAuthParams params;

    private String subAppId;

    public HuaweiIdAuthService(Context context, HuaweiIdAuthParams params) {
        this.params = params;
    }

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public Task<AuthHuaweiId> silentSignIn() {
        String uid = System.getProperty("hms.account.uid", "");
        synchronized (HuaweiIdAuthService.class) {
            if (uid.isEmpty() || signedOut) {
                return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign in required")));
            }
        }
        String country = Locale.getDefault().getCountry();
        boolean token = params == null || params.isAccessTokenRequested();
        int ageFlag;
        try {
            ageFlag = Integer.parseInt(System.getProperty("hms.account.ageRangeFlag", "0"));
        } catch (NumberFormatException e) {
            ageFlag = 0;
        }
        return Task.forResult(new AuthHuaweiId(uid,
            System.getProperty("hms.account.displayName", ""),
            System.getProperty("hms.account.avatar", ""),
            token ? System.getProperty("hms.account.accessToken", "") : null,
            System.getProperty("hms.account.countryCode", country),
            System.getProperty("hms.account.serviceCountryCode", country),
            ageFlag));
    }

    /** The interactive sign-in page; this build has none. */
    public Intent getSignInIntent() {
        return null;
    }

    /** Signs the local account out until the process restarts. */
    public Task<Void> signOut() {
        synchronized (HuaweiIdAuthService.class) {
            signedOut = true;
        }
        return Task.forResult(null);
    }
}
