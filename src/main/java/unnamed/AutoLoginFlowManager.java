/*
 * Runs the login flow in automatic mode through a lazily created singleton and reports one final
 * status to the registered LoginFlowCallback. startAutoLogin stores the callback and asks
 * AutoLoginTask to run, and its executeRequest starts the flow and marks the account service as
 * being in a login flow. Flow events arrive at AutoLoginFlowListener: an abort or an error
 * finishes with its code, the "all" task leaves guest mode and finishes with 0, and the
 * country-init task checks whether the country code changed. Each finishing path clears the
 * login-flow flag, notifies the callback and calls reset, which destroys the flow and cancels the
 * task.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.CachedRequestManager;

import java.util.HashMap;
import java.util.Map;

public class AutoLoginFlowManager {
    /**
     * volatile, combined with double-checked locking, makes other threads see a fully constructed
     * instance.
     */
    private static volatile AutoLoginFlowManager instance;
    private static final byte[] instanceLock = new byte[0];

    /**
     * Replaced on every startAutoLogin and never cleared by reset, so a second start before the
     * first finishes sends the first flow's result to the new callback.
     */
    private LoginFlowCallback flowListener;
    private MessageCallback loginFlow;
    private AutoLoginTask autoLoginTask = new AutoLoginTask();

    /**
     * 一次自动登录流程的回调
     */
    public interface LoginFlowCallback {
        /**
         * 完整流程结束的回调
         *
         * @param status 流程结束的状态码
         */
        void onFlowFinished(int status);
    }

    private AutoLoginFlowManager() {
    }

    public static AutoLoginFlowManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AutoLoginFlowManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
        // The flow is destroyed before the task is cancelled, and loginFlow is nulled so a second
        // reset does nothing to it.
        releaseFlow();
        autoLoginTask.cancel();
    }

    public void startAutoLogin(LoginFlowCallback callback) {
        flowListener = callback;
        // executeRequest does not read its token, so null is passed.
        autoLoginTask.request(null);
    }

    private void releaseFlow() {
        if (loginFlow != null) {
            loginFlow.destroy();
            loginFlow = null;
        }
    }

    /**
     * 自动登录流程回调，国家码变化时清理缓存并提示用户国家码变化
     */
    private class AutoLoginFlowListener extends FlowCallback {

        @Override
        public void onAbort(int code) {
            MyCenterLog.warn("AutoLoginFlowManager", "onAbort status: " + code);
            finishFlow(code);
        }

        @Override
        public void onFinished(String taskName, int error, int progress) {
            MyCenterLog.warn("AutoLoginFlowManager", "onFinished taskId " + taskName + " status " + error + " finishedTaskFlags "
                    + progress);
            // Finishing the country-init task does not end the flow unless the code changed; the
            // flow continues otherwise.
            if ("CountrySupportedInit".equals(taskName)) {
                handleCountryChange();
            } else if ("all".equals(taskName)) {
                AccountService.getInstance().setGuestMode(false);
                finishFlow(0);
            }
        }

        @Override
        public void onError(String taskName, int error) {
            MyCenterLog.warn("AutoLoginFlowManager", "onError taskId " + taskName + " errCode " + error);
            finishFlow(error);
        }

        /**
         * The login-flow flag is cleared before the callback runs, and reset afterwards tears down
         * the flow.
         */
        private void finishFlow(int status) {
            AccountService.getInstance().setLoginFlow(false);
            MyCenterLog.warn("AutoLoginFlowManager", "flowFinished status: " + status);
            if (flowListener != null) {
                flowListener.onFlowFinished(status);
            }
            reset();
        }
    }

    private class AutoLoginTask extends CachedRequestManager<Integer> {
        private AutoLoginTask() {
            super("AutoLoginTM");
        }

        @Override
        protected void executeRequest(@Nullable String token) {
            MyCenterLog.warn("AutoLoginFlowManager", "startAutoLoginFlow, start auto login flow...");
            // Uses the tracked previous activity as context and falls back to the application
            // context when none is returned.
            Context nowActivityContext = ActivityTracker.getInstance().getPreviousActivity(null);
            Context context = (nowActivityContext != null) ? nowActivityContext : AppContext.getContext();
            Map<String, Object> params = new HashMap<>(1);
            params.put("flow_param_login_mode", "auto");
            // The returned flow is kept so releaseFlow can destroy it later.
            loginFlow = FlowControlManager.getInstance()
                    .startFlowWithParams(context, "FLOW_LOGIN", params, null, new AutoLoginFlowListener());
            AccountService.getInstance().setLoginFlow(true);
        }
    }

    private void handleCountryChange() {
        MyCenterLog.info("AutoLoginFlowManager", "countryChangedHandle start.");
        // When no code was saved yet, the stored value defaults to the issue country code.
        final String oldCountyCode = PreferenceManager.getInstance().getString("country_code_prefer_key", GrsHelper.getIssueCountryCode());

        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (accountInfo != null) {
            final String serviceCountry = accountInfo.getServiceCountryCode();

            MyCenterLog.warn("AutoLoginFlowManager", "countryChangedHandle oldCountyCode: " + MyCenterLog.mask(oldCountyCode) + " serviceCountry: " + MyCenterLog.mask(serviceCountry));
            // On a mismatch (for example, stored "A" and account "B"), the country cache is
            // cleared, a toast is shown, "B" is saved, GRS is re-initialised and the flow ends
            // with status 20006. A null service code also counts as a mismatch when a code is
            // stored.
            if (!TextUtils.equals(serviceCountry, oldCountyCode)) {
                MyCenterLog.warn("AutoLoginFlowManager", "change service code.");
                // 清理服务
                RouterCacheCleaner.clearCountryCodeCache();
                ToastUtils.showShortToastById(R.string.mc_login_flow_country_changed_tip);
                AccountService.getInstance().setGuestMode(false);
                // 保存，更新缓存
                PreferenceManager.getInstance().putStringSync("country_code_prefer_key", serviceCountry);
                GrsHelper.initGrs(serviceCountry);
                if (flowListener != null) {
                    flowListener.onFlowFinished(20006);
                }
                reset();
                AccountService.getInstance().setLoginFlow(false);
                // Returning here skips saving the account ID for the new country.
                return;
            }
            MyCenterLog.warn("AutoLoginFlowManager", "startSignIn onSuccess uid is empty: " + TextUtils.isEmpty(accountInfo.getAccountUserId()));
            // The codes match, so the account ID is saved (hashed when it is real) and the code is
            // written again. A null accountInfo skips all of this.
            AccountIdUtils.saveAccountId(accountInfo.getAccountUserId());
            PreferenceManager.getInstance().putStringSync("country_code_prefer_key", serviceCountry);
        }
    }
}
