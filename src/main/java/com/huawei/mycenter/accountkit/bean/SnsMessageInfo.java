/*
 * Immutable pair of a state code and a count. The one-argument constructor leaves the count at 0.
 */
package com.huawei.mycenter.accountkit.bean;

public class SnsMessageInfo
{
	public static final int SNS_NOT_RECEIVE = -1;
	private int num;
	private int state;

	public SnsMessageInfo(int state)
	{
		this.state = state;
	}

	public SnsMessageInfo(int state, int num)
	{
		this.state = state;
		this.num = num;
	}

	public int getNum()
	{
		return num;
	}

	public int getState()
	{
		return state;
	}
}
