/*
 * Response for the open user info call, holding a site ID, the guardian account and UID, a display
 * name and an error string.
 */
package com.huawei.mycenter.accountkit.bean.response;

import android.text.TextUtils;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class GetOpenUserInfoResponse extends BaseResponse
{
	public static final int DEFAULT_SITE_ID = 1;

	/**
	 * Stays 1 when the response sets no site ID.
	 */
	private int siteID = DEFAULT_SITE_ID;

	private String guardianAccount;

	private String guardianUID;

	private String displayName;

	private String error;

	@Override
	public boolean isSuccess(){
		// Success means the inherited resultCode is null or "", so any non-empty code, whatever
		// its value, makes the response a failure.
		return TextUtils.isEmpty(resultCode);
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public String getError()
	{
		return error;
	}

	public String getGuardianAccount()
	{
		return guardianAccount;
	}

	public String getGuardianUID()
	{
		return guardianUID;
	}

	public int getSiteID()
	{
		return siteID;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public void setGuardianAccount(String guardianAccount)
	{
		this.guardianAccount = guardianAccount;
	}

	public void setGuardianUID(String guardianUID)
	{
		this.guardianUID = guardianUID;
	}

	public void setSiteID(int siteID)
	{
		this.siteID = siteID;
	}
}
