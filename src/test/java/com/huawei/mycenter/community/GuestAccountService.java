package com.huawei.mycenter.community;

import com.huawei.mycenter.router.service.RouterService2;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import unnamed.AccountInfoService;
import unnamed.LoginFlowListener;
import unnamed.ResultCallback10;

/**
 * The account that the community tests browse with: a guest, as before sign-in. The app's own
 * account service (AccountService2) is not in the build yet.
 */
public class GuestAccountService implements AccountInfoService {
    public static void register() {
        RouterService2.register("Application", AccountInfoService.class, "accountInfoService",
                GuestAccountService.class, true);
    }

    @Override
    public String getAccessToken() {
        return null;
    }

    @Override
    public AccountInfo getAccountInfo() {
        return null;
    }

    @Override
    public String getAccountUid() {
        return null;
    }

    @Override
    public String getCacheAccountUid() {
        return null;
    }

    @Override
    public String getOaid() {
        return null;
    }

    @Override
    public String getRegCountry() {
        return "CN";
    }

    @Override
    public String getServiceCountryCode() {
        return "CN";
    }

    @Override
    public void hasLoginAccount(ResultCallback10 callback) {
    }

    @Override
    public boolean isChildAccountOrKidMode() {
        return false;
    }

    @Override
    public boolean isGuestMode() {
        return true;
    }

    @Override
    public boolean isTrackLimited() {
        return true;
    }

    @Override
    public void setPushTokenReportedCache() {
    }

    @Override
    public boolean startLoginFlow(LoginFlowListener listener) {
        return false;
    }

    @Override
    public boolean startLoginFlow(String account, boolean silent, LoginFlowListener listener) {
        return false;
    }
}
