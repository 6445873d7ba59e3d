package com.huawei.mycenter.accountkit.export;

import com.huawei.mycenter.router.ServiceRouter;

import unnamed.AccountInfoService;

public class AccountHelper
{
	/**
	 * The router is asked again on every call, so each helper uses whatever it returns at that
	 * moment.
	 */
	private static AccountInfoService getAccountService()
	{
		return ServiceRouter.getService(AccountInfoService.class, "accountInfoService");
	}

	public static String getAccessToken()
	{
		return getAccountService().getAccessToken();
	}

	public static Object getAccountInfo()
	{
		return getAccountService().getAccountInfo();
	}

	public static boolean isGuestMode()
	{
		return getAccountService().isGuestMode();
	}

	public static void markPushTokenReported()
	{
		getAccountService().setPushTokenReportedCache();
	}
}
