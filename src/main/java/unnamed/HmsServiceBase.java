/*
 * Drives HUAWEI ID sign-in through two auth services: a full-scope one that also asks for an
 * access token, and an easy one with two scopes and no token. Each kind of request (silent
 * sign-in, easy silent sign-in, sign-in page, easy sign-in page, login-flow sign-in, account login
 * flow) goes through its own CachedRequestManager subclass. In each subclass, executeRequest
 * starts the work and onRequestFinished carries the status, message and result to listeners
 * registered by the public entry points. Failed silent sign-ins are routed by login mode and
 * status code to a sign-in page, whose result comes back through onActivityResult. Full-scope
 * results are written to AccountService before callers get them, and the activity callbacks keep a
 * weakly held current activity up to date.
 */
package unnamed;

import com.huawei.hmf.tasks.Task;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.sns.HuaweiSns;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.accountkit.activity.AccountBridgeActivity;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.CachedRequestManager;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class HmsServiceBase implements ActivityCallbacks
{
    /**
     * Request code for the full-scope sign-in page; onActivityResult uses it to route the returned
     * intent to mExecAuthSignInTM.
     */
    private static final int AUTH_SIGN_IN_REQ_CODE = 10000;
    /**
     * Request code for the easy sign-in page, routed to mExecEasyAuthSignInTM; it must differ from
     * AUTH_SIGN_IN_REQ_CODE or one result would reach the wrong manager.
     */
    private static final int AUTH_EASY_SIGN_IN_REQ_CODE = 11000;
    /**
     * Silent sign-in timeout in seconds, used only when the login mode string is "20" and the
     * device passes HuaweiDeviceChecker; every other case waits SILENT_SIGN_IN_TIMEOUT.
     */
    private static final int SILENT_SIGN_IN_TIMEOUT_START_FLOW = 8;
    private static final int SILENT_SIGN_IN_TIMEOUT = 12;
    private static final int SIGN_IN_TIMEOUT = 600;
    private static final String TAG = "HmsServiceBase";
    /**
     * The constructor argument becomes the base class's cacheMillis; the other managers are built
     * without one.
     */
    private final SilentSignInTM mSilentSignInTM = new SilentSignInTM(600);
    private final EasySilentSignInTM mEasySilentSignInTM = new EasySilentSignInTM();
    private final LoginFlowAuthSignInTM mLoginFlowAuthSignInTM =
        new LoginFlowAuthSignInTM();
    private final ExecAuthSignInTM mExecAuthSignInTM = new ExecAuthSignInTM();
    private final ExecEasyAuthSignInTM mExecEasyAuthSignInTM = new ExecEasyAuthSignInTM();
    private final LoginFlowRequestTM mLoginFlowRequestTM = new LoginFlowRequestTM();
    private HuaweiIdAuthService authService;

    private HuaweiIdAuthService easyAuthService;

    private WeakReference<Activity> mActivityWeakReference;
    /**
     * Time of the last interactive retry after status 2007, in epoch millis; starting at 0 means
     * the first 2007 always retries.
     */
    private long lastNetwokControlTime = 0;
    /**
     * Filled on an io thread by fetchOaid; once non-empty, getOAID stops scheduling new lookups.
     */
    private String oaid;
    private boolean isLimitOaid = false;

    HmsServiceBase()
    {
        // Both services are built once here and never replaced, so execSilentSignIn and
        // execAuthSignIn can tell them apart by reference.
        initEasyClient();
        initClient();
    }

    private void authSignInResultHandler(
        CachedRequestManager<AuthHuaweiId> requestTm, Intent intent)
    {
        // Turns the sign-in page's result intent into a task, then finishes the given manager with
        // one of three outcomes: 0 and the account, the ApiException's code, or 3007 when no task
        // could be parsed. For ExecAuthSignInTM that call also stores the account through
        // signInResultHandler.
        Task<AuthHuaweiId> authHuaweiIdTask =
            HuaweiIdAuthManager.parseAuthResultFromIntent(intent);
        if (authHuaweiIdTask != null)
        {
            if (authHuaweiIdTask.isSuccessful())
            {
                requestTm.onRequestFinished(0, "auth signIn success",
                    authHuaweiIdTask.getResult());
            }
            else
            {
                Status status = exception2Status(authHuaweiIdTask.getException());
                MyCenterLog.info(TAG, "handleSignInAuth, auth signIn failed and reasons "
                    + "are " + status.toString());
                requestTm.onRequestFinished(status.getStatusCode(),
                    status.getStatusMessage(), null);
            }
        }
        else
        {
            MyCenterLog.info(TAG, "handleSignInAuth(), signInHuaweiIdTask is null");
            requestTm.onRequestFinished(3007,
                "signInHuaweiIdTask is null", null);
        }
    }

    /**
     * Cancel all sign-in result callbacks.
     */
    private void clearSignInResultCallback(int statusCode)
    {
        // Uses the same status code for all four managers, so their listeners see the login flow's
        // outcome. ExecEasyAuthSignInTM and mLoginFlowRequestTM are not touched here.
        MyCenterLog.debug(TAG, "clearSignInResultCallback");
        mSilentSignInTM.cancelRequest(statusCode);
        mLoginFlowAuthSignInTM.cancelRequest(statusCode);
        mExecAuthSignInTM.cancelRequest(statusCode);
        mEasySilentSignInTM.cancelRequest(statusCode);
    }

    private boolean isAgreeProtocol()
    {
        return AgreementServiceHelper.isAgreeMCenterProtocol();
    }

    private void checkStatusCode(@Nullable String startText, int statusCode)
    {
        // Shows the toast for any code outside this set of quiet codes. For example, 2012 shows
        // startText, while 20007, which cancelLoginFlow sends, stays silent. A null or empty
        // startText is already filtered out by loginFlowFinished.
        if (statusCode != 0
            && statusCode != 20000
            && statusCode != 20004
            && statusCode != 20007
            && statusCode != 20011
            && statusCode != 11001
            && statusCode != 11002)
        {
            ToastUtils.showShortToast(startText);
        }
    }

    private void loginFlowAuthSignInResult(@NonNull AccountInfoCallback callback,
        int statusCode, String statusMsg, AuthHuaweiId authHuaweiId)
    {
        // Same shape as the other result adapters: only 0 goes on to storing and reading the
        // account, and any other code reaches the caller with a null account.
        if (statusCode == 0)
        {
            MyCenterLog.debug(TAG, "loginFlowStartAuthSignIn authSignIn success");
            signInSuccessCallbackHandler(callback, authHuaweiId);
        }
        else
        {
            callback.onAccountInfo(statusCode, null);
        }
    }

    private void loginFlowSilentLoginFailedHandler(int statusCode, String statusMsg,
        @NonNull AccountInfoCallback callback)
    {
        // Handles login modes other than 10 and 20. Only the codes listed below lead to the
        // sign-in page, through LoginFlowAuthSignInTM, which also checks that an account or the
        // bridge activity exists.
        String logInfo = "loginFlowSilentLoginFailedHandler, silent sign in fail. statusMsg: "
            + statusMsg;
        switch (statusCode)
        {
            case 2001:
            case 2002:
            case 2004:
                loginFlowStartAuthSignIn(statusCode, callback);
                break;
            case 2007:
                // Replaces the log text for 2007 instead of appending the status message to it.
                logInfo =
                    StringUtils.formatLocale("SIGN_IN_NETWORK_CONTROL " + "lastNetwokControlTime: %d",
                        lastNetwokControlTime);
                // Retries at most once a minute. Example: a retry at time T sets the field to T;
                // another 2007 at T+30s goes straight back to the caller, and one at T+61s retries
                // again and moves the field to T+61s.
                if (System.currentTimeMillis() - lastNetwokControlTime
                    > 1000 * 60)
                {
                    lastNetwokControlTime = System.currentTimeMillis();
                    loginFlowStartAuthSignIn(statusCode, callback);
                }
                else
                {
                    logInfo += " <= maxIntervalTime.";
                    callback.onAccountInfo(statusCode, null);
                }
                break;
            case 907135003:
                // This code leads to the sign-in page only on devices that fail
                // HuaweiDeviceChecker; on Huawei devices it goes back to the caller.
                if (!HuaweiDeviceChecker.isHuaweiDevice())
                {
                    loginFlowStartAuthSignIn(statusCode, callback);
                }
                else
                {
                    callback.onAccountInfo(statusCode, null);
                }
                break;
            // 3000 is also what this class itself reports when a silent sign-in succeeded but left
            // no account, so that case also falls through to the sign-in page.
            case 3000:
                loginFlowStartAuthSignIn(statusCode, callback);
                break;
            default:
                callback.onAccountInfo(statusCode, null);
                break;
        }
        MyCenterLog.info(TAG, logInfo);
    }

    private void loginFlowStartAuthSignIn(int statusCode,
        @NonNull AccountInfoCallback callback)
    {
        // The statusCode argument plays no part in the request; only the callback is wrapped.
        mLoginFlowAuthSignInTM.request(
            (stCode, stMsg, authHuaweiId) -> loginFlowAuthSignInResult(callback,
                stCode, stMsg, authHuaweiId));
    }

    private void easySignInSuccessCallbackHandler(@NonNull AccountInfoCallback callback,
        AuthHuaweiId authHuaweiId)
    {
        MyCenterLog.info(TAG, "easySignInSuccessCallbackHandler");

        // Unlike the full sign-in, this never writes to AccountService. The easy service does not
        // request an access token, so the AccountInfo built here has none. The stored account is
        // used only when authHuaweiId is null.
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (authHuaweiId != null)
        {
            accountInfo = new AccountInfo();
            accountInfo.setAccountUserId(authHuaweiId.getUid());
            accountInfo.setAgeGroupFlag(authHuaweiId.getAgeRangeFlag());
            accountInfo.setServiceCountryCode(authHuaweiId.getServiceCountryCode());
            accountInfo.setRegisterCountry(authHuaweiId.getCountryCode());
            accountInfo.setDisplayName(authHuaweiId.getDisplayName());
            accountInfo.setPhotoUrl(authHuaweiId.getAvatarUriString());
        }

        if (accountInfo != null)
        {
            callback.onAccountInfo(0, accountInfo);
        }
        else
        {
            MyCenterLog.info(TAG,
                "easySignInSuccessCallbackHandler signIn success but " + "accountInfo is null.");
            callback.onAccountInfo(3000, null);
        }
    }

    protected static Status exception2Status(@Nullable Exception e)
    {
        // A null or non-ApiException input keeps the 3005 default, because instanceof is false for
        // null.
        Status status =
            new Status(3005, "unknown error: e is not instanceof ApiException");
        if (e instanceof ApiException)
        {
            ApiException apiException = (ApiException) e;
            // The status code and message are copied from the ApiException, so HMS error codes
            // pass through unchanged to listeners and reports.
            status = new Status(apiException.getStatusCode(), apiException.getMessage());
        }
        return status;
    }

    /**
     * Starts a background sign-in on the given service and passes the result,
     * or a timeout, to the listener.
     */
    private void execSilentSignIn(@NonNull HuaweiIdAuthService mAuthService,
        String loginModeString,
        @NonNull CachedRequestManager.ResultListener<AuthHuaweiId> resultListener)
    {
        long startTime = System.currentTimeMillis();
        String methodName = "execSilentSignIn";
        // The easy service is detected by reference comparison with authService, which only names
        // the logs and reports differently.
        if (mAuthService != authService)
        {
            methodName = "execEasySilentSignIn";
        }
        int delay = SILENT_SIGN_IN_TIMEOUT;
        // Example: loginMode 20 on a Huawei device gives an 8-second timeout; loginMode 10, or 20
        // on another device, gives 12 seconds.
        if (String.valueOf(20).equals(loginModeString)
            && HuaweiDeviceChecker.isHuaweiDevice())
        {
            delay = SILENT_SIGN_IN_TIMEOUT_START_FLOW;
        }
        String finalMethodName = methodName;
        int finalDelay = delay;
        MyCenterLog.info(TAG,
            StringUtils.formatLocale("%s, start signInBackend... timeout: %ds", finalMethodName, finalDelay));
        // The timer is subscribed before silentSignIn is called because both listeners capture
        // this Disposable. On expiry it answers 3001 on the main thread, and a result that arrives
        // later is only reported.
        Disposable disposable = Observable
            .timer(finalDelay, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe((timeOut) ->
            {
                MyCenterLog.debug(TAG, finalMethodName + " timeout");
                resultListener.onResult(3001,
                    finalMethodName + " timeout.", null);
            });
        Task<AuthHuaweiId> task = mAuthService.silentSignIn();
        String timeoutName = "execSilentSignInTimeout";
        if (mAuthService != authService)
        {
            timeoutName = "execEasySilentSignInTimeout";
        }
        String finalTimeoutName = timeoutName;
        // Success goes through the public handleTimedSuccess wrapper, failure straight to
        // handleSignInFailure; both check and dispose the same timer.
        task.addOnSuccessListener(authHuaweiId ->
            handleTimedSuccess(startTime, disposable, finalTimeoutName, finalDelay,
                finalMethodName, resultListener, authHuaweiId)).addOnFailureListener(e ->
            handleSignInFailure(startTime, disposable, finalTimeoutName, finalDelay,
                finalMethodName, resultListener, e));
        // Every silent sign-in also triggers an OAID lookup; getOAID returns early once an OAID is
        // known.
        getOAID();
    }

    private void handleSignInSuccess(long startTime, Disposable disposable,
        String timeoutName, int timeout, String methodName,
        CachedRequestManager.ResultListener<AuthHuaweiId> resultListener,
        AuthHuaweiId authHuaweiId)
    {
        // Cost is measured from the moment execSilentSignIn started the timer, so it includes the
        // time the task was pending.
        long costTime = System.currentTimeMillis() - startTime;
        // The timer has already answered the listener.
        if (disposable.isDisposed())
        {
            report(0,
                StringUtils.formatLocale("%s OnSuccessListener has timeout %ds costTime: %dms", timeoutName,
                    Integer.valueOf(timeout), Long.valueOf(costTime)), timeoutName, true);
            return;
        }
        // Disposing before answering stops the timer from firing afterwards, so the listener gets
        // exactly one answer.
        disposable.dispose();
        report(0, StringUtils.formatLocale("%s OnSuccessListener costTime: %dms", methodName,
            Long.valueOf(costTime)), methodName, true);
        // A successful task without an account is turned into 3000, which the failure handlers
        // treat as a reason to open the sign-in page.
        if (authHuaweiId != null)
        {
            resultListener.onResult(0, methodName + " onSuccess", authHuaweiId);
        }
        else
        {
            MyCenterLog.info(TAG, StringUtils.formatLocale("%s onSuccess authHuaweiId is null.", methodName));
            resultListener.onResult(3000, "authHuaweiId is null.", null);
        }
    }

    private void handleSignInFailure(long startTime, Disposable disposable,
        String timeoutName, int timeout, String methodName,
        CachedRequestManager.ResultListener<AuthHuaweiId> resultListener,
        Exception e)
    {
        long costTime = System.currentTimeMillis() - startTime;
        // The status is worked out before the timeout check so that late failures are still
        // reported with their real code.
        Status status = exception2Status(e);
        // The timer has already answered the listener.
        if (disposable.isDisposed())
        {
            report(status.getStatusCode(),
                StringUtils.formatLocale("%s OnFailureListener has timeout: %ds costTime: %dms reason: %s",
                    timeoutName, Integer.valueOf(timeout), Long.valueOf(costTime), status.getStatusMessage()),
                timeoutName, true);
            return;
        }
        disposable.dispose();
        report(status.getStatusCode(),
            StringUtils.formatLocale("%s OnFailureListener costTime: %dms reason %s", methodName,
                Long.valueOf(costTime), status.getStatusMessage()), methodName, true);
        // Unlike success, failure passes the HMS code and message straight on; the result is
        // always null.
        resultListener.onResult(status.getStatusCode(), status.getStatusMessage(), null);
    }

    private void startEasySilentSignInResult(@NonNull AccountInfoCallback callback,
        int statusCode, String statusMsg, AuthHuaweiId authHuaweiId)
    {
        MyCenterLog.info(TAG, "startEasySilentSignIn statusCode: " + statusCode
            + " statusMsg: " + statusMsg);
        // Any non-zero code, not only the ones the full-scope path checks, opens the easy sign-in
        // page.
        if (statusCode == 0)
        {
            easySignInSuccessCallbackHandler(callback, authHuaweiId);
        }
        else
        {
            startFlowStartEasyAuthSignIn(callback);
        }
    }

    private void startFlowAuthSignInResult(@NonNull AccountInfoCallback callback,
        int statusCode, String statusMsg, AuthHuaweiId authHuaweiId)
    {
        // Result of the full-scope sign-in page opened by startFlowStartAuthSignIn; a non-zero
        // code ends the start flow without another attempt.
        if (statusCode == 0)
        {
            MyCenterLog.debug(TAG, "startFlowStartAuthSignIn authSignIn success");
            signInSuccessCallbackHandler(callback, authHuaweiId);
        }
        else
        {
            callback.onAccountInfo(statusCode, null);
        }
    }

    private void startFlowEasyAuthSignInResult(@NonNull AccountInfoCallback callback,
        int statusCode, String statusMsg, AuthHuaweiId authHuaweiId)
    {
        // Counterpart for the easy page: success builds an AccountInfo without touching
        // AccountService, failure passes the code on.
        if (statusCode == 0)
        {
            MyCenterLog.debug(TAG, "startFlowStartAuthSignIn authSignIn success");
            easySignInSuccessCallbackHandler(callback, authHuaweiId);
        }
        else
        {
            callback.onAccountInfo(statusCode, null);
        }
    }

    private void report(int statusCode, String logInfo, String apiName)
    {
        // Report only, without a log line; the four-argument form with isLogger true also logs
        // logInfo at info level.
        report(statusCode, logInfo, apiName, false);
    }

    private void report(int statusCode, String logInfo, String apiName, boolean isLogger)
    {
        if (isLogger)
        {
            MyCenterLog.info(TAG, logInfo);
        }
        // Every report carries the same fixed label and the value 5; only the status, text and api
        // name change per call.
        ReportManager.getInstance().reportHmsService("hwiD request url.",
            5, statusCode, logInfo, apiName);
    }

    private void setAccountInfo(AuthHuaweiId authHuaweiId)
    {
        // Each early return leaves AccountService as it was. After a first sign-in this means
        // signInSuccessCallbackHandler still reads null and answers 3000.
        if (authHuaweiId == null)
        {
            MyCenterLog.info(TAG, "setAccountInfo, account is null.");
            return;
        }
        String serviceCountry = authHuaweiId.getServiceCountryCode();
        if (TextUtils.isEmpty(serviceCountry))
        {
            MyCenterLog.info(TAG, "setAccountInfo, can't get service country code");
            return;
        }
        String registerCountry = authHuaweiId.getCountryCode();
        if (TextUtils.isEmpty(registerCountry))
        {
            MyCenterLog.info(TAG, "setAccountInfo, can't get register country code");
            return;
        }

        MyCenterLog.trace(TAG, "setAccountInfo, account success.");
        AccountInfo accountInfo = new AccountInfo();
        // Only this full-scope path stores an access token, and signInSuccessCallbackHandler
        // checks for it before deciding to overwrite.
        accountInfo.setAccessToken(authHuaweiId.getAccessToken());
        accountInfo.setPhotoUrl(authHuaweiId.getAvatarUriString());
        accountInfo.setDisplayName(authHuaweiId.getDisplayName());
        accountInfo.setAccountUserId(authHuaweiId.getUid());
        accountInfo.setServiceCountryCode(serviceCountry);
        accountInfo.setRegisterCountry(registerCountry);
        accountInfo.setAgeGroupFlag(authHuaweiId.getAgeRangeFlag());
        AccountService.getInstance().setAccountInfo(accountInfo);
        // The account is stored before listeners are notified and before the report id is set, so
        // anything reacting to the change reads the new account.
        AccountChangeNotifier.notifyChanged();
        ReportManager.getInstance().setUpid(authHuaweiId.getUid());
        // Device info is queried only once the user has agreed to the protocol.
        if (AgreementServiceHelper.isAgreeMCenterProtocol())
        {
            AccountService.getInstance().queryDeviceInfo();
        }
    }

    private void setActivity(Activity activity)
    {
        MyCenterLog.debug(TAG, "setActivity");
        // Clearing the old reference first means it no longer returns its activity after being
        // replaced.
        if (mActivityWeakReference != null)
        {
            mActivityWeakReference.clear();
        }
        mActivityWeakReference = new WeakReference<>(activity);
    }

    private void signInResultHandler(int statusCode, @Nullable AuthHuaweiId authHuaweiId)
    {
        MyCenterLog.debug(TAG, "signInResultHandler statusCode: " + statusCode);
        // Both conditions are needed: a 0 status with a null account counts as failure and takes
        // the else branch.
        if (statusCode == 0 && authHuaweiId != null)
        {
            CommonPreferences.getInstance().putBoolean("log_in_key",
                    true);
            CommonPreferences.getInstance().putBoolean("login_status_key",
                    true);
            setAccountInfo(authHuaweiId);
        }
        else
        {
            // 20007 comes from cancelLoginFlow and 3009 from notifyLogout. Both keep
            // login_status_key, so a cancel or logout does not clear the stored login state that a
            // real failure clears.
            if (statusCode != 20007
                && statusCode != 3009)
            {
                CommonPreferences.getInstance().remove(
                    "login_status_key");
            }
            // On failure only the installed HMS version is logged, to go with the status logged by
            // the caller.
            MyCenterLog.info(TAG, "hms version name: " + PackageUtils.getVersionName(AppContext.getContext(),
                HmsPackageHelper.getInstance().getHmsPackageName()));
        }
    }

    private void signInSuccessCallbackHandler(@NonNull AccountInfoCallback callback,
        AuthHuaweiId authHuaweiId)
    {
        MyCenterLog.info(TAG, "signInSuccessCallbackHandler");

        // A stored account with a non-empty access token wins over the new authHuaweiId. Only when
        // the account is missing or has no token is the new one written and read back.
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if ((accountInfo == null || TextUtils.isEmpty(accountInfo.getAccessToken()))
            && authHuaweiId != null)
        {
            setAccountInfo(authHuaweiId);
            accountInfo = AccountService.getInstance().getAccountInfo();
        }

        // A null account here, for example after setAccountInfo rejected empty country codes,
        // becomes 3000 for the caller.
        if (accountInfo != null)
        {
            callback.onAccountInfo(0, accountInfo);
        }
        else
        {
            MyCenterLog.info(TAG, "signInSuccessCallbackHandler signIn success but accountInfo " + "is null.");
            callback.onAccountInfo(3000, null);
        }
    }

    private void silentLoginFailHandler(int loginMode, int statusCode, String statusMsg,
        @NonNull AccountInfoCallback callback)
    {
        // Login mode selects the recovery strategy. Mode 10 never opens a page, mode 20 uses the
        // start-flow handlers chosen by device type, and any other value uses the login-flow
        // handler with its throttling and preconditions.
        String logInfo =
            "silentLoginFailHandler, silent sign in fail. loginMode: " + loginMode
                + " statusMsg: " + statusMsg;
        MyCenterLog.debug(TAG, logInfo);
        if (loginMode == 10)
        {
            // The caller is answered before the report, and mode 10 stops here with no sign-in
            // page.
            callback.onAccountInfo(statusCode, null);
            report(statusCode, logInfo, "silentLoginFailHandler");
        }
        else if (loginMode == 20)
        {
            if (HuaweiDeviceChecker.isHuaweiDevice())
            {
                // On Huawei devices fewer codes lead to the page. Example: 2007 in mode 20 returns
                // 2007 on a Huawei device but opens the sign-in page on other devices.
                startFlowSilentLoginFailedHandler(statusCode, statusMsg, callback);
            }
            else
            {
                startFlowMultiSilentLoginFailedHandler(statusCode, statusMsg, callback);
            }
        }
        else
        {
            loginFlowSilentLoginFailedHandler(statusCode, statusMsg, callback);
        }
    }

    private void startFlowMultiSilentLoginFailedHandler(int statusCode, String statusMsg,
        @NonNull AccountInfoCallback callback)
    {
        String logInfo = "startFlowMultiSilentLoginFailedHandler, silent sign in fail." + " statusMsg: " + statusMsg;
        // Broader set for non-Huawei devices, with no throttling of 2007 and no account
        // precondition, unlike loginFlowSilentLoginFailedHandler.
        switch (statusCode)
        {
            case 2001:
            case 2002:
            case 2004:
            case 2007:
            case 3000:
            case 907135003:
            {
                startFlowStartAuthSignIn(callback);
                break;
            }
            default:
            {
                callback.onAccountInfo(statusCode, null);
                break;
            }
        }
        MyCenterLog.info(TAG, logInfo);
    }

    /**
     * Called when silent login fails.
     * 1. Use the startFlowStartAuthSignIn HMS Core login mode of process.
     * 2. Callback the login results to the upper client.
     */
    private void startFlowSilentLoginFailedHandler(int statusCode, String statusMsg,
        @NonNull AccountInfoCallback callback)
    {
        String logInfo = "startFlowSilentLoginFailedHandler, silent sign in fail. statusMsg: " + statusMsg;
        switch (statusCode)
        {
            case 2002:
            case 2004:
            case 3000:
            {
                startFlowStartAuthSignIn(callback);
                break;
            }
            default:
            {
                callback.onAccountInfo(statusCode, null);
                break;
            }
        }
        MyCenterLog.info(TAG, logInfo);
    }

    private void startFlowStartAuthSignIn(@NonNull AccountInfoCallback callback)
    {
        // Goes straight to ExecAuthSignInTM, skipping the account check that LoginFlowAuthSignInTM
        // adds.
        mExecAuthSignInTM.request((stCode, stMsg, authHuaweiId) ->
            startFlowAuthSignInResult(callback, stCode, stMsg, authHuaweiId));
    }

    private void startFlowStartEasyAuthSignIn(@NonNull AccountInfoCallback callback)
    {
        mExecEasyAuthSignInTM.request((stCode, stMsg, authHuaweiId) ->
            startFlowEasyAuthSignInResult(callback, stCode, stMsg, authHuaweiId));
    }

    /**
     * Starts the account login flow and passes its result to the callback.
     */
    private void startLoginFlow(@Nullable String startText,
        @Nullable LoginFlowListener loginFlowResultCallback)
    {
        // The flow manager is reset before each request; the result arrives later through
        // accountLoginFlowResult or cancelLoginFlow.
        AutoLoginFlowManager.getInstance().reset();
        mLoginFlowRequestTM.request((stCode, stMsg, Result2) ->
            loginFlowFinished(startText, loginFlowResultCallback, stCode, stMsg, Result2));
    }

    private void loginFlowFinished(String startText, LoginFlowListener loginFlowResultCallback, int statusCode, String statusMessage, Integer integer)
    {
        MyCenterLog.info(TAG, "startLoginFlow flowFinished statusCode: " + statusCode);
        // The failure toast is limited to guest mode on Huawei devices; in any other case only the
        // listener hears the result.
        boolean needShowStartText = AccountService.getInstance().isGuestMode() && HuaweiDeviceChecker.isHuaweiDevice();
        if (!TextUtils.isEmpty(startText) && needShowStartText)
        {
            checkStatusCode(startText, statusCode);
        }
        if (loginFlowResultCallback != null)
        {
            loginFlowResultCallback.onResult(statusCode);
        }
    }

    private void silentSignInResult(@NonNull AccountInfoCallback callback, int loginMode,
        int statusCode, String statusMsg, AuthHuaweiId authHuaweiId)
    {
        // A 0 status with a null account is still sent to signInSuccessCallbackHandler, which
        // falls back to the stored account or 3000.
        if (statusCode == 0)
        {
            MyCenterLog.debug(TAG, "startSilentSignIn result success");
            signInSuccessCallbackHandler(callback, authHuaweiId);
        }
        else
        {
            MyCenterLog.info(TAG, "startSilentSignIn result fail:" + statusCode);
            silentLoginFailHandler(loginMode, statusCode, statusMsg, callback);
        }
    }

    public void accountLoginFlowResult(int statusCode)
    {

        // The login flow's listener is answered first; only then are pending sign-in requests
        // cancelled with the same code.
        mLoginFlowRequestTM.onRequestFinished(statusCode,
            "Account Login Flow Finished.", null);
        clearSignInResultCallback(statusCode);
        MyCenterLog.info(TAG, "accountLoginFlowResult: " + statusCode);
    }

    /*
     * Passes sign-in result to the listener.
     */
    public void handleTimedSuccess(long startTime, Disposable disposable,
        String timeoutName, int timeout, String logMsg,
        CachedRequestManager.ResultListener<AuthHuaweiId> resultListener,
        AuthHuaweiId authHuaweiId)
    {
        // Public entry used by the success listener in execSilentSignIn; it adds no logic of its
        // own.
        handleSignInSuccess(startTime, disposable, timeoutName, timeout, logMsg,
            resultListener, authHuaweiId);
    }

    /**
     * Finishes the pending login flow and sign-in requests with a cancel status.
     */
    public void cancelLoginFlow()
    {
        // All four use 20007, which signInResultHandler treats as keeping login_status_key and
        // checkStatusCode treats as needing no toast. mEasySilentSignInTM and
        // mExecEasyAuthSignInTM are not finished here.
        mLoginFlowRequestTM.onRequestFinished(20007,
            "cancelLoginFlow", null);
        mSilentSignInTM.onRequestFinished(20007,
            "cancelLoginFlow", null);
        mLoginFlowAuthSignInTM.onRequestFinished(20007,
            "cancelLoginFlow", null);
        mExecAuthSignInTM.onRequestFinished(20007,
            "cancelLoginFlow", null);
        MyCenterLog.info(TAG, "cancelLoginFlow");
    }

    /**
     * Opens the sign-in page of the given service; returns whether it was started.
     */
    protected boolean execAuthSignIn(HuaweiIdAuthService mAuthService, int signInReqCode)
    {
        // Returns false in three cases: no intent, no tracked activity, or a jump that does not
        // start. The managers turn false into 3006. On true, the result arrives later in
        // onActivityResult under signInReqCode.
        Intent signInIntent = mAuthService.getSignInIntent();
        String methodName = "execAuthSignIn";
        if (mAuthService != authService)
        {
            methodName = "execEasyAuthSignIn";
        }
        if (signInIntent != null)
        {
            Activity activity = getActivity();
            if (activity != null)
            {
                MyCenterLog.info(TAG, StringUtils.formatLocale("%s, jumpForResult: %s", methodName, signInReqCode));
                boolean isSuccess = JumpUtil.jumpInternalForResult(activity,
                    signInIntent, signInReqCode);
                if (!isSuccess)
                {
                    MyCenterLog.info(TAG, methodName + ", jumpForResult, fail");
                }
                return isSuccess;
            }
            else
            {
                MyCenterLog.info(TAG, methodName + ", activity is null");
            }
        }
        else
        {
            MyCenterLog.info(TAG, methodName + ", intent is null.");
        }
        return false;
    }

    @Nullable
    protected Activity getActivity()
    {
        // Null before any activity was seen, after onAllActivityDestroyed, or once the tracked
        // activity has been garbage collected.
        if (mActivityWeakReference != null)
        {
            return mActivityWeakReference.get();
        }
        return null;
    }

    public boolean getIsLimitOaid()
    {
        return isLimitOaid;
    }

    public String getOaidString()
    {
        return oaid;
    }

    /**
     * Checks whether all login processes are complete.
     */
    public boolean isLoginFlowFinished()
    {
        // True when mLoginFlowRequestTM reports idle, so it reflects only the account login flow
        // and not the sign-in managers.
        return mLoginFlowRequestTM.isIdle();
    }

    public void logOut()
    {
        MyCenterLog.debug(TAG, "logOut...");
        // After the stored account is set to null, pending silent sign-ins are finished with 3009
        // on the main thread, the same thread the timeout timer uses.
        mSilentSignInTM.clearCache();
        AccountService.getInstance().setAccountInfo(null);
        ThreadUtil.runOnMainThread(this::notifyLogout);
    }

    @Override
    public void onActivityCreate(@NonNull Activity activity)
    {
        MyCenterLog.debug(TAG, "onActivityCreate: " + activity.getClass().getSimpleName());
        setActivity(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        MyCenterLog.debug(TAG, "onActivityResult, requestCode = " + requestCode);
        CachedRequestManager<AuthHuaweiId> requestTm;
        // Codes other than the two sign-in page codes are ignored. resultCode is not checked here;
        // success or failure is read from the intent itself.
        switch (requestCode)
        {
            case AUTH_SIGN_IN_REQ_CODE:
                requestTm = mExecAuthSignInTM;
                break;
            case AUTH_EASY_SIGN_IN_REQ_CODE:
                requestTm = mExecEasyAuthSignInTM;
                break;
            default:
                return;
        }
        authSignInResultHandler(requestTm, data);
    }

    @Override
    public void onActivityResume(@NonNull Activity activity)
    {
        MyCenterLog.debug(TAG, "onActivityResume: " + activity.getClass().getSimpleName());
        // Replaced only when it differs, so resuming the same activity keeps its existing
        // reference.
        if (getActivity() != activity)
        {
            setActivity(activity);
        }
    }

    @Override
    public void onAllActivityDestroyed()
    {
        MyCenterLog.debug(TAG, "onAllActivityDestroy");
        // Logging out comes first, then the reference is dropped, so getActivity returns null
        // until the next onActivityCreate or onActivityResume.
        logOut();
        if (mActivityWeakReference != null)
        {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
        }
    }

    /**
     * Signs out of the HUAWEI ID and clears the cached silent sign-in result.
     */
    void signOut(@NonNull SignOutCallback signOutCallback)
    {
        MyCenterLog.info(TAG, "signOut");
        mSilentSignInTM.clearCache();

        // Only the full-scope service is signed out; easyAuthService keeps its state.
        authService.signOut().addOnSuccessListener(aVoid ->
        {
            MyCenterLog.info(TAG, "signOut success");
            signOutCallback.onSignOutResult(Status.SUCCESS);
        }).addOnFailureListener(e ->
        {
            // Failures are turned into a Status the same way as sign-in failures, 3005 for
            // non-ApiException errors.
            Status status = exception2Status(e);
            MyCenterLog.info(TAG, "signOut onFailure " + status);
            signOutCallback.onSignOutResult(status);
        });
    }

    public void startEasySilentSignIn(@NonNull AccountInfoCallback callback)
    {
        // Goes through the easy path: easy silent sign-in first, then on any failure the easy
        // sign-in page.
        mEasySilentSignInTM.request(
            (stCode, stMsg, authHuaweiId) -> startEasySilentSignInResult(callback,
                stCode, stMsg, authHuaweiId));
    }

    /**
     * Starts the login flow, asking in a dialog first when needed.
     * Returns false if the dialog was shown instead.
     */
    public boolean startLoginFlow(@Nullable String startText, boolean isNeedDialog,
        @Nullable LoginFlowListener listener)
    {
        MyCenterLog.info(TAG, "startLoginFlow isNeedDialog: " + isNeedDialog);

        Activity activity = getActivity();
        // The dialog needs a Huawei device, guest mode and issue country "CN". It is also skipped
        // when the current activity is not a FragmentActivity, in which case the flow starts
        // directly.
        boolean isShowDialog =
            HuaweiDeviceChecker.isHuaweiDevice() && AccountService.getInstance().isGuestMode()
                && "CN".equals(GrsUtil.getInstance().getIssueCountryCode());

        if (isNeedDialog && isShowDialog && activity instanceof FragmentActivity)
        {
            // Posted before the dialog is shown, for RxBus subscribers.
            RxBus.getInstance().post(new DialogEvent(false));
            AccountDialogUtil.showBasicServiceLoginDialog((FragmentActivity) activity,
                new DialogClickListener()
                {
                    @Override
                    public void onPositiveClick(View view)
                    {
                        // 12000 and 12001 are used only for reporting the two buttons; the
                        // negative button also sends 12001 to the listener without starting the
                        // flow.
                        report(12000,
                            "showBasicServiceLoginDialog onPositiveClick", "startLoginFlow");
                        startLoginFlow(startText, listener);
                    }

                    @Override
                    public void onNegativeClick(View view)
                    {
                        report(12001,
                            "showBasicServiceLoginDialog onNegativeClick", "startLoginFlow");
                        if (listener != null)
                        {
                            listener.onResult(12001);
                        }
                    }
                });
            // False means the flow has not started yet; the listener still gets a result from
            // either dialog button.
            return false;
        }

        startLoginFlow(startText, listener);
        return true;
    }

    public boolean startLoginFlow(@Nullable LoginFlowListener listener)
    {
        // Default entry: uses the standard failure tip as toast text and allows the dialog.
        return startLoginFlow(ResourceUtil.getString(
            R.string.mc_login_flow_failed_tip), true, listener);
    }

    /**
     * Starts silent login.
     * <p>
     * Attempts a silent login in the background without displaying the login screen.
     */
    protected void startSilentSignIn(boolean forceRefresh, int loginMode,
        @NonNull AccountInfoCallback callback)
    {
        // Passes loginMode as a string along with forceRefresh. SilentSignInTM.executeRequest
        // compares the string it receives with "20" to pick the shorter timeout, and the int
        // loginMode is captured separately for silentLoginFailHandler.
        mSilentSignInTM.addRequest(forceRefresh, String.valueOf(loginMode),
            (stCode, stMsg, authHuaweiId) -> silentSignInResult(callback, loginMode,
                stCode, stMsg, authHuaweiId));
    }

    private void fetchOaid()
    {
        try
        {
            // A blocking call, which is why getOAID runs it on an io thread. An IOException leaves
            // oaid and isLimitOaid unchanged, so the next silent sign-in tries again.
            AdvertisingIdClient.Info adInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext());
            if (adInfo != null)
            {
                // Both the local fields and ReportManager get the same values, so getOaidString
                // and reporting agree.
                isLimitOaid = adInfo.isLimitAdTrackingEnabled();
                oaid = adInfo.getId();
                ReportManager.getInstance().setOAID(oaid);
                ReportManager.getInstance().setIsOaidTracking(isLimitOaid);
            }
            else
            {
                MyCenterLog.info(TAG, "getOAID is null");
            }
        }
        catch (IOException e)
        {
            MyCenterLog.error(TAG, "getOAID Exception: ", e.getMessage());
        }
    }

    private void getOAID()
    {
        // Only an empty or null oaid schedules a lookup; two sign-ins close together can both
        // schedule one before the first finishes.
        if (!TextUtils.isEmpty(oaid))
        {
            MyCenterLog.verbose(TAG, "getOAID have oaid ignore this request");
            return;
        }
        Schedulers.io().scheduleDirect(this::fetchOaid);
    }

    /**
     * Finishes pending silent sign-in requests with the logout status.
     * Runs on the main thread.
     */
    private void notifyLogout()
    {
        // 3009 is one of the two codes for which signInResultHandler keeps login_status_key.
        mSilentSignInTM.onRequestFinished(3009, "logout.", null);
    }

    /**
     * Initializes the HUAWEI ID authorization parameters
     * and creates a HuaweiIdAuthService instance based on the parameters.
     */
    private void initClient()
    {
        List<Scope> scopeList = new ArrayList<>();
        // Each scope comes from a UrlConfig key, so these calls depend on UrlConfig being ready
        // when this class is constructed.
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_COUNTRY")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_SHIPPING_ADDRESS")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_GENDER")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_BIRTHDAY")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_DEVICE")));
        Scope scopeForDeviceRegOrDel = new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_ACCOUNTLIST"));
        scopeList.add(scopeForDeviceRegOrDel);
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_POINT_GROWTH")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_POINT_GROWTH_DETAIL")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_NAME_AND_PHONE")));
        Scope scopeForWalletInfo = HuaweiPay.SCOPE_IAP_QUERY_WALLETINFO;
        scopeList.add(scopeForWalletInfo);
        scopeList.add(HuaweiSns.SCOPE_SNS_READ);
        scopeList.add(HuaweiSns.SCOPE_SNS_FRIENDS_ACCOUNT);
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_AGE_RANGE")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_DEVICE_INFO")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_STATE")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_IDENTITY")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_IDENTITY_ANONYMOUS")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_CTF_TYPE")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_UPDATETIME")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_GET_GUARDIAN_UID")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_GET_GUARDIAN_ACCOUNT")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_CITY")));

        // Unlike initEasyClient, this asks for the access token, which setAccountInfo stores and
        // signInSuccessCallbackHandler checks.
        HuaweiIdAuthParams mAuthParams =
            new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setUid()
                .setAccessToken()
                .setScopeList(scopeList)
                .createParams();
        authService = HuaweiIdAuthManager.getService(AppContext.getContext(), mAuthParams);
    }

    private void initEasyClient()
    {
        // Only country and age range, which match the fields easySignInSuccessCallbackHandler
        // copies besides uid, name and photo.
        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_COUNTRY")));
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_AGE_RANGE")));

        HuaweiIdAuthParams mAuthParams =
            new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setUid()
                .setScopeList(scopeList)
                .createParams();
        easyAuthService = HuaweiIdAuthManager.getService(AppContext.getContext(), mAuthParams);
    }

    private class SilentSignInTM extends CachedRequestManager<AuthHuaweiId>
    {
        private SilentSignInTM(long cacheMillis)
        {
            super("SilentSignInTM", cacheMillis);
        }

        /**
         * Starts a silent sign-in with the full-scope service.
         */
        @Override
        protected void executeRequest(@Nullable String loginModeStr)
        {
            MyCenterLog.debug(TAG, "SilentSignInTM.request...");
            execSilentSignIn(authService, loginModeStr, this::onRequestFinished);
        }

        @Override
        public void onRequestFinished(
            int statusCode, String statusMsg, @Nullable AuthHuaweiId authHuaweiId)
        {
            // The account is stored here before the base class answers the waiting listeners.
            // signInSuccessCallbackHandler reads it back from AccountService, so moving this
            // after super would hand callers a stale or null account.
            signInResultHandler(statusCode, authHuaweiId);
            report(statusCode, statusMsg, "SilentSignInTM requestFinished");
            super.onRequestFinished(statusCode, statusMsg, authHuaweiId);
        }
    }

    private class ExecEasyAuthSignInTM extends CachedRequestManager<AuthHuaweiId>
    {
        private ExecEasyAuthSignInTM()
        {
            super("ExecEasyAuthSignInTM");
        }

        @Override
        protected void executeRequest(@Nullable String starting)
        {
            // The easy page's result comes back through onActivityResult with
            // AUTH_EASY_SIGN_IN_REQ_CODE. If the page cannot open, this manager finishes at once
            // with 3006.
            if (!execAuthSignIn(easyAuthService, AUTH_EASY_SIGN_IN_REQ_CODE))
            {
                onRequestFinished(3006,
                    "ExecEasyAuthSignInTM start auth login failed", null);
            }
        }

        @Override
        public void onRequestFinished(
            int statusCode, String statusMsg, @Nullable AuthHuaweiId authHuaweiId)
        {
            // Reports but, unlike ExecAuthSignInTM, never calls signInResultHandler, so easy
            // results leave AccountService and the login preferences alone.
            report(statusCode, statusMsg, "ExecEasyAuthSignInTM requestFinished");
            super.onRequestFinished(statusCode, statusMsg, authHuaweiId);
        }
    }

    private class ExecAuthSignInTM extends CachedRequestManager<AuthHuaweiId>
    {
        private ExecAuthSignInTM()
        {
            super("ExecAuthSignInTM");
        }

        @Override
        protected void executeRequest(@Nullable String starting)
        {
            MyCenterLog.debug(TAG, "ExecAuthSignInTM.request...");
            // If the page cannot open, the request finishes with 3006 right away; otherwise it
            // stays open until onActivityResult, accountLoginFlowResult or cancelLoginFlow
            // finishes it.
            if (!execAuthSignIn(authService, AUTH_SIGN_IN_REQ_CODE))
            {
                onRequestFinished(3006,
                    "ExecAuthSignInTM start auth login failed", null);
            }
        }

        @Override
        public void onRequestFinished(
            int statusCode, String statusMsg, @Nullable AuthHuaweiId authHuaweiId)
        {
            // As in SilentSignInTM, the account and login preferences are stored before the base
            // class passes the result on.
            signInResultHandler(statusCode, authHuaweiId);
            report(statusCode, statusMsg, "ExecAuthSignInTM requestFinished");
            super.onRequestFinished(statusCode, statusMsg, authHuaweiId);
        }
    }

    private class LoginFlowAuthSignInTM extends CachedRequestManager<AuthHuaweiId>
    {
        private LoginFlowAuthSignInTM()
        {
            super("LoginFlowAuthSignInTM");
        }

        private void startAuthSignIn(boolean hasLoginAccount)
        {
            // The bridge activity is looked up by its class name string in ActivityTracker.
            boolean isExistBridgeActivity = ActivityTracker.getInstance()
                .containsActivityNamed("com.huawei.mycenter.accountkit.activity.AccountBridgeActivity");
            MyCenterLog.info(TAG, "LoginFlowAuthSignInTM startAuthSignIn hasLogin: " + hasLoginAccount
                + " isExistBridgeActivity: " + isExistBridgeActivity);

            // The page opens if either an account exists or the bridge activity is alive.
            // Otherwise the request ends with 3008 and no page is shown.
            if (hasLoginAccount || isExistBridgeActivity)
            {
                // Chains its own onRequestFinished as the listener. ExecAuthSignInTM has already
                // stored the account by then, so this manager adds no storing of its own.
                mExecAuthSignInTM.request(this::onRequestFinished);
            }
            else
            {
                onRequestFinished(3008,
                    "Condition not met", null);
            }
        }

        @Override
        protected void executeRequest(@Nullable String starting)
        {
            MyCenterLog.debug(TAG, "LoginFlowAuthSignInTM.request...");
            // The decision is deferred to the callback that AccountService.hasLoginAccount
            // invokes.
            AccountService.getInstance().hasLoginAccount(this::startAuthSignIn);
        }
    }

    private class EasySilentSignInTM extends CachedRequestManager<AuthHuaweiId>
    {
        private EasySilentSignInTM()
        {
            super("EasySilentSignInTM");
        }

        @Override
        protected void executeRequest(@Nullable String starting)
        {
            MyCenterLog.debug(TAG, "EasySilentSignInTM.request..");
            // Always passes "20", so the easy silent sign-in waits 8 seconds on Huawei devices and
            // 12 elsewhere.
            execSilentSignIn(easyAuthService, String.valueOf(20), this::onRequestFinished);
        }

        @Override
        public void onRequestFinished(
            int statusCode, String statusMsg, @Nullable AuthHuaweiId authHuaweiId)
        {
            // Reports only; easy results are never stored in AccountService.
            report(statusCode, statusMsg, "EasySilentSignInTM requestFinished");
            super.onRequestFinished(statusCode, statusMsg, authHuaweiId);
        }
    }

    private class LoginFlowRequestTM extends CachedRequestManager<Integer>
    {
        LoginFlowRequestTM()
        {
            super("LoginFlowRequestTM");
        }

        /**
         * Starts the login process.
         */
        @Override
        protected void executeRequest(@Nullable String starting)
        {
            MyCenterLog.info(TAG, "startLoginFlow, start login flow...");
            Intent intent = new Intent();
            // The previous activity is preferred as launch context. Without one, the application
            // context is used, and Android then needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            Context context =
                ActivityTracker.getInstance().getPreviousActivity(null);
            if (context == null)
            {
                MyCenterLog.info(TAG, "startLoginFlow, ApplicationContext start login flow...");
                context = AppContext.getContext();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // When the current activity is ThirdInvokeActivity, CLEAR_TOP is added to the bridge
            // intent.
            if (AppUtil.isActivityOfClass(getActivity(), "com.huawei.mycenter.module.open.view.ThirdInvokeActivity"))
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // The flow only launches AccountBridgeActivity; the outcome comes back through
            // accountLoginFlowResult or cancelLoginFlow.
            intent.setClass(context, AccountBridgeActivity.class);
            JumpUtil.jumpInternal(context, intent);
        }

        @Override
        public void onRequestFinished(
            int statusCode, String statusMsg, @Nullable Integer Integer)
        {
            // Listeners are answered before the jump-out report, so the report's outcome does not
            // delay them.
            super.onRequestFinished(statusCode, statusMsg, Integer);
            MyCenterLog.info(TAG, "LoginFlowResultCallback, statusCode: " + statusCode + " statusMsg: " + statusMsg);
            String dialogActionType;
            // Maps the status to a report value: 0 gives "1", 2012 or 7004 gives "2", and anything
            // else, including 20007 from cancelLoginFlow, gives "0".
            if (statusCode == 0)
            {
                dialogActionType = "1";
            }
            else if (statusCode == 2012
                || statusCode == 7004)
            {
                dialogActionType = "2";
            }
            else
            {
                dialogActionType = "0";
            }
            // The jump-out report is sent only after the protocol has been agreed.
            if (isAgreeProtocol())
            {
                ReportManager.getInstance().jumpOutAccount(dialogActionType);
            }
        }
    }

}
