/*
 * Runs the device activation flow used during device setup and reads the secure settings that say
 * whether setup is still going on. signInAndCheckProtocol signs in, sets up networking for the
 * account's service country and emits whether the account passes the country check.
 * resetDeviceBind zips that result with a key pair and a base bind request, fetches device info
 * when no device id is known, adds base and sign parameters, and sends the bind request. Three
 * static fields are shared by these methods, and reset returns them to their start values.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.network.restclient.dnkeeper.DefaultDNKeeper;
import com.huawei.hms.framework.network.restclient.hwhttp.dns.DNManager;
import com.huawei.mycenter.accountkit.bean.DeviceInfo;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;
import com.huawei.mycenter.networkapikit.bean.request.OOBENoAuthRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeviceBindResponse;
import com.huawei.mycenter.networkapikit.bean.response.MoreOOBEInfoResponse;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.LogTimeUtil;
import com.huawei.mycenter.util.ReflectUtil;

import java.security.KeyPair;

public class OobeUtil {
    private static final String TAG = "OOBEUtil";

    /**
     * Country code the network setup was last done for; initNetworkAndHiAnalytics compares against
     * it, and reset clears it so the next call with a non-null code redoes the setup.
     */
    private static String ianaCountryCode;

    /**
     * Value emitted in place of the country check when isIgnoreLegalProtocol is true.
     */
    private static boolean agreeLegalProtocol = false;

    /**
     * Read when sign-in emits, so changing it before that point decides whether checkProtocol
     * runs.
     */
    private static boolean isIgnoreLegalProtocol = false;

    /**
     * Lets a new flow start with a fresh network setup and with the country check in force.
     */
    public static void reset() {
        ianaCountryCode = null;
        agreeLegalProtocol = false;
        isIgnoreLegalProtocol = false;
    }

    /**
     * setActivePrivilegePage
     *
     * @param context context
     * @param active active
     */
    public static void setActivePrivilegePage(@NonNull Context context, boolean active) {
        // The secure write can throw when the app lacks permission; the failure is only logged and
        // the stored mark stays as it was.
        try {
            // Active is stored as 100 and inactive as 0; needReActive treats only 0 as needing
            // another run.
            Settings.Secure
                .putInt(context.getContentResolver(), "MCActivePrivilegePage", active ? 100 : 0);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "write secure settings permission denied.");
        }
    }

    /**
     * The privilege-page mark that setActivePrivilegePage writes is set back to 0 from outside
     * when the activation has to run again; a missing mark means no.
     */
    public static boolean needReActive(@NonNull Context context) {
        // The -1 default makes a missing key read as false, and a stored 100 reads as false too.
        return Settings.Secure.getInt(context.getContentResolver(), "MCActivePrivilegePage", -1) == 0;
    }

    /**
     * signInAndCheckProtocol
     *
     * @return Observable
     */
    public static Observable<Boolean> signInAndCheckProtocol(Context context) {
        // Taken when the Observable is built, not at subscribe, so the logged time also covers
        // any delay before subscription.
        final long signInStartTime = System.nanoTime();
        // Wraps the callback-based sign-in in an Observable; each callback produces one item or
        // one error, and the emitter is never completed, which suits the zip in resetDeviceBind
        // that takes one item per source.
        return Observable.<AccountInfo>create(emitter -> {
            MyCenterLog.info(TAG, "signIn, start signIn");
            HmsServiceManager.getInstance().signIn(true, 10, (code, signInHuaweiId) -> {
                MyCenterLog.info(TAG, "signIn, onSuccess");
                // After disposal the callback does nothing, so the country setup and the saved
                // preference are skipped as well.
                if (!emitter.isDisposed()) {
                    if (code == 0 && signInHuaweiId != null) {
                        // The network and GRS setup for the service country runs before the item
                        // is emitted, so it is in place before later steps build requests.
                        initNetworkAndHiAnalytics(context, signInHuaweiId.getServiceCountryCode());
                        PreferenceManager.getInstance().putStringSync("country_code_prefer_key",
                            signInHuaweiId.getServiceCountryCode());
                        emitter.onNext(signInHuaweiId);
                    } else {
                        // A zero code with a null account also fails, with its own message, so
                        // either fault ends the stream through onError.
                        if (code != 0) {
                            MyCenterLog.error(TAG, "signIn, onFailed: " + code);
                            emitter.onError(new Throwable("signIn failed, onFailed: " + code));
                        } else {
                            emitter
                                .onError(new Throwable("signIn failed, the signInHuaweiId is null"));
                        }
                    }
                }
            });
        }).observeOn(Schedulers.io()).flatMap(signInHuaweiId -> {
            // observeOn moves this step and everything after it onto an io thread instead of the
            // thread the sign-in callback used.
            LogTimeUtil.logElapsedTime(TAG, "signIn time: ", signInStartTime);
            // Read when sign-in emits, not when the Observable is built.
            if (isIgnoreLegalProtocol) {
                return Observable.just(agreeLegalProtocol);
            }
            return checkProtocol(signInHuaweiId);
        });
    }

    /**
     * resetDeviceBind
     *
     * @param context context
     * @param callback callback
     * @param fromPage fromPage
     * @return Disposable
     */
    public static Disposable resetDeviceBind(Context context, ResponseCallback<DeviceBindResponse> callback, String fromPage) {
        // Zip waits for one sign-in result and one key-pair-and-request pair, each subscribed on
        // an io thread, and joins them with DeviceBindFunction; an error or throw anywhere in the
        // chain goes to the error handler below. Disposing the returned handle stops the chain,
        // and later sign-in callbacks are dropped by their isDisposed check.
        return Observable.zip(signInAndCheckProtocol(context).subscribeOn(Schedulers.io()),
                        zipKeyPairAndRequest(), new DeviceBindFunction(fromPage))
                .flatMap(OobeUtil::queryDeviceInfoIfNeeded)
                .doOnNext(request -> {
                    // Base parameters are set before sign parameters, and both after the optional
                    // device-info query has finished.
                    MyCenterLog.error(TAG, "reset deviceBind requestParam start.");
                    DeviceBindHelp.setBaseParams(TAG, request);
                    DeviceBindHelp.setSignParams(TAG, context, request);
                    MyCenterLog.error(TAG, "reset deviceBind requestParam end.");
                })
                .subscribe(request -> new DeviceBindApi().sendRequest(
                        (RequestCallback<DeviceBindRequest>) target -> target.setRequest(request), callback),
                        error -> {
                    // On failure the caller still gets one call with an empty DeviceBindResponse,
                    // and the error message is reported.
                    MyCenterLog.errorSensitive(TAG, "active zip error: ", error.getMessage());
                    callback.onResponse(new DeviceBindResponse());
                    RightsReportUtils.reportHotaTest("CLICK_HOTA_ABTAIN_INFO_FAIL", error.getMessage());
                });
    }

    /**
     * Passes only when the service country equals the registration country; TextUtils.equals
     * treats two nulls as equal, so an account with neither set passes. Example: service DE and
     * register DE emit true, while service DE and register FR emit false.
     */
    private static Observable<Boolean> checkProtocol(AccountInfo signInHuaweiId) {
        final String serviceCountryCode = signInHuaweiId.getServiceCountryCode();
        final String countryCode = signInHuaweiId.getRegisterCountry();
        MyCenterLog.infoSensitive(TAG, "checkProtocol, serviceCountryCode: ", serviceCountryCode
                + ", countryCode: " + countryCode);
        if (!TextUtils.equals(serviceCountryCode, countryCode)) {
            MyCenterLog.errorSensitive(TAG, "serviceCountryCode is not equals countryCode: ",
                    serviceCountryCode + ":" + countryCode);
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    @NonNull
    private static Observable<DeviceBindRequest> createBaseBindRequest() {
        // The request is built lazily at subscription, on the io thread zipKeyPairAndRequest
        // subscribes it on; the emitter is never completed.
        return Observable.create(emitter -> {
            DeviceBindRequest deviceBindRequest = new DeviceBindRequest();
            deviceBindRequest.setScene(3);
            if (!emitter.isDisposed()) {
                emitter.onNext(deviceBindRequest);
            }
        });
    }

    @NonNull
    private static Observable<DeviceBindRequest> zipKeyPairAndRequest() {
        // The key pair and the base request are produced in parallel on io threads and paired by
        // DeviceBindKeyFunction.
        Observable<KeyPair> keyPairObservable = DeviceBindHelp.createKeyPairObservable(TAG);
        Observable<DeviceBindRequest> deviceBindRequestObservable = createBaseBindRequest();
        return Observable.zip(keyPairObservable.subscribeOn(Schedulers.io()),
                deviceBindRequestObservable.subscribeOn(Schedulers.io()),
                DeviceBindKeyFunction.INSTANCE);
    }

    public static void queryMoreOobeInfo(ResponseCallback<MoreOOBEInfoResponse> moreInfoCallback) {
        // The lambda sets nothing on the request, so its fields stay as the holder creates them.
        new HiAnalyticsCallbackHolder().sendRequest((RequestCallback<OOBENoAuthRequest>) request -> {
        }, moreInfoCallback);
    }

    public static String getRomRegion() {
        // Reads a system property by reflection with an empty default; an empty or missing value
        // falls back to the GRS issue country code.
        String region = ReflectUtil.getString("ro.product.locale.region", "");
        if (TextUtils.isEmpty(region)) {
            MyCenterLog.info(TAG, "getRomRegion, get region error, return grs CountryCode");
            return GrsUtil.getInstance().getIssueCountryCode();
        }
        MyCenterLog.infoSensitive(TAG, "getRomRegion, region: ", region);
        return region;
    }

    /**
     * Setup runs only when the code changes. Example: after reset, a call with DE sets everything
     * up, a second call with DE does nothing, and a call with FR sets up again; a null code right
     * after reset matches the null field and does nothing.
     */
    public static void initNetworkAndHiAnalytics(Context context, String countryCode) {
        MyCenterLog.info(TAG, "initNetworkAndHiAnalytics");
        if (!TextUtils.equals(countryCode, ianaCountryCode)) {
            // Rest clients are allowed without the protocol check and the protocol cache is reset,
            // then the new code is recorded and GRS and DNS are initialised for it.
            RestClientUtil.setIsIgnoreProtocol2GetRestClient(true);
            ComponentManager.getProtocolService().getProtocolCacheManager().reset();
            ianaCountryCode = countryCode;
            GrsHelper.initGrs(countryCode);

            // 初始化DNManager
            DNManager.getInstance().init(context, DefaultDNKeeper.getInstance(context));
        }
    }

    /**
     * Check if oobe is ongoing.
     *
     * @param context context
     * @return true means oobe is ongoing, false oobe completed.
     */
    public static boolean isInOOBE(Context context) {
        ContentResolver resolver = context.getContentResolver();
        boolean isInOOBE = false;
        try {
            // getInt without a default throws when the key is absent, and that case counts as not
            // in setup; any value other than 1 counts as still in setup.
            final int setupComplete = android.provider.Settings.Secure
                    .getInt(resolver, "user_setup_complete");
            MyCenterLog.error(TAG, "isInOOBE, setupComplete: " + setupComplete);
            isInOOBE = (setupComplete != 1);
        } catch (android.provider.Settings.SettingNotFoundException e) {
            MyCenterLog.error(TAG, "isInOOBE, catch SettingNotFoundException");
            return false;
        }
        return isInOOBE;
    }

    /**
     * Returns false only when set_later_complete holds 1; any other value, or a missing key, gives
     * true.
     */
    private static boolean isLaterCompleted() {
        ContentResolver resolver = ApplicationManager.getInstance().getApplicationContext()
                .getContentResolver();
        try {
            int setLaterComplete = android.provider.Settings.Secure
                    .getInt(resolver, "set_later_complete");
            return setLaterComplete != 1;
        } catch (android.provider.Settings.SettingNotFoundException exception) {
            MyCenterLog.error(TAG, "isLaterCompleted settings not found:set_later_complete.");
        }

        // A missing key counts as not completed later
        return true;
    }

    /**
     * Check if android sys is in setting mode
     *
     * @return true: oobe / setting <br>
     *     false: normal use of android sys
     */
    public static boolean isOOBESettingMode() {

        ContentResolver resolver = ApplicationManager.getInstance().getApplicationContext()
                .getContentResolver();
        try {
            // Both provisioned and setup complete must be 1 before the later-complete check
            // decides; any other value gives false, and so does a missing key for either.
            if (android.provider.Settings.Secure.getInt(resolver, "device_provisioned") == 1
                    && android.provider.Settings.Secure.getInt(resolver, "user_setup_complete") == 1) {
                boolean isLaterComplete = isLaterCompleted();
                MyCenterLog.info(TAG, "isOOBESettingMode set_later_complete:" + isLaterComplete);
                return isLaterComplete;
            }
        } catch (android.provider.Settings.SettingNotFoundException exception) {
            MyCenterLog.error(TAG, "isOOBESettingMode settings not found.");
            return false;
        }
        MyCenterLog.info(TAG, "is not OOBESettingMode");
        return false;
    }

    /**
     * open protocol ui
     *
     * @param context ctx
     * @param protocolStyle protocolStyle
     */
    public static void jumpAgreementOrPrivacyStatement(@Nullable Context context, @Nullable String protocolStyle) {
        MyCenterLog.info(TAG, "jumpAgreementOrPrivacyStatement start.");
        String errorReason;
        // A null context only logs; otherwise the jump result is logged at error level whether it
        // succeeded or not.
        if (context == null) {
            errorReason = "jumpAgreementOrPrivacyStatement context is null";
        } else {
            Intent intent = new Intent();
            // An empty style leaves the intent without an action, so the webview activity gets
            // only the extras.
            if (!TextUtils.isEmpty(protocolStyle)) {
                intent.setAction(protocolStyle);
            }
            // 携带从oobe跳转过去的标记
            Bundle data = new Bundle();
            data.putBoolean("policyJumpFromOOBE", true);
            intent.putExtras(data);
            // setClassName with a context targets that activity inside the context's own package.
            intent.setClassName(context, "com.huawei.mycenter.module.webview.view.NoCheckUserModeWebViewActivity");
            boolean res = JumpUtil.jumpInternal(context, intent);
            errorReason = "jumpAgreementOrPrivacyStatement：" + res;
        }
        MyCenterLog.error(TAG, errorReason);
    }

    // Stops the bind flow when the protocol is not agreed, otherwise sets up HiAnalytics
    static DeviceBindRequest checkAgreeAndInitHiAnalytics(String fromPage, Boolean isAgree, DeviceBindRequest request)
            throws Throwable {
        MyCenterLog.info(TAG, "active zip, isAgree: " + isAgree);
        // isAgree is unboxed here, so a null value throws NullPointerException; false is reported
        // and then thrown as IllegalStateException, which ends the stream this runs in with
        // onError.
        if (!isAgree) {
            RightsReportUtils.reportHotaTest("CLICK_HOTA_AGREEMENT_NOT_AGREE", "the oversea account is not argee protocal");
            throw new IllegalStateException("the oversea account is not argee protocal");
        }
        // The HiAnalytics GRS URL query is asynchronous; HiAnalyticsCallback stores the result,
        // and the request is returned without waiting for it.
        RestClientUtil.getGrsUrl("com.huawei.cloud.hianalytics.v2", TAG, "ROOT", new HiAnalyticsCallback());
        HotaReportHelper.setFromPage(fromPage);
        return request;
    }

    /**
     * Passes the request through unchanged after logging.
     */
    static DeviceBindRequest mergeKeyPairAndRequest(KeyPair keyPair, DeviceBindRequest request) throws Throwable {
        MyCenterLog.error(TAG, "deviceBindRequest zip keyPairObservable and requestObservable.");
        return request;
    }

    /**
     * Only an empty device id triggers the device-info query, and the request is passed on either
     * way, after the query callback when a query is made. Parsed info is stored only when the data
     * is non-empty and parses to an object.
     */
    private static Observable<DeviceBindRequest> queryDeviceInfoIfNeeded(final DeviceBindRequest request) {
        final String idValue = DeviceIdService.getInstance().getDeviceId().getIdValue();
        if (TextUtils.isEmpty(idValue)) {
            return Observable.create(emitter -> {
                MyCenterLog.error(TAG, "queryDeviceInfo start.");
                HmsServiceManager.getInstance().getDeviceInfo(data -> {
                    MyCenterLog.error(TAG, "queryDeviceInfo finished.");
                    if (!TextUtils.isEmpty(data)) {
                        DeviceInfo deviceInfo = JsonUtil.parseObjectAs(data, DeviceInfo.class);
                        if (deviceInfo != null) {
                            AccountService.getInstance().setDeviceInfo(deviceInfo);
                            MyCenterLog.error(TAG, "queryDeviceInfo end deviceInfo is not null");
                        }
                    }
                    // Emitted even for empty or unparsable data, so the bind goes on without
                    // device info.
                    emitter.onNext(request);
                });
            });
        } else {
            MyCenterLog.error(TAG, "queryDeviceInfo, has get deviceIdInfo");
            return Observable.just(request);
        }
    }

    /**
     * Receives the grs url of HiAnalytics
     */
    private static class HiAnalyticsCallback implements GrsUrlQueryCallback {
        @Override
        public void onCallBackFail(final int errCode) {
            // A failure only logs, so the ready flag and URL keep their earlier values.
            MyCenterLog.error(TAG, "get HiAnalytics grs url failed: " + errCode);
        }

        @Override
        public void onCallBackSuccess(final String result) {
            MyCenterLog.info(TAG, "get HiAnalytics grs url success");
            // The ready flag is set first and then the URL is stored.
            HiAnalyticsManager.getInstance().setGrsUrlReady(true);
            HiAnalyticsManager.getInstance().setGrsUrl(result);
        }
    }
}
