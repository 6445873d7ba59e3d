/*
 * Mutable holder for one user's profile: avatar, user ID, nickname, existence flag, certification
 * type, and light and dark certification image URLs. Fields are set through setters or the ID
 * constructor and read back unchanged; only isCertified derives a value.
 */
package com.huawei.mycenter.accountkit.bean;

public class IMUserInfo
{
	private String avatar;
	private String userID;
	/**
	 * Starts as an empty string rather than null, so getNickName returns "" until it is set;
	 * setNickName can still store null.
	 */
	private String nickName = "";
	private String userIsExist;
	private String certifyType;
	private String certifyImgURL;
	private String darkCertifyImgURL;
	private static final String NOT_CERTIFY = "0";

	public IMUserInfo()
	{
	}

	public IMUserInfo(String userID)
	{
		this.userID = userID;
	}

	public String getAvatar()
	{
		return avatar;
	}

	public String getCertifyImgURL()
	{
		return certifyImgURL;
	}

	public String getCertifyType()
	{
		return certifyType;
	}

	public String getDarkCertifyImgURL()
	{
		return darkCertifyImgURL;
	}

	public String getNickName()
	{
		return nickName;
	}

	public String getUserID()
	{
		return userID;
	}

	public String getUserIsExist()
	{
		return userIsExist;
	}

	public boolean isCertified()
	{
		// The constant is compared first, so a null certifyType counts as certified; for example
		// "0" gives false, while null or "1" gives true.
		return !NOT_CERTIFY.equals(certifyType);
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	public void setCertifyImgURL(String certifyImgURL)
	{
		this.certifyImgURL = certifyImgURL;
	}

	public void setCertifyType(String certifyType)
	{
		this.certifyType = certifyType;
	}

	public void setDarkCertifyImgURL(String darkCertifyImgURL)
	{
		this.darkCertifyImgURL = darkCertifyImgURL;
	}

	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}

	public void setUserID(String userID)
	{
		this.userID = userID;
	}

	public void setUserIsExist(String userIsExist)
	{
		this.userIsExist = userIsExist;
	}
}
