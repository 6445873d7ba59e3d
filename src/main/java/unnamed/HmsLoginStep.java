/*
 * Runs the sign-in step of a login flow. execute records whether the mode is "auto" and starts
 * sign-in. The result callback then checks that the service and registration countries are present
 * and equal, starts H5 token setup in the background, stores the service country as a flow
 * parameter, may mark the network access step to be skipped, and advances the flow. A failed check
 * ends the step through fail. In non-auto mode with an activity context, it shows a dialog
 * instead, and the dialog's confirm button fails the step.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.ThreadUtil;

/**
 * HMS登录
 */
public class HmsLoginStep extends BaseStep {
    private boolean autoLogin = false;

    @Override
    public void execute() {
        String loginMode = getParam("flow_param_login_mode");
        MyCenterLog.info("HmsLoginStep", "HmsLoginStep "
                + "start execute loginMode: " + loginMode);
        // autoLogin is set before sign-in starts, and later chooses between showing dialogs and
        // failing directly with a code.
        autoLogin = "auto".equals(loginMode);
        startSignIn();
    }

    private void startSignIn() {
        if (autoLogin) {
            // Auto mode uses the overload with the extra argument 10; both paths report to
            // onSignInResult.
            HmsServiceManager.getInstance().signIn(true, 10, this::onSignInResult);
        } else {
            HmsServiceManager.getInstance().signIn(true, this::onSignInResult);
        }
    }

    private void onSignInResult(int hmsCode, AccountInfo accountInfo) {
        // Code 0 is success, though a success without account info still fails with 11000; any
        // other code is passed straight to showError.
        if (hmsCode == 0) {
            if (accountInfo == null) {
                showError(11000);
                return;
            }
            String serviceCountry = accountInfo.getServiceCountryCode();
            String registerCountry = accountInfo.getRegisterCountry();
            MyCenterLog.info("HmsLoginStep",
                    "startSignIn serviceCountry: " + MyCenterLog.mask(serviceCountry)
                            + ", registerCountry: " + MyCenterLog.mask(registerCountry));
            // Order matters: checkRegisterCountry calls equals on serviceCountry, which is only
            // known to be non-empty once checkServiceCountry has passed. For example, service "DE"
            // with registration "FR" passes the first check and fails the second with 11002 or its
            // dialog.
            if (!checkServiceCountry(serviceCountry, registerCountry)) {
                return;
            }
            if (!checkRegisterCountry(serviceCountry, registerCountry)) {
                return;
            }
            ThreadUtil.runOrScheduleBackground(() -> {
                ((H5TokenManager)ServiceRouter.getService(
                        H5TokenManager.class, "H5AccessTokenService")).initH5AccessToken();
            });
            // Both the stored country code and the skip check come before next().
            putFlowParam("flow_param_country_code", serviceCountry);
            checkNetworkAgreement();
            next();
        } else {
            showError(hmsCode);
        }
    }

    private void showError(int hmsCode) {
        fail(R.string.mc_cant_get_account_service_country_tip, hmsCode);
    }

    private boolean checkServiceCountry(String serviceCountry, String registerCountry) {
        if (!TextUtils.isEmpty(serviceCountry) && !TextUtils.isEmpty(registerCountry)) {
            return true;
        }
        // Interactive sign-in with an activity context shows a dialog; auto mode, or any other
        // context, fails directly with 11001.
        if (!autoLogin && context instanceof FragmentActivity) {
            AccountDialogUtil.showCantGetAccountCountryDialog(
                    (FragmentActivity) context, new ServiceCountryDialogListener());
        } else {
            showError(11001);
        }
        return false;
    }

    private boolean checkRegisterCountry(String serviceCountry, String registerCountry) {
        if (serviceCountry.equals(registerCountry)) {
            return true;
        }
        if (!autoLogin && context instanceof FragmentActivity) {
            AccountDialogUtil.showServiceRegisteredDiffDialog((FragmentActivity) context,
                    registerCountry, serviceCountry, new RegisterCountryDialogListener());
        } else {
            showError(11002);
        }
        return false;
    }

    private class ServiceCountryDialogListener implements DialogClickListener {
        @Override
        public void onPositiveClick(View view) {
            fail(null, 11001);
        }

        @Override
        public void onNegativeClick(View view) {

        }
    }

    private class RegisterCountryDialogListener implements DialogClickListener {
        @Override
        public void onPositiveClick(View view) {
            fail(null, 11002);
        }

        @Override
        public void onNegativeClick(View v) {

        }
    }

    /**
     * 中国rom并同意某些免协议，忽略可能的网络接入协议弹框
     */
    private  void checkNetworkAgreement() {
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.info("HmsLoginStep", "isChinaRomNetworkAgree is not huawei device.");
            skipStep("NetworkAccessStep");  // 跳过网络接入步骤
            return;
        }

        // Outside "CN", the network access step stays in the flow.
        if (!"CN".equals(GrsUtil.getInstance().getIssueCountryCode())) {
            return;
        }

        boolean isChild = AccountService.getInstance().isChildAccountOrKidMode(false);
        MyCenterLog.info("HmsLoginStep", "isChinaRomNetworkAgree isChild: " + isChild);
        // Child or kid-mode accounts query the helper with 12 and others with 11; a true result
        // skips the network access step.
        if (AgreementServiceHelper.isChinaRomAndAgreeNetworkProtocol(isChild
                ? 12 : 11)) {
            skipStep("NetworkAccessStep");  // 跳过网络接入步骤
            MyCenterLog.info("HmsLoginStep", "isChinaRomNetworkAgree agree igone network.");
        }
    }
}
