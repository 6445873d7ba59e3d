/*
 * Handles the account-removal broadcast: on ACTION_REMOVE_ACCOUNT it reads the userId extra and
 * asks AccountService whether an account is still logged in, passing a UidCheckCallback. If one
 * still exists nothing changes. Otherwise the account state flags are reset, and only when the
 * broadcast uid matches the cached account uid does it clear local login data, notify logout
 * observers and time out the H5 access token. Other actions and null or empty inputs are logged
 * and ignored.
 */
package com.huawei.mycenter.accountkit.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import unnamed.CommonPreferences;
import unnamed.AccountIdUtils;
import unnamed.AccountService;
import unnamed.H5TokenManager;
import unnamed.HmsServiceManager;
import unnamed.MyCenterLog;
import unnamed.LoginCheckCallback;
import unnamed.HmsLogoutEvent;

public class AccountReceiver extends SafeBroadcastReceiver
{
	private static class UidCheckCallback implements LoginCheckCallback
	{
		private String accountUid;
		public UidCheckCallback(String accountUid)
		{
			this.accountUid = accountUid;
		}

		@Override
		public void onResult(boolean isExist)
		{
			if (isExist)
			{
				MyCenterLog.info("AccountReceiver", "Hms still has account on login, ignore this receiver ");
			}
			else
			{
				// These three flags are set before the uid check, so they change even when the
				// broadcast names another account.
				AccountStateManager.getInstance().setAccountChecked(false);
				AccountStateManager.getInstance().setReserved(true);
				AccountStateManager.getInstance().setVisible(true);

				// An empty uid can never match, so a broadcast without userId never triggers
				// logout; for example uid "a" with cached uid "b" returns here.
				if (TextUtils.isEmpty(accountUid)
						|| !TextUtils.equals(accountUid, AccountService.getInstance().getAccountUid()))
				{
					MyCenterLog.info("AccountReceiver", "Hms uid is empty or not cur account, receiver uid is Empty: "
							+ TextUtils.isEmpty(accountUid) + " memory cache uid is Empty: " + TextUtils.isEmpty(
							AccountService.getInstance().getAccountUid()));
					return;
				}
				// Cache clearing comes first, so observers run after the account ID and login keys
				// are already cleared.
				performLogout();
				AccountLogoutManager.notifyObservers();

				ServiceRouter.getService(H5TokenManager.class, "H5AccessTokenService").setAccessTokenTimeout();
			}
		}
	}

	static void performLogout()
	{
		clearAccountCache();
	}

	private static void clearAccountCache()
	{
		MyCenterLog.info("AccountReceiver", "Hms AccountReceiver loginOut start clean account cache.");
		// Overwrites the stored account ID with "-1" before the login preference keys are removed.
		AccountIdUtils.saveAccountId("-1");
		CommonPreferences.getInstance().remove("log_in_key");
		CommonPreferences.getInstance().remove("login_status_key");
		HmsServiceManager.getInstance().logOut();
		RxBus.getInstance().post(new HmsLogoutEvent());
		// Closes every tracked activity except HomeActivity, leaving the main screen open.
		ActivityTracker.getInstance().finishActivitiesExcept("com.huawei.mycenter.module.main.view.HomeActivity");
		MyCenterLog.info("AccountReceiver", "Hms AccountReceiver loginOut end clean account cache.");
	}


	@Override
	public void onReceiveMsg(Context context, Intent intent)
	{
		String errorMsg;
		if (context == null || intent == null) {
			errorMsg = "Hms context or intent is null";
			MyCenterLog.info("AccountReceiver", errorMsg);
			return;
		}
		String action = intent.getAction();
		if (TextUtils.isEmpty(action)) {
			errorMsg = "Hms action is empty";
			MyCenterLog.info("AccountReceiver", errorMsg);
			return;
		}
		MyCenterLog.debug("AccountReceiver", "onReceiveMsg:" + action);
		if ("com.huawei.hwid.ACTION_REMOVE_ACCOUNT".equals(action))
		{
			String uid = IntentUtil.getStringExtra(intent, "userId");
			AccountService.getInstance().hasLoginAccount(new UidCheckCallback(uid));
		}
	}
}
