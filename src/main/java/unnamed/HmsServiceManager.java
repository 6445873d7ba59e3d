package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.util.IapUtils;

import java.util.function.Consumer;

/**
 * The one account service of the app: the sign-in flows of {@link HmsServiceBase}, registered as
 * the "hmsService" activity callbacks.
 */
public final class HmsServiceManager extends HmsServiceBase {
    /**
     * The sign-in mode that the callers use unless they name one: the login flow's mode (the one the
     * token refresh passes too), which falls back to the sign-in page when the silent sign-in fails.
     * Callers that want the silent sign-in alone name mode 10.
     */
    private static final int DEFAULT_LOGIN_MODE = 30;

    /**
     * The wallet page of the account's Huawei coins, opened through the pay kit.
     */
    private static final int HCOIN_WALLET_PAGE = 10051;

    private static final HmsServiceManager INSTANCE = new HmsServiceManager();

    private HmsServiceManager() {
    }

    @RouterProvider
    public static HmsServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in silently, from the cached result unless a refresh is forced.
     */
    public void signIn(boolean forceRefresh, @NonNull AccountInfoCallback callback) {
        signIn(forceRefresh, DEFAULT_LOGIN_MODE, callback);
    }

    public void signIn(boolean forceRefresh, int loginMode, @NonNull AccountInfoCallback callback) {
        startSilentSignIn(forceRefresh, loginMode, callback);
    }

    /**
     * The device ids (deviceID, deviceID2, deviceType as JSON) that HMS Core's account service keeps
     * for this device. That service is not rebuilt here and keeps none: the callback gets an empty
     * text, so the device info stays unset and the ids come from the device itself.
     */
    public void getDeviceInfo(@NonNull Consumer<String> callback) {
        callback.accept("");
    }

    /**
     * The account's Huawei coin balance, which HMS Core's wallet keeps. The wallet is a payment
     * service and is not rebuilt here: it gives no balance, and the callback hears "-1", the value
     * the pages show for an unknown balance.
     */
    public void queryHcoin(@NonNull QueryCallback callback) {
        callback.onQueryFailed("-1");
    }

    public void jump2IapHcoin(@NonNull Activity activity) {
        IapUtils.openIapPage(activity, HCOIN_WALLET_PAGE);
    }

    /**
     * The real-name verification page of HMS Core's account service. That service is not rebuilt here
     * and has no such page: the callback hears the error.
     */
    public void startRealNameVerifyActivity(@NonNull RealNameVerifyCallback callback) {
        callback.onError(new UnsupportedOperationException("no real-name verification page"));
    }
}
