package com.huawei.hwcloudjs.service.hms;

/*
 * Stand-in for the cloud JS SDK's HMS Core API group, which no registry serves: the API group that pages
 * may ask for by this class's name once it is registered with JsClientApi.registerJsApi.
 */

public class HmsCoreApi {
}
