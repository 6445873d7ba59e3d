package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.servicekit.bean.AccountInfo;

/**
 * The signed-in account's data and sign-in flow, registered under "accountInfoService".
 */
public interface AccountInfoService {
    String getAccessToken();

    AccountInfo getAccountInfo();

    String getAccountUid();

    String getCacheAccountUid();

    String getOaid();

    String getRegCountry();

    String getServiceCountryCode();

    void hasLoginAccount(@Nullable LoginCheckCallback callback);

    boolean isChildAccountOrKidMode();

    boolean isGuestMode();

    boolean isTrackLimited();

    void setPushTokenReportedCache();

    boolean startLoginFlow(LoginFlowListener listener);

    boolean startLoginFlow(@Nullable String account, boolean silent, LoginFlowListener listener);
}
