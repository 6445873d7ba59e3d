package com.huawei.mycenter.message.model;

import com.huawei.mycenter.message.bean.request.RemoveFromBlackListRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.AbstractNetworkRequest;

/**
 * Takes the request's blackUid off the signed-in user's blacklist.
 */
public class BlacklistRemoveModel extends AbstractNetworkRequest<RemoveFromBlackListRequest, BaseResponse> {
    public BlacklistRemoveModel() {
        super("community/v1/removeBlacklist");
    }
}
