/*
 * Upgrade step that asks the account service whether an account is signed in, then either
 * continues with proceed or ends with finish and a code. Signed-out users end with 10003. On
 * supported devices in guest mode, a login dialog decides the outcome; otherwise the step
 * proceeds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * beta升级步骤-检查登录状态
 *
 */
public class BetaUpdateCheckLoginStep extends BaseStep {
    private static final String TAG = "BetaUpdateCheckLoginStep";

    @Override
    public void execute() {
        MyCenterLog.debug(TAG, "BetaUpdateCheckLoginStep start execute: ");
        checkLoginStatus();
    }

    private void checkLoginStatus() {
        AccountService.getInstance().hasLoginAccount(this::onLoginStatusChecked);
    }

    private void onLoginStatusChecked(boolean hasLogin) {
        MyCenterLog.info(TAG, "checkAccountLoginStatus hasLogin: " + hasLogin);
        if (hasLogin) {
            //访客模式下需要提示登录，否则继续走升级判断。
            if (HuaweiDeviceChecker.isSupported()
                && AccountService.getInstance().isGuestMode()) {
                showGuestLoginDialog();
            } else {
                proceed();
            }
        } else {
            finish(10003);
        }
    }

    private void showGuestLoginDialog() {
        // The dialog needs a FragmentActivity, so any other context ends the step with 10004
        // without showing it.
        if (!(this.context instanceof FragmentActivity)) {
            finish(10004);
            return;
        }
        FragmentActivity accountActivity = (FragmentActivity) context;
        AccountDialogUtil.showBasicServiceLoginDialog(accountActivity, new DialogClickListener() {
            // Declining the login ends the step with 10005, while accepting it proceeds to the
            // next step.
            @Override public void onNegativeClick(View v) {
                BetaUpdateCheckLoginStep.this.finish(10005);
            }

            @Override public void onPositiveClick(View v) {
                BetaUpdateCheckLoginStep.this.proceed();
            }
        });
    }
}
