/*
 * Signs the user in through the HMS service manager and, when the callback arrives, accepts the
 * account only if its service and registration country codes are both present, equal and "CN".
 * execute starts sign-in, and onLoginFinished runs the checks in a fixed chain. Each failed check
 * reports its own code through onStepFailed and stops the chain. On success the country code is
 * stored as a flow parameter, guest mode is switched off and the step reports success.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.servicekit.bean.AccountInfo;

public class BetaUpdateLoginStep extends BaseStep {
    private boolean checkNotEmpty(String serviceCountryCode, String registerCountry) {
        if (TextUtils.isEmpty(serviceCountryCode) || TextUtils.isEmpty(registerCountry)) {
            onStepFailed(11001);
            return false;
        }
        return true;
    }

    private boolean checkSameCountry(String serviceCountryCode, String registerCountry) {
        if (serviceCountryCode.equals(registerCountry)) {
            return true;
        }
        onStepFailed(11002);
        return false;
    }

    private boolean checkIsChina(String serviceCountryCode) {
        if ("CN".equals(serviceCountryCode)) {
            return true;
        }
        onStepFailed(11003);
        return false;
    }

    private void onLoginFinished(int statusCode, AccountInfo accountInfo) {
        MyCenterLog.info("BetaUpdateLoginStep", "loginFinishedHandler statusCode: " + statusCode);
        // A nonzero status fails with 11004 without reading the account, while a zero status with
        // a null account fails with 11000.
        if (statusCode == 0) {
            if (accountInfo == null) {
                onStepFailed(11000);
                return;
            }
            String serviceCountry = accountInfo.getServiceCountryCode();
            String registerCountry = accountInfo.getRegisterCountry();
            MyCenterLog.info("BetaUpdateLoginStep", "startSignIn serviceCountry: " + MyCenterLog.mask(serviceCountry)
                    + " registerCountry: " + MyCenterLog.mask(registerCountry));
            // The emptiness check must run first, because checkSameCountry calls equals on
            // serviceCountry and TextUtils.isEmpty has already ruled out null.
            if (!checkNotEmpty(serviceCountry, registerCountry)) return;
            if (!checkSameCountry(serviceCountry, registerCountry)) return;
            if (!checkIsChina(serviceCountry)) return;
            // Only a code that passed all three checks, which in practice is "CN", reaches the
            // flow parameter.
            putFlowParam("flow_param_country_code", serviceCountry);
            AccountService.getInstance().setGuestMode(false);
            onStepSucceeded();
        } else {
            onStepFailed(11004);
        }
    }

    private void startSignIn() {
        HmsServiceManager.getInstance().signIn(true, this::onLoginFinished);
    }

    @Override
    public void execute() {
        MyCenterLog.info("BetaUpdateLoginStep", "BetaUpdateLoginStep start execute: ");
        startSignIn();
    }
}
