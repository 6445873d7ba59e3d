package com.huawei.mycenter.accountkit.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.AccountService;
import unnamed.CommonPreferences;
import unnamed.HmsLogoutEvent;

/**
 * S10: the account service's removal broadcast, which the application listens for, logs the app
 * out when it names the signed-in account and the account service no longer holds one; a removal
 * of another account changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountReceiverTest {
    private final List<Object> logouts = new CopyOnWriteArrayList<>();

    /** The account service and its flags are process-wide: later tests start signed out. */
    @After
    public void signOut() {
        AccountService.getInstance().setAccountInfo(null);
        CommonPreferences.getInstance().remove("login_status_key");
    }

    private void signIn(String uid) {
        shadowOf(Looper.getMainLooper()).idle();
        AccountService.getInstance().setGuestMode(false);
        AccountInfo info = new AccountInfo();
        info.setAccountUserId(uid);
        AccountService.getInstance().setAccountInfo(info);
        CommonPreferences.getInstance().putBoolean("login_status_key", true);
        AccountStateManager.getInstance().setAccountChecked(true);
        // The account service itself no longer holds an account: it was removed there.
        CommonPreferences.getInstance().remove("log_in_key");
    }

    private void removeAccount(String uid, BooleanSupplier done) throws InterruptedException {
        Disposable subscription = RxBus.getInstance().register(HmsLogoutEvent.class, logouts::add);
        Intent intent = new Intent("com.huawei.hwid.ACTION_REMOVE_ACCOUNT").putExtra("userId", uid);
        // MyApplication registered the receiver for senders that hold the account service's permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.huawei.android.permission.INNER_RECEIVER");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The account check runs on the IO scheduler.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RxBus.getInstance().unregister(subscription);
    }

    @Test
    public void removalOfTheSignedInAccountLogsOut() throws InterruptedException {
        signIn("uid-1");

        removeAccount("uid-1", () -> !logouts.isEmpty());

        assertEquals(1, logouts.size());
        assertFalse(CommonPreferences.getInstance().contains("login_status_key"));
    }

    @Test
    public void removalOfAnotherAccountKeepsTheLogin() throws InterruptedException {
        signIn("uid-1");

        // Once the account service has answered, the account counts as unchecked again.
        removeAccount("uid-2", () -> !AccountStateManager.getInstance().isAccountChecked());

        assertFalse(AccountStateManager.getInstance().isAccountChecked());
        assertTrue(logouts.isEmpty());
        assertTrue(CommonPreferences.getInstance().getBoolean("login_status_key", false));
    }
}
