package com.huawei.mycenter.accountkit.export;

import unnamed.AccountApiProvider;
import unnamed.AccountApi;

public class AccountHelper
{
	/**
	 * The provider is asked again on every call, so each helper uses whatever it returns at that
	 * moment.
	 */
	private static AccountApi getAccountService()
	{
		return AccountApiProvider.getAccountApi();
	}

	public static String getAccessToken2()
	{
		return getAccountService().getAccessToken();
	}

	public static Object getAccountInfo2()
	{
		return getAccountService().getAccountInfo();
	}

	public static boolean isGuestMode2()
	{
		return getAccountService().isGuestMode();
	}

	public static void markPushTokenReported()
	{
		getAccountService().setPushTokenReportedCache();
	}
}
