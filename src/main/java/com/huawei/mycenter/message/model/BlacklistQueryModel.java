package com.huawei.mycenter.message.model;

import com.huawei.mycenter.message.bean.request.QueryBlacklistRequest;
import com.huawei.mycenter.message.bean.response.QueryBlacklistResponse;

import unnamed.AbstractNetworkRequest;

/**
 * Asks the server for one page of the signed-in user's blacklist, from the request's cursor.
 */
public class BlacklistQueryModel extends AbstractNetworkRequest<QueryBlacklistRequest, QueryBlacklistResponse> {
    public BlacklistQueryModel() {
        super("community/v1/queryBlacklist");
    }
}
