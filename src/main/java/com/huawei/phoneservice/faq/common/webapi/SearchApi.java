/*
 * Builds search network requests. Each method joins the address from FaqUtil.getMDaddress with an
 * endpoint constant and passes the given request object to jsonObjectParam as the body. It sets
 * cache mode NETWORK_ONLY and returns the configured FaqRequest typed to the response class.
 */
package com.huawei.phoneservice.faq.common.webapi;

import android.content.Context;

import com.huawei.phoneservice.faq.base.network.FaqBaseWebApi;
import com.huawei.phoneservice.faq.base.network.FaqRequest;
import com.huawei.phoneservice.faq.base.util.FaqUtil;
import com.huawei.phoneservice.faq.common.webapi.request.HotWordRequest;
import com.huawei.phoneservice.faq.common.webapi.request.SearchCompleteRequest;
import com.huawei.phoneservice.faq.common.webapi.response.HotWordResponse;
import com.huawei.phoneservice.faq.common.webapi.response.SearchCompleteResponse;
import com.huawei.phoneservice.faq.common.webapi.webmanager.FaqWebConstants;

public class SearchApi extends FaqBaseWebApi {
    /**
     * Autocomplete request; the reply is parsed as SearchCompleteResponse.
     */
    public FaqRequest<SearchCompleteResponse> searchComplete(Context context, SearchCompleteRequest searchCompleteRequest) {
        return request(FaqUtil.getMDaddress() + FaqWebConstants.SEARCHCOMPLETE, SearchCompleteResponse.class).jsonObjectParam(searchCompleteRequest).cacheMode(FaqRequest.CacheMode.NETWORK_ONLY);
    }

    /**
     * Hot-word request; the only differences from searchComplete are the endpoint, the body type
     * and the response class.
     */
    public FaqRequest<HotWordResponse> searchHotWord(Context context, HotWordRequest hotWordRequest) {
        return request(FaqUtil.getMDaddress() + FaqWebConstants.HOTWORD, HotWordResponse.class).jsonObjectParam(hotWordRequest).cacheMode(FaqRequest.CacheMode.NETWORK_ONLY);
    }

}
