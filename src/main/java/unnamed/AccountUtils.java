/*
 * Static front for account queries and the login flow. Each method looks up the AccountInfoService
 * registered with ServiceRouter under the key "accountInfoService" and forwards the call to it.
 * Nothing is cached here, so every call resolves the service again and returns whatever it
 * answers. The suffixed methods only delegate to their base forms.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

public class AccountUtils {

    @Nullable
    public static String getAccessToken() {
        return getAccountService().getAccessToken();
    }

    @Nullable
    public static AccountInfo getAccountInfo() {
        return getAccountService().getAccountInfo();
    }

    private static AccountInfoService getAccountService() {
        // The service is resolved on every call instead of being stored in a field; if the router
        // returned null, every wrapper would throw NullPointerException when it calls through the
        // result.
        return (AccountInfoService) ServiceRouter.getService(AccountInfoService.class, "accountInfoService");
    }

    @Nullable
    public static String getAccountUid() {
        return getAccountService().getAccountUid();
    }

    @Nullable
    public static String getCacheAccountUid() {
        return getAccountService().getCacheAccountUid();
    }

    @Nullable
    public static String getOaid() {
        return getAccountService().getOaid();
    }

    @Nullable
    public static String getRegCountry() {
        return getAccountService().getRegCountry();
    }

    @Nullable
    public static String getServiceCountryCode() {
        return getAccountService().getServiceCountryCode();
    }

    public static void hasLoginAccount(@Nullable LoginCheckCallback callback) {
        // The answer comes back through the callback instead of a return value, and a null
        // callback is passed on to the service unchanged.
        getAccountService().hasLoginAccount(callback);
    }

    public static boolean isChildAccountOrKidMode() {
        return getAccountService().isChildAccountOrKidMode();
    }

    public static boolean isGuestMode() {
        return getAccountService().isGuestMode();
    }

    public static boolean isTrackLimited() {
        return getAccountService().isTrackLimited();
    }

    public static boolean startLoginFlow(LoginFlowListener listener) {
        return getAccountService().startLoginFlow(listener);
    }

    public static boolean startLoginFlow(@Nullable String account, boolean silent, LoginFlowListener listener) {
        // The account and silent arguments are passed straight through, so the service alone
        // decides what they mean.
        return getAccountService().startLoginFlow(account, silent, listener);
    }

    // The forms below are the names that callers across the app use for the same calls.

    public static String getAccessToken3() {
        return getAccessToken();
    }

    public static AccountInfo getAccountInfo3() {
        return getAccountInfo();
    }

    public static String getAccountUid2() {
        return getAccountUid();
    }

    public static String getCacheAccountUid2() {
        return getCacheAccountUid();
    }

    public static String getOaid2() {
        return getOaid();
    }

    public static String getRegCountry2() {
        return getRegCountry();
    }

    public static String getServiceCountryCode2() {
        return getServiceCountryCode();
    }

    public static boolean isChildAccountOrKidMode2() {
        return isChildAccountOrKidMode();
    }

    public static boolean isGuestMode3() {
        return isGuestMode();
    }

    public static boolean isTrackLimited2() {
        return isTrackLimited();
    }

    /**
     * Starts the account login flow; the text is shown when it fails.
     */
    public static boolean login(@Nullable String startText, boolean showTip, @Nullable LoginFlowListener listener) {
        // This is the same call as the three-argument startLoginFlow: startText goes in the
        // account position and showTip in the silent position.
        return getAccountService().startLoginFlow(startText, showTip, listener);
    }
}
