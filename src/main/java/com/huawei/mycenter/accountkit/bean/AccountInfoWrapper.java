/*
 * Wraps one integer login state code. Only state 1 counts as logged in, and codes 2 through 5 name
 * the failure and account-country cases.
 */
package com.huawei.mycenter.accountkit.bean;

public class AccountInfoWrapper
{
	public static final int LOGIN_SUCCEED = 1;
	public static final int LOGIN_FAILED = 2;
	public static final int LOGIN_ACCOUNT_CHANGE = 3;
	public static final int LOGIN_ACCOUNT_NO_COUNTRY = 4;
	public static final int LOGIN_ACCOUNT_DIFF_COUNTRY = 5;
	private int loginState;

	public AccountInfoWrapper(int state)
	{
		loginState = state;
	}

	public int getLoginState()
	{
		return loginState;
	}

	public boolean isLogin()
	{
		// Any other code, including 3 to 5 or an undefined value, gives false.
		return loginState == LOGIN_SUCCEED;
	}
}
