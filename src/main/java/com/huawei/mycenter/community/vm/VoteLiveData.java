/*
 * Holds vote responses; its overrides only call super, but they keep postValue and setValue
 * protected, so only code in this package or subclasses can change the value.
 */
package com.huawei.mycenter.community.vm;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.huawei.mycenter.networkapikit.bean.response.CommunityVoteResponse;

public class VoteLiveData extends LiveData<CommunityVoteResponse> {
    @Override
    protected void postValue(final CommunityVoteResponse value) {
        super.postValue(value);
    }

    @Override
    protected void setValue(final CommunityVoteResponse value) {
        super.setValue(value);
    }

    @Override
    @Nullable
    public CommunityVoteResponse getValue() {
        return super.getValue();
    }
}
