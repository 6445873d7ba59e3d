/*
 * Flow step that decides whether to show a value-added services confirmation dialog, then ends
 * with proceed() or fail(). execute() passes through on a failed device check, on guest mode
 * outside the login flow, on a missing account, or on a service country other than CN. Otherwise
 * the account's age group flag picks the path. The child path stores the account's hashed id in a
 * JSON list in shared preferences. The adult path shows the dialog only when that hashed id is
 * already in the list. mAccountInfo is set in execute() before either handler reads it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 增值服务同意步骤
 */
public class ValueAddedServiceStep extends BaseStep {
    private static final String TAG = "ValueAddedServiceStep";

    /**
     * The handlers still fall back to an empty uid when this is null.
     */
    private AccountInfo mAccountInfo = null;

    /**
     * Shows the dialog only for an account whose hashed id handleChildAccount() stored earlier;
     * otherwise it continues. A missing preference parses as an empty JSON array.
     */
    private void handleAdultsAccount() {
        MyCenterLog.info(TAG, "handleAdultsAccount start.");

        String uid = mAccountInfo != null ? HashUtils.hash(mAccountInfo.getAccountUserId()) : "";
        List<String> childUids = JsonUtil.parseList(
                SharedPrefsManager.getInstance().getString("PERSONALIZED_SWITCH_CHILD_UIDS", "[]"), String.class);

        if (CollectionUtils.isNotEmpty(childUids) && childUids.contains(uid)) {
            showEnableValueAddedServicesDialog();
        } else {
            proceed();
        }
    }

    /**
     * Adds the hashed id at most once and writes synchronously, so the entry is saved before the
     * step proceeds. The step proceeds whether or not anything was added.
     */
    private void handleChildAccount() {
        MyCenterLog.info(TAG, "handleChildAccount start.");

        List<String> childUids = JsonUtil.parseList(
                SharedPrefsManager.getInstance().getString("PERSONALIZED_SWITCH_CHILD_UIDS", "[]"), String.class);
        // Replaces a null parse result so that add() works.
        if (childUids == null) {
            childUids = new ArrayList<>();
        }
        String uid = (mAccountInfo != null) ? HashUtils.hash(mAccountInfo.getAccountUserId()) : "";
        if (!TextUtils.isEmpty(uid) && !childUids.contains(uid)) {
            childUids.add(uid);
            SharedPrefsManager.getInstance().putStringSync("PERSONALIZED_SWITCH_CHILD_UIDS",
                    JsonUtil.toJsonString(childUids));
            MyCenterLog.warn(TAG, "handleChildAccount add child uid.");
        }
        proceed();
    }

    /**
     * Confirm and cancel both just proceed, so the dialog choice does not change the step's
     * outcome.
     */
    private class EnableCallback implements ConfirmClickListener.Callback {
        @Override
        public void onConfirm() {
            MyCenterLog.warn(TAG, "EnableValueAddedServicesCallback onAgree");
            proceed();
        }

        @Override
        public void onCancel() {
            MyCenterLog.warn(TAG, "EnableValueAddedServicesCallback onCancel");
            proceed();
        }
    }

    /**
     * Clears the personalized-switch cache, shows the dialog and sets sign state 11 at once,
     * before the user answers.
     */
    private void enableValueAddedServices(FragmentActivity activity) {
        PersonalizedSwitchCacheUtils.clearPersonalizedSwitchCache();
        ConfirmDialogHelper.create(new EnableCallback()).show(activity);
        ProtocolCacheManager.getInstance().setSignState(11);
    }

    /**
     * If the account state manager already reports the account as checked, no dialog is shown.
     * runOnUiThread lets this be called from any thread.
     */
    private void showEnableValueAddedServicesDialog() {
        if (AccountStateManager.getInstance().isAccountChecked()) {
            MyCenterLog.warn(TAG, "showEnableValueAddedServicesDialog has show network notice.");
            proceed();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            // 如果不为 FragmentActivity 则无法展示对话框，主动失败
            MyCenterLog.warn(TAG, "showEnableValueAddedServicesDialog context is not FragmentActivity.");
            fail(20012);
            return;
        }

        MyCenterLog.info(TAG, "showEnableValueAddedServicesDialog start.");

        FragmentActivity activity = (FragmentActivity) context;
        activity.runOnUiThread(() -> enableValueAddedServices(activity));
    }

    /**
     * Every early exit calls proceed(). For example, a CN account with flag 2 takes the child path
     * even in kids mode, while flag 1 in kids mode simply proceeds.
     */
    @Override
    public void execute() {
        MyCenterLog.info(TAG, "execute start.");
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.warn(TAG, "not huawei device ignore this step.");
            proceed();
            return;
        }
        // Guest mode skips the step unless the flow type is FLOW_LOGIN.
        if (AccountService.getInstance().isGuestMode() && !"FLOW_LOGIN".equals(getFlowType())) {
            MyCenterLog.warn(TAG, "not login flow guest mode ignore this step.");
            proceed();
            return;
        }
        mAccountInfo = AccountService.getInstance().getAccountInfo();
        if (mAccountInfo == null) {
            MyCenterLog.warn(TAG, "mAccountInfo is null ignore this step.");
            proceed();
            return;
        }
        if (!"CN".equals(mAccountInfo.getServiceCountryCode())) {
            MyCenterLog.warn(TAG, "not china account ignore this step.");
            proceed();
            return;
        }
        MyCenterLog.warn(TAG, "ageGroupFlag: " + mAccountInfo.getAgeGroupFlag());
        if (mAccountInfo.getAgeGroupFlag() == 2) {
            handleChildAccount();
        } else {
            if (PhoneDeviceInfo.isKidsMode()){
                MyCenterLog.warn(TAG, "adults account but is kid mode.");
                proceed();
            } else {
                handleAdultsAccount();
            }
        }
    }
}
