/*
 * Keeps the signed-in account state as a lazily created singleton and answers queries on it: uid,
 * token, display name, photo, country codes, child status, device info and guardian data. Guest
 * mode is the main switch: while it is on, the uid, token, name, photo and age-group getters give
 * empty or -1 instead of reading mAccountInfo. Login, child-mode and agreement state are read from
 * the account content provider, with cached preferences as fallback for login. setGuestMode
 * persists the mode, resets country-code and mode caches and posts a UserModeEvent. The uid is
 * also cached in memory and, encrypted, in preferences, so getCacheAccountUid can answer without a
 * current account.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.accountkit.receiver.AccountLogoutManager;
import com.huawei.mycenter.accountkit.bean.DeviceInfo;
import com.huawei.mycenter.accountkit.bean.response.GetOpenUserInfoResponse;
import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.bean.UserModeEvent;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.hms.network.restclient.anno.FieldMap;
import com.huawei.hms.network.restclient.anno.FormUrlEncoded;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.router.annotation.Singleton;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.UriSafeUtil;

import java.util.Map;

@RouterService
public class AccountService implements AccountInfoService {
    private static final String TAG = "AccountService";

    private static final String CONTENT_HAS_LOGIN_URL = "content://com.huawei.hwid.api.provider/has_login";
    public static final String EXTRA_HASLOGIN = "hasLogin";

    /**
     * Zero-length array used only as the monitor for the double-checked creation in getInstance.
     */
    private static final byte[] SYNC_LOCK = new byte[0];

    private static final int CHILD_MODE_ON = 1;

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile AccountService sInstance = null;

    /**
     * Current account, null when none is set; read by the getters without locking.
     */
    private volatile AccountInfo mAccountInfo;

    private DeviceInfo deviceInfo;

    private volatile boolean isGuestMode = false;
    private volatile boolean isLoginFlow = false;

    private GetOpenUserInfoResponse mOpenUserInfo;

    /**
     * Last known uid, empty when unknown; setAccountInfo(null) does not reset it.
     */
    private volatile String mCacheAccountUid = "";

    @Singleton
    public static AccountService getInstance() {
        // The unlocked test skips the lock once the instance exists; the second test under the
        // lock stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (SYNC_LOCK) {
                if (sInstance == null) {
                    sInstance = new AccountService();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void hasLoginAccount(@Nullable LoginCheckCallback callback) {
        MyCenterLog.e(TAG, "Hms hasLoginHWAccount start check");
        // The provider query runs on RxJava's io scheduler, so the callback is invoked on a
        // background thread, not the caller's.
        Schedulers.io().scheduleDirect(() -> checkLoginStatus(callback));
    }

    @Override
    @Nullable
    public String getServiceCountryCode() {
        return getCountry(true);
    }

    @Override
    @Nullable
    public String getRegCountry() {
        return getCountry(false);
    }

    @Nullable
    public String getUserPhotoUrl() {
        if (isGuestMode()) {
            return "";
        }
        return mAccountInfo != null ? mAccountInfo.getPhotoUrl() : "";
    }

    public boolean isChildAccount() {
        // True only for flag 2; guest mode or no account give -1, so both report false.
        return getAgeGroupFlag() == 2;
    }

    private int getAgeGroupFlag() {
        if (isGuestMode()) {
            return -1;
        }
        return mAccountInfo != null ? mAccountInfo.getAgeGroupFlag() : -1;
    }

    @Override
    @Nullable
    public String getAccountUid() {
        if (isGuestMode()) {
            return "";
        }
        // With no account this gives null rather than empty; getCacheAccountUid uses
        // TextUtils.isEmpty, so it treats both alike.
        return mAccountInfo != null ? mAccountInfo.getAccountUserId() : null;
    }

    @Override
    public boolean isChildAccountOrKidMode() {
        return isChildAccountOrKidMode(true);
    }

    /**
     * 判断是否为童锁或者儿童账号
     * @param checkAgeGroup 儿童模式开关关时，是否继续判断账号是否为儿童账号 true 是， false 否
     * @return true: 是童锁或者儿童账号 false: 不是童锁或者非儿童账号
     */
    public boolean isChildAccountOrKidMode(boolean checkAgeGroup) {
        // Device kids mode gives true whatever checkAgeGroup is; otherwise checkAgeGroup picks
        // between the in-memory age group flag and a synchronous child_mode_on provider query on
        // the calling thread.
        if (PhoneDeviceInfo.isKidsMode()) {
            MyCenterLog.e(TAG, "isChildAccountOrKidMode is kids mode.");
            return true;
        }
        if (checkAgeGroup) {
            return isChildAccount();
        }

        return queryChildMode(AppContextHolder.getContext());
    }

    /**
     * Opens HMS Core's account centre, where the account's details such as its shipping addresses are kept.
     */
    public void openAccountCenter(Activity activity) {
        Intent intent = new Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS");
        intent.setPackage(HmsPackageHelper.getInstance().getHmsPackageName());
        intent.putExtra("channel", 20000006);
        JumpUtil.jumpInternal(activity, intent);
    }

    @Override
    @Nullable
    public String getAccessToken() {
        if (isGuestMode()) {
            return "";
        }
        return mAccountInfo != null ? mAccountInfo.getAccessToken() : "";
    }

    @Override
    public void setPushTokenReportedCache() {
        PushHelper.reportPushTokenCache();
    }

    @Override
    public boolean isTrackLimited() {
        return HmsServiceManager.getInstance().getIsLimitOaid();
    }

    public void setAccountInfo(@Nullable AccountInfo accountInfo) {
        mAccountInfo = accountInfo;
        // A null account also drops the open user info but keeps mCacheAccountUid and the stored
        // encrypted uid, so getCacheAccountUid still returns the last uid.
        if (accountInfo == null) {
            setOpenUserInfo(null);
        } else {
            if (!TextUtils.isEmpty(accountInfo.getAccountUserId())) {
                mCacheAccountUid = accountInfo.getAccountUserId();
                String encryptUid = CipherHelper.encrypt(mCacheAccountUid);
                // Stored encrypted so getCacheAccountUid can restore the uid when both memory and
                // the current account have none.
                PreferenceManager.getInstance().putStringSync("AES_ENCRYPT_ACCOUNT_ID_V3", encryptUid);
            } else {
                // An account without a uid empties only the memory copy; the stored encrypted uid
                // stays and is decrypted on the next getCacheAccountUid.
                mCacheAccountUid = "";
            }
        }
    }

    @Override
    @Nullable
    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    @Override
    public synchronized boolean isGuestMode() {
        return isGuestMode;
    }

    @Override
    @Nullable
    public String getOaid() {
        return HmsServiceManager.getInstance().getOaidString();
    }

    @Nullable
    public String getDisplayName() {
        if (isGuestMode()) {
            return "";
        }
        return mAccountInfo != null ? mAccountInfo.getDisplayName() : "";
    }

    /**
     * 引导用户登录华为账号
     *
     * @param showForceLoginTip         是否强制弹告知框
     * @param startLoginFlowListener    監聽
     */
    @Override
    public boolean startLoginFlow(@Nullable String forceLoginDialogTitle, boolean showForceLoginTip, LoginFlowListener startLoginFlowListener) {
        return HmsServiceManager.getInstance().startLoginFlow(forceLoginDialogTitle, showForceLoginTip, startLoginFlowListener);
    }

    @Override
    public boolean startLoginFlow(LoginFlowListener startLoginFlowListener) {
        return HmsServiceManager.getInstance().startLoginFlow(ResourceUtil.getString(R.string.mc_login_flow_failed_tip), true, startLoginFlowListener);
    }

    public static boolean queryChildMode(Context context) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.huawei.hwid.api.provider/child_mode_on");
            // An invalid URI reports false without querying.
            if (!UriSafeUtil.isUriValid(uri)) return false;
            cursor = contentResolver.query(uri, null, null, null, null);
            // No row, or no isChildMode column, reports false; only a value equal to CHILD_MODE_ON
            // (1) gives true, so 0 or 2 both count as off.
            if (cursor != null && cursor.moveToFirst()) {
                int mIdx = cursor.getColumnIndex("isChildMode");
                if (mIdx < 0) {
                    MyCenterLog.i(TAG, "getColumnIndex(isChildMode) is -1.");
                    return false;
                }
                int mode = cursor.getInt(mIdx);
                MyCenterLog.i(TAG, "Query childMode success, result is " + mode);
                return mode == CHILD_MODE_ON;
            }
        } catch (Exception e) {
            // Any provider failure is logged and counted as off; the finally closes the cursor on
            // every path, including the early returns.
            MyCenterLog.e(TAG, "get childModeOn from HwIDProvider fail.");
        } finally {
            IoUtils.close(TAG, cursor);
        }

        return false;
    }

    public void setGuestMode(boolean guestMode) {
        MyCenterLog.d(TAG, "setGuestMode guestMode: " + guestMode);
        boolean changed = false;
        boolean preMode = false;
        synchronized (this) {
            // Setting the mode it already has does nothing: nothing is persisted, cleared or
            // posted.
            if (isGuestMode != guestMode) {
                isGuestMode = guestMode;
                changed = true;
                // preMode is the persisted mode from before this change, which can differ from the
                // in-memory flag; e.g. with isGuestMode false and user_mode true stored,
                // setGuestMode(true) sets changed but preMode equals guestMode, so the mode caches
                // are kept while the event is still posted.
                preMode = CommonPreferences.getInstance().getBoolean("user_mode", false);
                CommonPreferences.getInstance().putBoolean("user_mode", isGuestMode);
                MyCenterLog.e(TAG, "user mode changed: " + isGuestMode);
            }
        }

        // The follow-up work runs after the lock is released, using only the local changed and
        // preMode values.
        if (changed) {
            // Entering guest mode resets the account check; if the cached country differs from the
            // ROM issue country, country-code caches are cleared, the ROM code is stored, and
            // GrsHelper.initGrs runs only when the protocol is agreed. Logout observers are then
            // notified.
            if (guestMode) {
                AccountStateManager.getInstance().setAccountChecked(false);
                String romCode = GrsUtil.getInstance().getIssueCountryCode();
                String cacheCode = PreferenceManager.getInstance().getString("country_code_prefer_key", "");
                MyCenterLog.e(TAG, "user mode changed to guest. rom county code: " + romCode + " account county code: " + cacheCode);
                if (!TextUtils.equals(cacheCode, romCode)) {
                    RouterCacheCleaner.clearCountryCodeCache();
                    PreferenceManager.getInstance().putStringSync("country_code_prefer_key", romCode);
                    if (AgreementServiceHelper.isAgreeMCenterProtocol()) {
                        GrsHelper.initGrs(romCode);
                    }
                }

                AccountLogoutManager.notifyObservers();
            }
            if (preMode != guestMode) {
                RouterCacheCleaner.clearUseModeCache();
                AreaCacheManager.clearSelectedArea();
            }
            // Posted on every real change in either direction.
            RxBus.getInstance().post(new UserModeEvent(guestMode));
        }
    }

    private void checkLoginStatus(LoginCheckCallback callback) {
        Context context = AppContextHolder.getContext();
        boolean hasLogin = false;
        // try-with-resources accepts a null cursor and closes any non-null one. No row, or an
        // exception, falls back to the cached log_in_key; a row without the hasLogin column leaves
        // false with no fallback. Only the value 1 counts as logged in.
        try (Cursor cursor = queryLoginAccountSync(context)) {
            if (cursor != null && cursor.moveToFirst()) {
                int hasLoginIdx = cursor.getColumnIndex(EXTRA_HASLOGIN);
                if (hasLoginIdx >= 0) {
                    hasLogin = 1 == cursor.getInt(hasLoginIdx);
                }
            } else {
                hasLogin = hasLoginAccountByAccountManager();
            }
        } catch (Exception e) {
            hasLogin = hasLoginAccountByAccountManager();
        }
        MyCenterLog.e(TAG, "Hms hasLoginHWAccount " + hasLogin);
        if (callback != null) {
            callback.onResult(hasLogin);
        }
    }

    public Cursor queryLoginAccountSync(Context context) {
        Uri uri = Uri.parse(CONTENT_HAS_LOGIN_URL);
        // Null when the URI is rejected; the caller owns any returned cursor and must close it.
        if (!UriSafeUtil.isUriValid(uri)) return null;
        ContentResolver contentResolver = context.getContentResolver();
        return contentResolver.query(uri, null, null, null, null);
    }

    public static boolean hasLoginAccountByAccountManager() {
        // Reads only the cached log_in_key preference, defaulting to false.
        boolean logIn = CommonPreferences.getInstance().getBoolean("log_in_key", false);
        MyCenterLog.e(TAG, "Hms hasLoginAccountByAccountManager, LOG_IN_KEY：" + logIn);
        return logIn;
    }

    @Nullable
    private String getCountry(boolean isServiceCountryCode) {
        // Guest mode always answers with the ROM issue country. Otherwise the order is the
        // account's service or registration country, then country_code_prefer_key, then the ROM
        // issue country; e.g. no account and an empty cache end with the issue country.
        if (isGuestMode()) {
            return GrsUtil.getInstance().getIssueCountryCode();
        } else {
            String country = "";
            if (mAccountInfo != null) {
                country = isServiceCountryCode ? mAccountInfo.getServiceCountryCode() : mAccountInfo.getRegisterCountry();
            }
            if (TextUtils.isEmpty(country)) {
                country = PreferenceManager.getInstance().getString("country_code_prefer_key", "");
            }
            if (TextUtils.isEmpty(country)) {
                MyCenterLog.e(TAG, "getCountry(), country is null, get form grs");
                country = GrsUtil.getInstance().getIssueCountryCode();
            }
            return country;
        }

    }

    public static void queryAccountAgreeUpdateUri(@Nullable Context context, @NonNull AgreeUpdateCallback agreeUpdateCallback, int remainTime) {
        ContentResolver contentResolver;
        Uri uri;
        Cursor cursor = null;
        String message = null;
        // remainTime is the retry budget: each retry passes one less and the call fails with 1001
        // once it drops below zero, so 2 allows queries at 2, 1 and 0 before the call with -1
        // fails.
        if (context == null) {
            message = "Hms queryAccountAgreeUpdateUri context is null";
        } else if (remainTime < 0) {
            message = "Hms queryAccountAgreeUpdateUri retry failed";
        }

        if (message != null) {
            MyCenterLog.e(TAG, message);
            agreeUpdateCallback.onFailure(1001, message);
            return;
        }

        MyCenterLog.i(TAG, "Hms queryAccountAgreeUpdateUri");
        try {
            contentResolver = context.getContentResolver();
            uri = Uri.parse("content://com.huawei.hwid.api.provider/agree_state");
            // An invalid URI leaves cursor null, which goes to the no-row branch with no retry.
            if (UriSafeUtil.isUriValid(uri)) {
                cursor = contentResolver.query(uri, null, null, null, null);
            }
            if (cursor != null && cursor.moveToFirst()) {
                // "-1" is used when the column is absent; the switch sends it to default, which
                // retries.
                String agreeState = "-1";
                int agree_state_idx = cursor.getColumnIndex("agree_state");
                if (agree_state_idx >= 0) {
                    agreeState = cursor.getString(agree_state_idx);
                }
                MyCenterLog.i(TAG, "Hms AGREE_STATE: " + agreeState);
                // Retries come from an unmatched state, state 1 with an empty URI, and any
                // exception; a null agree_state makes the string switch throw
                // NullPointerException, which the catch also turns into a retry. State 0 and no
                // row end without retry.
                switch (agreeState) {
                    case "0":
                        agreeUpdateCallback.onFailure(1000, "not need update account agree");
                        return;
                    case "1":
                        String agree_info_idx = "";
                        int agree_update_uri_idx = cursor.getColumnIndex("agree_update_uri");
                        if (agree_update_uri_idx >= 0) {
                            agree_info_idx = cursor.getString(agree_update_uri_idx);
                        }
                        if (!TextUtils.isEmpty(agree_info_idx)) {
                            agreeUpdateCallback.onSuccess(agree_info_idx);
                        } else {
                            MyCenterLog.e(TAG, "Hms queryAccountAgreeUpdateUri is empty ");
                            queryAccountAgreeUpdateUri(context, agreeUpdateCallback, --remainTime);
                        }
                        return;
                    default:
                        queryAccountAgreeUpdateUri(context, agreeUpdateCallback, --remainTime);
                }
            } else {
                MyCenterLog.e(TAG, "Hms queryAccountAgreeUpdateUri mCursor is null ");
                agreeUpdateCallback.onFailure(-1, String.valueOf(1001));
            }
        } catch (Exception e) {
            MyCenterLog.e(TAG, "Hms queryAccountAgreeUpdateUri Exception");
            // Each retry is a recursive call on the same thread that opens its own cursor; this
            // one is closed by the finally after the call returns.
            queryAccountAgreeUpdateUri(context, agreeUpdateCallback, --remainTime);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void setLoginFlow(boolean loginFlow) {
        isLoginFlow = loginFlow;
    }

    public boolean isLoginFlow() {
        return isLoginFlow;
    }

    @Override
    @Nullable
    public String getCacheAccountUid() {
        if (isGuestMode()) {
            return "";
        }

        // Lookup order: memory copy, then the current account uid, then decrypting
        // AES_ENCRYPT_ACCOUNT_ID_V3.
        if (!TextUtils.isEmpty(mCacheAccountUid)) {
            return mCacheAccountUid;
        }

        // Written to the cache even when null or empty; if the stored value is empty or fails to
        // decrypt, that null or empty is returned.
        mCacheAccountUid = getAccountUid();
        if (TextUtils.isEmpty(mCacheAccountUid)) {
            String encryptUid = PreferenceManager.getInstance().getString("AES_ENCRYPT_ACCOUNT_ID_V3", "");
            if (!TextUtils.isEmpty(encryptUid)) {
                String oldUid = CipherHelper.decrypt(encryptUid);
                if (!TextUtils.isEmpty(oldUid)) {
                    mCacheAccountUid = oldUid;
                }
            }
        }

        return mCacheAccountUid;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void queryDeviceInfo() {
        // Asks only while deviceInfo is null; parseDeviceInfo fills it when the text arrives.
        if (deviceInfo == null) {
            MyCenterLog.e(TAG, "queryDeviceInfo start.");
            HmsServiceManager.getInstance().getDeviceInfo(this::parseDeviceInfo);
        }
    }

    private void parseDeviceInfo(String deviceInfoTxt) {
        // Empty text leaves any earlier deviceInfo in place.
        if (!TextUtils.isEmpty(deviceInfoTxt)) {
            deviceInfo = JsonUtil.parseObjectAs(deviceInfoTxt, DeviceInfo.class);
        }
    }

    public String getGuardianAccount() {
        // Read once into a local so the null check and the read use the same object even if
        // setOpenUserInfo runs in between.
        GetOpenUserInfoResponse openUserInfo = mOpenUserInfo;
        return openUserInfo != null ? openUserInfo.getGuardianAccount() : "";
    }

    public String getGuardianUID() {
        GetOpenUserInfoResponse openUserInfo = mOpenUserInfo;
        return openUserInfo != null ? openUserInfo.getGuardianUID() : "";
    }

    public int getSiteID() {
        GetOpenUserInfoResponse openUserInfo = mOpenUserInfo;
        // 1 when no open user info is set.
        return openUserInfo != null ? openUserInfo.getSiteID() : 1;
    }

    public void setOpenUserInfo(@Nullable GetOpenUserInfoResponse openUserInfo) {
        this.mOpenUserInfo = openUserInfo;
    }

    /**
     * The account server's form API (rest.php): nsp_svc names the service, access_token and
     * request come with it.
     */
    interface AccountFormApi {
        @FormUrlEncoded
        @POST("rest.php")
        Observable<BaseResponse> sendRequest(@FieldMap Map<String, String> form);
    }

    /**
     * Posts an account form request (BaseFromRequest.createFormRequest) to the account server, whose
     * address GRS gives under "accountservice".
     */
    public Observable<BaseResponse> sendRequest(Map<String, String> form) {
        RestClient restClient = RestClientUtil.getRestClientByGrs("accountservice", false);
        // A null client is returned as an error Observable instead of thrown, so the failure
        // reaches the subscriber's onError.
        if (restClient == null) {
            return Observable.error(new IllegalStateException("account server unknown"));
        }
        return restClient.create(AccountFormApi.class).sendRequest(form);
    }
}
