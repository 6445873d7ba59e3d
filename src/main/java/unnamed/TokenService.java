/*
 * Refreshes the access token synchronously for a background caller. Holding the instance monitor,
 * the caller creates a fresh ticket object and starts sign-out then sign-in, or only sign-in when
 * no old token is given. It then parks for up to 15 seconds while isTokenRefreshing is set.
 * Whichever side first swaps the ticket to null claims the refresh: the sign-in callback clears
 * the flag and unparks the caller, or the caller treats the claim after its wait as a timeout. In
 * both cases the current token is read back from AccountService.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.support.api.client.Status;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * 刷新Token
 */
@RouterService
public class TokenService implements TokenProvider {
    private static final String TAG = "TokenService";
    /**
     * Declared volatile so that the wait loop sees a clear made by the sign-in callback on any
     * thread.
     */
    private volatile boolean isTokenRefreshing = false;

    /**
     * Holds the ticket of the current refresh; a callback whose ticket was already replaced or
     * cleared does nothing, so a late result from a timed-out refresh cannot wake a later one.
     */
    private final AtomicReference<Object> pendingRefresh = new AtomicReference<>();

    private static final long PARK_SECONDS = 15L;

    @SuppressLint("CheckResult")
    private TokenService() {
    }


    @RouterProvider
    public static TokenService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public boolean isTokenRefreshing() {
        return isTokenRefreshing;
    }

    @Override
    public String freshTokenSync(String oldToken) {
        // Uses a fixed request id of 30.
        return freshTokenSync(30, oldToken);
    }

    /**
     * 同步刷新Token
     * @param requestId request id
     * @param oldToken Outdated token
     * @return token
     */
    @Override
    public String freshTokenSync(int requestId, String oldToken) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        // Only one refresh runs at a time; a caller queued here rechecks the stored token once it
        // gets in.
        synchronized (this) {
            String token = AccountService.getInstance().getAccessToken();
            // If the stored token already differs from the caller's old one, that token is
            // returned without a new sign-in; a null old token always proceeds.
            if (oldToken != null && !TextUtils.isEmpty(token) && !oldToken.equals(token)) {
                MyCenterLog.error(TAG, "freshTokenSync, token is already refresh, return.");
                return token;
            }
            isTokenRefreshing = true;
            final Object ticket = new Object();
            pendingRefresh.set(ticket);

            final Thread thread = Thread.currentThread();
            MyCenterLog.error(TAG, "freshTokenSync, thread name: " + thread.getName() + " id: " + thread.getId());

            if (TextUtils.isEmpty(oldToken)) {
                MyCenterLog.error(TAG, "freshTokenSync, oldToken is empty, not signOut");
                // 游客模式下不刷新
                if (AccountUtils.isGuestMode()) {
                    MyCenterLog.error(TAG, "freshTokenSync, oldToken is empty and guest mode.");
                    isTokenRefreshing = false;
                    return "";
                }
                doSignIn(requestId, thread, ticket);
            } else {
                // 游客模式下不刷新
                if (AccountUtils.isGuestMode()) {
                    MyCenterLog.error(TAG, "freshTokenSync, do signOut、signIn and guest mode.");
                    isTokenRefreshing = false;
                    return "";
                }
                // Sign-in starts from the sign-out callback, whatever status that callback
                // reports.
                HmsServiceManager.getInstance().signOut(status -> onSignOutResult(requestId, thread, ticket, status));
            }

            // 阻塞当前线程，直到刷新完成或超时
            lock();
            // If the sign-in callback ran, it claimed this refresh and cleared the flag. If this
            // refresh is still unclaimed, the wait ran out.
            if (pendingRefresh.compareAndSet(ticket, null)) {
                MyCenterLog.error(TAG, "freshTokenSync, thread has blocked 15s, fresh token timeout!");
                isTokenRefreshing = false;
            }
            return AccountService.getInstance().getAccessToken();
        }
    }

    private void onSignOutResult(int requestId, Thread thread, Object ticket, Status status) {
        MyCenterLog.error(TAG, "freshTokenSync, signOut onResult: " + status.getStatusCode());

        doSignIn(requestId, thread, ticket);
    }

    private void doSignIn(int requestId, Thread thread, Object ticket) {
        HmsServiceManager.getInstance().signIn(false, requestId, (code, info) -> {
            if (pendingRefresh.compareAndSet(ticket, null)) {
                onSignInResult(thread, code, info);
            }
        });
    }

    private void onSignInResult(Thread thread, int status, AccountInfo info) {
        notifyLock(thread);
        MyCenterLog.error(TAG, "freshTokenSync, signIn onResult status " + status);
    }

    private void lock() {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(PARK_SECONDS);
        long remaining;
        // Loops because parkNanos can return early; the remaining time is recomputed on each pass
        // so the total wait stays within 15 seconds.
        while (isTokenRefreshing && (remaining = deadline - System.nanoTime()) > 0) {
            LockSupport.parkNanos(remaining);
        }
    }

    private void notifyLock(Thread thread) {
        // The flag is cleared before unparking so the woken thread stops waiting. An
        // unpark that arrives before the park leaves a permit, so the park returns at once.
        isTokenRefreshing = false;
        LockSupport.unpark(thread);
    }

    static class InstanceHolder {
        static final TokenService INSTANCE = new TokenService();
    }
}
