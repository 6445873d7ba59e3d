/*
 * Supplies an access token for web pages by signing the auth service out and then silently signing
 * back in, and caches the result for thirty minutes. A lazily created singleton builds one auth
 * service with a fixed scope list. It subscribes to account-change and user-mode events, and both
 * events clear the cache. initH5AccessToken must run off the main thread; it fills the cache under
 * SYNC_LOCK only when the cache is empty or expired. refreshAccessToken clears and refills the
 * cache, and getAccessToken reads it. When isSupport is false, tokens come from AccountHelper and
 * the cache is bypassed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthAPIManager;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.mycenter.common.bean.UserModeEvent;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.AppMetaDataUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * H5AccessTokenManager
 * <p>
 * 管理H5使用的AccessToken
 */
@RouterService
public final class H5AccessTokenManager implements H5TokenManager {

    private static final String TAG = "H5AccessTokenManager";
    /**
     * Written once inside the SYNC_LOCK double check; volatile so a thread passing the unlocked
     * null check sees a fully built instance.
     */
    private volatile static H5AccessTokenManager sInstance;
    /**
     * Zero-length array used only as a monitor; it guards instance creation, cache filling in
     * initH5AccessToken and cache clearing in setAccessTokenTimeout.
     */
    private static final byte SYNC_LOCK[] = new byte[0];
    /**
     * Manifest meta-data key read by getAppId when isSupport is true.
     */
    private static final String H5_APP_ID_META_NAME = "com.huawei.mycenter.h5.at";
    /**
     * Seconds syncGetAccessToken waits for the whole sign-out and sign-in chain before returning
     * an empty token.
     */
    private static final long TIMEOUT = 15;
    // 是否正在获取token
    private volatile boolean isTokenGeting = false;
    /**
     * Built once in the constructor and shared by every fetch.
     */
    private final HuaweiIdAuthService mAuthService;
    /**
     * Filled lazily by getAppId, with no lock.
     */
    private String mAppId;

    /**
     * Holds the token and the time it was stored; the cache does no locking itself.
     */
    private final AccessTokenCache mAccessToken = new AccessTokenCache();

    /**
     * Private so instances come only from getInstance; both event handlers are delivered on the io
     * scheduler and clear the cache through setAccessTokenTimeout.
     */
    private H5AccessTokenManager() {
        mAuthService = initH5AuthService();

        // 监听账户变化事件
        RxBus.getInstance()
                .registerOn(AccountChangedEvent.class, this::onAccountChanged, Schedulers.io());
        // 监听访客模式变化事件
        RxBus.getInstance().registerOn(UserModeEvent.class, this::onUserModeChanged, Schedulers.io());
    }

    /**
     * Any account change drops the cached token, so the next refresh fetches one for the new
     * account.
     */
    private void onAccountChanged(AccountChangedEvent accountChangedEvent) throws Throwable {
        MyCenterLog.f(TAG, "Consumer AccountChangeEvent setAccessTokenTimeout");
        setAccessTokenTimeout();
    }

    private void onUserModeChanged(UserModeEvent event) throws Throwable {
        MyCenterLog.q(TAG, "Consumer UserModeEvent isGuestMode: " + event.isGuestMode());
        // Only entering guest mode clears the cache; leaving it changes nothing here.
        if (event.isGuestMode()) {
            MyCenterLog.f(TAG, "Consumer UserModeEvent setAccessTokenTimeout");
            setAccessTokenTimeout();
        }
    }

    private HuaweiIdAuthParams createAuthParams(List<Scope> scopeList) {
        // Asks for the uid and an access token on top of the default parameters, limited to the
        // given scopes.
        return new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setUid()
                .setAccessToken()
                .setScopeList(scopeList)
                .createParams();
    }

    @RouterProvider
    public static H5AccessTokenManager getInstance() {
        // The first check avoids the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (SYNC_LOCK) {
                if (sInstance == null) {
                    sInstance = new H5AccessTokenManager();
                }
            }
        }
        return sInstance;
    }

    private HuaweiIdAuthService initH5AuthService() {
        // Seventeen scopes are added, some as fixed strings and others looked up from UrlConfig by
        // key.
        List<Scope> scopeList = new ArrayList<>();
        // 1. 基本帐号信息
        scopeList.add(HuaweiIdAuthAPIManager.HUAWEIID_BASE_SCOPE);
        // 2. 国家码
        scopeList.add(new Scope("https://www.huawei.com/auth/account/country"));
        // 3. 性别
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_GENDER")));
        // 4. 生日
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_BIRTHDAY")));
        // 5. 匿名实名
        scopeList.add(new Scope("https://www.huawei.com/auth/account/realname.anonymous"));
        // 6. 帐号列表
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_ACCOUNTLIST")));
        // 7. 帐号名和手机号
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_NAME_AND_PHONE")));
        // 8. 年龄段
        scopeList.add(new Scope("https://www.huawei.com/auth/account/age.range"));
        // 9. 积分成长
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_POINT_GROWTH")));
        // 10.实名状态
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_STATE")));
        // 11.实名等级
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_LEVEL")));
        // 12.出生日期
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_BIRTH")));
        // 13.实名身份信息
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_IDENTITY")));
        // 14.匿名的实名身份信息
        scopeList.add(
                new Scope(
                        UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_IDENTITY_ANONYMOUS")));
        // 15.证件类型
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_CTF_TYPE")));
        // 16.实名更新时间
        scopeList.add(
                new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_REALNAME_UPDATETIME")));
        // 17. 城市地域信息
        scopeList.add(new Scope(UrlConfig.getInstance().getUrl("SCOPE_ACCOUNT_CITY")));
        // getAppId picks its meta-data key from isSupport, so the sub app id depends on the build
        // flavor and config flag at construction time.
        return initService(getAppId(), scopeList);
    }

    private HuaweiIdAuthService initService(String appId, List<Scope> scopeList) {
        HuaweiIdAuthParams authParams = createAuthParams(scopeList);
        HuaweiIdAuthService service =
                HuaweiIdAuthManager.getService(AppContext.getContext(), authParams);
        try {
            // A failure here is only logged; the service is still returned and used for every
            // fetch.
            service.setSubAppId(appId);
        } catch (ApiException e) {
            MyCenterLog.g(TAG, "initService setSubAppId failed: ", e.getMessage());
        }
        return service;
    }

    private boolean isSupport() {
        // Outside the debug flavor this is always true; in debug it follows the config key, which
        // defaults to true.
        if (BuildTypeUtils.isDebugFlavor()) {
            return ClientCfgProvider.getBoolean("FLAVOR_environment", true);
        }

        return true;
    }

    //同步拿AT
    private String syncGetAccessToken(@NonNull HuaweiIdAuthService authService) {
        // Blocks the caller: the Single signs out first, and only after sign-out succeeds calls
        // silentSignIn. It emits that result's access token, and the token is awaited through a
        // Future for up to TIMEOUT seconds.
        try {
            MyCenterLog.q(TAG, "syncGetAccessToken");
            return Single.<String>create((emitter) -> {
                        MyCenterLog.q(TAG, "syncGetAccessToken, signOut");
                        authService.signOut()
                                .addOnSuccessListener((task) -> {
                                    MyCenterLog.q(TAG, "syncGetAccessToken, silentSignIn");
                                    Task<AuthHuaweiId> signInTask = authService.silentSignIn();
                                    signInTask.addOnSuccessListener((authHuaweiId) -> {
                                                // Each callback checks isDisposed before emitting,
                                                // so nothing is pushed to a disposed subscriber.
                                                if (!emitter.isDisposed()) {
                                                    if (authHuaweiId != null) {
                                                        emitter.onSuccess(authHuaweiId
                                                                .getAccessToken());
                                                    } else {
                                                        // A null result becomes an error, which get rethrows
                                                        // wrapped in ExecutionException.
                                                        emitter.onError(new Throwable(
                                                                "syncGetAccessToken, authHuaweiId is null"));
                                                    }
                                                }
                                            })
                                            .addOnFailureListener((error) -> {
                                                if (!emitter.isDisposed()) {
                                                    emitter.onError((Throwable) error);
                                                }
                                            });
                                }).addOnFailureListener((error) -> {
                                    if (!emitter.isDisposed()) {
                                        emitter.onError((Throwable) error);
                                    }
                                });
                    })
                    .toFuture()
                    .get(TIMEOUT, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException
                | TimeoutException | CancellationException e) {
            // Every failure, timeout included, is logged and turned into an empty string;
            // updateAccessToken treats that as a clear.
            MyCenterLog.g(TAG,
                    "syncGetAccessToken error: " + e.getClass(), e.getMessage());
            return "";
        }
    }

    public String getAccessToken() {
        String token;
        // Unsupported builds take the AccountHelper token directly, without the formatToken step
        // that refreshAccessToken applies.
        if (!isSupport()) {
            token = com.huawei.mycenter.accountkit.export.AccountHelper.getAccessToken();
        } else {
            // Guest mode returns an empty token without reading or changing the cache.
            if (com.huawei.mycenter.accountkit.export.AccountHelper.isGuestMode()) {
                MyCenterLog.q(TAG, "getAccessToken isGuestMode");
                return "";
            }
            MyCenterLog.q(TAG, "getAccessToken");
            // Reads only; an expired entry is cleared and an empty string returned, but no fetch
            // is started.
            token = mAccessToken.getToken();
        }
        return token;
    }

    @Override
    public String getAppId() {
        // Caches the meta-data value; an empty or null result is looked up again on the next call.
        if (TextUtils.isEmpty(mAppId)) {
            String metaName = !isSupport()
                    ? "com.huawei.hms.client.appid" : H5_APP_ID_META_NAME;
            mAppId = AppMetaDataUtil.getAppMetaData(AppContext.getContext(), metaName);
        }
        return mAppId;
    }

    @Override
    public void initH5AccessToken() {
        if (isSupport()) {
            // Throws instead of blocking the main thread for up to TIMEOUT seconds.
            if (ThreadUtil.isMainThread()) {
                throw new IllegalThreadStateException(
                        "You must call this method on a background thread");
            }

            synchronized (SYNC_LOCK) {
                // Checked under the lock, so a second caller that waited out a fetch finds a valid
                // token and skips fetching again.
                if (mAccessToken.isTokenInvalid()) {
                    MyCenterLog.q(TAG, "initH5AccessToken");
                    // 正在获取token
                    isTokenGeting = true;
                    // An empty result from a failed fetch leaves the cache cleared, so the next
                    // call tries again.
                    mAccessToken.updateAccessToken(syncGetAccessToken(mAuthService));
                    // token获取结束
                    isTokenGeting = false;
                }
            }
        }
    }

    public String refreshAccessToken() {
        if (!isSupport()) {
            return TokenManager.formatToken(
                    com.huawei.mycenter.accountkit.export.AccountHelper.getAccessToken());
        }

        MyCenterLog.q(TAG, "refreshAccessToken");
        // If a fetch is in progress, clearing and starting another is skipped.
        if (!isTokenGeting) {
            // Clearing first makes initH5AccessToken fetch even when the cached token is still
            // valid.
            setAccessTokenTimeout();
            initH5AccessToken();
        }

        // Taking the lock makes the read wait until any running fetch has stored its token.
        synchronized (SYNC_LOCK) {
            MyCenterLog.q(TAG, "refreshAccessToken getAccessToken");
            return getAccessToken();
        }
    }

    @Override
    public void setAccessTokenTimeout() {
        // Cleared under the same lock that filling uses, so a clear cannot interleave with a fetch
        // in progress.
        synchronized (SYNC_LOCK) {
            mAccessToken.clear();
        }
    }

    private static class AccessTokenCache {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, thirty minutes.
         */
        private static final long TOKEN_PAST_TIME = 30 * 60 * 1000L;
        private String token = "";
        private long tokenTime = 0L;

        /**
         * After clear, tokenTime is 0, so the elapsed time far exceeds the limit and clear runs
         * again; the token stays empty.
         */
        public String getToken() {
            //token过期
            if ((System.currentTimeMillis() - tokenTime) >= TOKEN_PAST_TIME) {
                MyCenterLog.f(H5AccessTokenManager.TAG,
                        "AccessToken getAccessToken, but AccessToken is timeout");
                clear();
            }
            return token;
        }

        public boolean isTokenInvalid() {
            // Invalid when empty or at least thirty minutes old; a token stored at time t is
            // already invalid at t + 1,800,000 ms.
            return TextUtils.isEmpty(token)
                    || (System.currentTimeMillis() - tokenTime) >= TOKEN_PAST_TIME;
        }

        public void clear() {
            MyCenterLog.f(H5AccessTokenManager.TAG, "AccessToken setAccessTokenTimeout");
            // Resetting to 0 keeps the age check failing until a new token is stored.
            tokenTime = 0L;
            token = "";
        }

        public void updateAccessToken(String newToken) {
            MyCenterLog.q(H5AccessTokenManager.TAG, "AccessToken, updateAccessToken");
            // An empty or null token clears rather than being stored with a fresh timestamp, so a
            // failed fetch never looks valid.
            if (TextUtils.isEmpty(newToken)) {
                clear();
            } else {
                tokenTime = System.currentTimeMillis();
                token = newToken;
            }
        }
    }
}
