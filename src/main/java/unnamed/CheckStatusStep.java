/*
 * Decides, once login state is known, whether the startup flow may continue or must go to the
 * guide. execute asks the account service for login state, and the callback picks either the main
 * flow or the third-invoke path, which the incoming URI splits into an optimum and an original
 * variant. Every path ends in finishStep or in jumpToGuide, which sends the guide action and stops
 * the step with code 20001. The third-invoke paths also remove the sibling steps that the chosen
 * variant does not use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.permissions.ReadWritePermissionsManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.networkkit.RestClientUtil;

public class CheckStatusStep extends BaseStep  {
    private void onLoginChecked(Activity activity, boolean hasLogin) {
        MyCenterLog.info(tag, "jumpGuideCheck hasLogin: " + hasLogin + " entry: " + getEntry());
        if ("thirdInvoke".equals(getEntry())) {
            handleThirdInvoke(hasLogin);
            return;
        }

        runMainFlow(activity, hasLogin);
    }

    /**
     * checkLoginStatus runs first because it may switch to guest mode, and both isNetworkAgreed
     * and checkPermissions read guest mode afterwards; each early return below follows a
     * jumpToGuide already made by the failed check.
     */
    private void runMainFlow(@NonNull Activity activity, boolean hasLogin) {
        checkLoginStatus(hasLogin);
        if (!hasLogin && GrsUtil.getInstance().huaweiDeviceAndRomIsEurope()) {
            return;
        }

        if (checkGuideProtocol(false, hasLogin)) {
            return;
        }

        if (!checkPermissions(activity)) {
            return;
        }

        MyCenterLog.info(tag, "finish mainFlowHandler");
        MyCenterLog.trace("mainFlowHandler", "finish mainFlowHandler");
        finishStep();
    }

    private void runOptimumThirdFlow(boolean hasLogin) {
        MyCenterLog.infoImportant(tag, "optimumThirdFlowHandler hasLogin: " + hasLogin);
        String oldCountyCode = PreferenceManager.getInstance()
                .getString("country_code_prefer_key", "");
        // Without a cached country code the optimum path cannot check agreement, so it falls back
        // to the original flow.
        if (TextUtils.isEmpty(oldCountyCode)) {
            MyCenterLog.infoImportant(tag, "oldCountyCode is empty");
            runOriginalThirdFlow(hasLogin);
            return;
        }

        // When either check fails it has already run the original flow itself, so returning here
        // keeps the step from finishing twice.
        if (!checkProtocolAgree(oldCountyCode, hasLogin)) {
            return;
        }

        if (!checkLoginStatusSame(hasLogin)) {
            return;
        }
        // The optimum path is committed from here, so the original variant's steps are dropped; a
        // logged-out user also loses both sign-in follow-up steps and continues as a guest, unless
        // huaweiDeviceAndRomIsEurope sends them to the guide.
        removeStep("OriginalHandleSchemeStep");
        removeStep("HmsSignInStep");

        if (!hasLogin) {
            if (GrsUtil.getInstance().huaweiDeviceAndRomIsEurope()) {
                jumpToGuide();
                return;
            }
            AccountService.getInstance().setGuestMode(true);
            removeStep("ThirdOptimumHmsSignInStep");
            removeStep("LoginSuccessInit");
        }

        MyCenterLog.trace("optimumThirdFlowHandler", "finish");
        finishStep();
    }

    /**
     * Removes the optimum variant's steps, then applies the main flow's login and protocol gates,
     * with isOriginalFlow true and without the permission gate.
     */
    private void runOriginalThirdFlow(boolean hasLogin) {
        MyCenterLog.infoImportant(tag, "originalThirdJumpLogic hasLogin" + hasLogin);
        removeStep("OptimumHandleSchemeStep");
        removeStep("ThirdOptimumHmsSignInStep");

        checkLoginStatus(hasLogin);
        if (!hasLogin && GrsUtil.getInstance().huaweiDeviceAndRomIsEurope()) {
            return;
        }
        if (checkGuideProtocol(true, hasLogin)) {
            return;
        }

        MyCenterLog.info(tag, "finish originalThirdJumpLogic");
        MyCenterLog.trace("originalThirdJumpLogic", "finish originalThirdJumpLogic");
        finishStep();
    }

    private void handleThirdInvoke(boolean hasLogin) {
        Object schemeUri = getFlowParamValue("flow_param_third_uri");
        // A missing value, a non-Uri value, or a Uri that ThirdInvokeUtils rejects all select the
        // original flow.
        if (!(schemeUri instanceof Uri) || !ThirdInvokeUtils.isOptimumUri((Uri) schemeUri)) {
            runOriginalThirdFlow(hasLogin);
            return;
        }

        runOptimumThirdFlow(hasLogin);
    }

    /**
     * Logged-in users pass untouched; otherwise the user is sent to the guide when
     * huaweiDeviceAndRomIsEurope is true and put into guest mode in every other case.
     */
    private void checkLoginStatus(boolean hasLogin) {
        if (hasLogin) {
            return;
        }

        MyCenterLog.trace("checkLoginStatus", "not login join guest module");
        if (GrsUtil.getInstance().huaweiDeviceAndRomIsEurope()) {
            jumpToGuide();
            return;
        }
        AccountService.getInstance().setGuestMode(true);
    }

    /**
     * Compares the cached login flag, false when never stored, with the current one; a mismatch
     * reroutes to the original flow and returns false.
     */
    private boolean checkLoginStatusSame(boolean hasLogin) {
        boolean oldLoginStatus = CommonPreferences.getInstance()
                .getBoolean("login_status_key", false);
        MyCenterLog.debug(tag, "checkLoginStatusSame oldLoginStatus: " + oldLoginStatus);
        if (oldLoginStatus == hasLogin) {
            return true;
        }

        MyCenterLog.infoImportant(tag, "checkLoginStatusSame cache login status != cur login status");
        runOriginalThirdFlow(hasLogin);
        return false;
    }

    private boolean checkPermissions(@NonNull Activity activity) {
        boolean hasPermissions = ReadWritePermissionsManager.getInstance().hasAllPermissions(activity);
        // The guide opens only when all four hold: not a guest, not agreed, permissions missing
        // and region China; guests therefore always pass.
        if (!AccountService.getInstance().isGuestMode() && !AccountStateManager.getInstance().isAgreed()
                && !hasPermissions && RegionHelper.getInstance().isChina()) {
            MyCenterLog.infoImportant(tag, "user or china mode checkPermissions goto guide");
            MyCenterLog.trace("checkPermissions", "checkPermissions goto guide");
            jumpToGuide();
            return false;
        }

        return true;
    }

    /**
     * Example: cached code CN, not a guest, HuaweiDeviceChecker true, recheck false and China
     * access agreed keep needRecheck false, and a pending recheck or a missing agreement makes it
     * true; any other country code keeps the ProtocolUtil answer.
     */
    private boolean checkProtocolAgree(String oldCountyCode, boolean hasLogin) {
        boolean needRecheck = ProtocolUtil.isRecheckProtocolStep(true);
        if ("CN".equals(oldCountyCode) && !AccountUtils.isGuestMode()
                && HuaweiDeviceChecker.isHuaweiDevice()) {
            boolean chinaAgree = AgreementServiceHelper.isChinaAgreeNetworkAccess(oldCountyCode);
            if (!needRecheck && chinaAgree) {
                needRecheck = false;
            } else {
                needRecheck = true;
            }
        }

        if (needRecheck || !isNetworkAgreed(hasLogin)) {
            MyCenterLog.infoImportant(tag, "Protocol is not agree");
            runOriginalThirdFlow(hasLogin);
            return false;
        }

        return true;
    }

    private boolean checkGuideProtocol(boolean isOriginalFlow, boolean hasLogin) {
        // Returns false, meaning carry on, only when network access is agreed and no recheck is
        // pending; otherwise it jumps to the guide and returns true.
        if (isNetworkAgreed(hasLogin) && !ProtocolUtil.isRecheckProtocolStep(isOriginalFlow)) {
            return false;
        }

        MyCenterLog.warn(tag, "hasJumpToGuideCheckProtocol goto guide");
        MyCenterLog.trace("hasJumpToGuideCheckProtocol", "goto guide");
        jumpToGuide();
        return true;
    }

    /**
     * When HuaweiDeviceChecker or ChinaRomChecker returns false, the user counts as agreed without
     * a lookup; logged-out or guest users are checked with code 1, logged-in child accounts with
     * 12 and other accounts with 11.
     */
    private boolean isNetworkAgreed(boolean hasLogin) {
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.infoImportant(tag, "isCurModeNetworkAgree not huawei device.");
            return true;
        }

        if (!ChinaRomChecker.isChinaRom()) {
            MyCenterLog.infoImportant(tag, "isCurModeNetworkAgree not china rom.");
            return true;
        }

        MyCenterLog.infoImportant(tag, "isCurModeNetworkAgree hasLogin: " + hasLogin
                + " isGuestMode: " + AccountService.getInstance().isGuestMode());

        if (!hasLogin || AccountService.getInstance().isGuestMode()) {
            return AgreementServiceHelper.isChinaRomAndAgreeNetworkProtocol(1);
        }

        boolean isChild = AccountService.getInstance().isChildAccountOrKidMode(false);
        MyCenterLog.infoImportant(tag, "isCurModeNetworkAgree isChild: " + isChild);

        return AgreementServiceHelper.isChinaRomAndAgreeNetworkProtocol(isChild ? 12 : 11);
    }

    private void jumpToGuide() {
        sendAction("actionJumpGuide", null);
        stopWithCode(20001);
    }

    private void jumpGuideCheck(Activity activity) {
        MyCenterLog.info(tag, "jumpGuideCheck...");
        MyCenterLog.trace("jumpGuideCheck", "start check");
        AccountService.getInstance().hasLoginAccount(hasLogin -> onLoginChecked(activity, hasLogin));
    }

    @Override
    public void execute() {
        MyCenterLog.info("CheckStatusStep", "execute...");
        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);
        Context context = this.context;
        // With a non-Activity context no check runs, and the step neither finishes nor stops here.
        if (context instanceof Activity) {
            jumpGuideCheck((Activity) context);
        }
    }
}
