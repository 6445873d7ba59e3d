package com.huawei.hms.support.hwid.service;

/*
 * Stand-in for the HMS account kit's sign-in service, which no registry serves; sign-in is not rebuilt.
 * It signs in the local account that the system properties describe: hms.account.uid (required),
 * hms.account.displayName, hms.account.avatar, hms.account.accessToken, hms.account.countryCode,
 * hms.account.serviceCountryCode (both default to the locale's country) and hms.account.ageRangeFlag
 * (default 0). Without hms.account.accessToken the account gets a random access token of its own at
 * sign-in, as the account service hands one to a signed-in app, kept until the app signs out.
 * Without hms.account.uid, or while the app is not authorised for the account (hms.account.authorized
 * =false) until its sign-in page has run, silentSignIn fails with 2002 (sign-in needed). The sign-in
 * page (getSignInIntent) is LocalSignInActivity, which returns at once; its result (HuaweiIdAuthManager
 * .parseAuthResultFromIntent) authorises the app and signs the account in, or fails with 2002 without
 * hms.account.uid. signOut signs the app out; the authorisation stays, so a silent
 * sign-in afterwards gives the account again, with a new token of its own (or hms.account.accessToken).
 */

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.util.Locale;
import java.util.UUID;

public class HuaweiIdAuthService {
    public static final int SIGN_IN_REQUIRED = 2002;

    private static boolean authorizedByPage;

    /** The account's own access token while the app is signed in, when hms.account.accessToken gives none. */
    private static String signedInToken;

    public static final String EXTRA_ACCESS_TOKEN = "accessTokenRequested";

    private final Context context;

    private final HuaweiIdAuthParams params;

    private String subAppId;

    public HuaweiIdAuthService(Context context, HuaweiIdAuthParams params) {
        this.context = context;
        this.params = params;
    }

    public void setSubAppId(String subAppId) throws ApiException {
        this.subAppId = subAppId;
    }

    public Task<AuthHuaweiId> silentSignIn() {
        synchronized (HuaweiIdAuthService.class) {
            if (!authorizedByPage && !Boolean.parseBoolean(System.getProperty("hms.account.authorized", "true"))) {
                return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign in required")));
            }
        }
        return signIn(params == null || params.isAccessTokenRequested());
    }

    /**
     * What the sign-in page gives: the local account, which the app is authorised for from then on.
     */
    public static Task<AuthHuaweiId> signInFromPage(boolean token) {
        synchronized (HuaweiIdAuthService.class) {
            authorizedByPage = true;
        }
        return signIn(token);
    }

    private static Task<AuthHuaweiId> signIn(boolean token) {
        String uid = System.getProperty("hms.account.uid", "");
        if (uid.isEmpty()) {
            return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign in required")));
        }
        String country = Locale.getDefault().getCountry();
        int ageFlag;
        try {
            ageFlag = Integer.parseInt(System.getProperty("hms.account.ageRangeFlag", "0"));
        } catch (NumberFormatException e) {
            ageFlag = 0;
        }
        return Task.forResult(new AuthHuaweiId(uid,
            System.getProperty("hms.account.displayName", ""),
            System.getProperty("hms.account.avatar", ""),
            token ? accessToken() : null,
            System.getProperty("hms.account.countryCode", country),
            System.getProperty("hms.account.serviceCountryCode", country),
            ageFlag));
    }

    private static synchronized String accessToken() {
        if (signedInToken == null) {
            signedInToken = UUID.randomUUID().toString();
        }
        return System.getProperty("hms.account.accessToken", signedInToken);
    }

    /** The interactive sign-in page: the local one, which signs the local account in. */
    public Intent getSignInIntent() {
        if (context == null) {
            return null;
        }
        return new Intent(context, LocalSignInActivity.class)
            .putExtra(EXTRA_ACCESS_TOKEN, params == null || params.isAccessTokenRequested());
    }

    /** Signs the app out of the account, which drops its own token; the app stays authorised for it. */
    public Task<Void> signOut() {
        synchronized (HuaweiIdAuthService.class) {
            signedInToken = null;
        }
        return Task.forResult(null);
    }
}
