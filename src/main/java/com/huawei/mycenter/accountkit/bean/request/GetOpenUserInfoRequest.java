/*
 * Request with no form body that names the service "GOpen.User.getInfo" through getNspSvcParam for
 * the base request class.
 */
package com.huawei.mycenter.accountkit.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseFromRequest;

public class GetOpenUserInfoRequest extends BaseFromRequest
{
	private static final String PARAM_NSP_SVC = "GOpen.User.getInfo";

	@Override
	public String getFormRequestValue()
	{
		return null;
	}

	@Override
	public String getNspSvcParam()
	{
		return PARAM_NSP_SVC;
	}
}
