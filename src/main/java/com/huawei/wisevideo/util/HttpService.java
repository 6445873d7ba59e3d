package com.huawei.wisevideo.util;

import com.huawei.hms.framework.network.restclient.Submit;
import com.huawei.hms.framework.network.restclient.annotate.FieldMap;
import com.huawei.hms.framework.network.restclient.annotate.FormUrlEncoded;
import com.huawei.hms.framework.network.restclient.annotate.HeaderMap;
import com.huawei.hms.framework.network.restclient.annotate.POST;
import com.huawei.hms.framework.network.restclient.annotate.QueryMap;
import com.huawei.hms.framework.network.restclient.annotate.Url;
import com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody;

import java.util.Map;

/**
 * The play-URL service: a form post to url with the given headers and query.
 */
public interface HttpService {
    @FormUrlEncoded
    @POST
    Submit<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers,
        @FieldMap Map<String, String> fields, @QueryMap Map<String, String> query);
}
