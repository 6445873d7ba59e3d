/*
 * Empty option type; the IM API takes no configuration.
 */
package com.huawei.hms.support.api.im.client;

import com.huawei.hms.api.Api;

public class ImOptions implements Api.ApiOptions.Optional {
}
