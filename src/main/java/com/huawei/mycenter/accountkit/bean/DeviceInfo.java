/*
 * Mutable holder for two device identifier strings and a device type string, with plain getters
 * and setters and no validation. Every field stays null until it is set.
 */
package com.huawei.mycenter.accountkit.bean;

public class DeviceInfo
{
	private String deviceID;
	private String deviceID2;
	private String deviceType;

	public String getDeviceID()
	{
		return deviceID;
	}

	public String getDeviceID2()
	{
		return deviceID2;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public void setDeviceID(String deviceID)
	{
		this.deviceID = deviceID;
	}

	public void setDeviceID2(String deviceID2)
	{
		this.deviceID2 = deviceID2;
	}

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}
}
