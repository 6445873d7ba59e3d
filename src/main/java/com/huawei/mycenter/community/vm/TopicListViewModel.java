/*
 * Runs community searches and posts each answer to a live-data holder. Both the holder and the
 * search client are created lazily on first use and then reused. The needRefresh flag is only
 * stored here, for callers to set and read.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.community.bean.response.CommunitySearchResponse;

import java.util.List;

public class TopicListViewModel extends AndroidViewModel {
    /**
     * Not read anywhere in this class; it carries a refresh request between callers that share
     * this view model.
     */
    private boolean needRefresh = false;

    private CommunityHookLiveData<CommunitySearchResponse> communitySearchLiveData;

    private CommunitySearchClient communitySearchClient;

    public TopicListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the client on the first call and returns the same instance afterwards.
     */
    public CommunitySearchClient getCommunitySearchClient() {
        if (communitySearchClient == null) {
            communitySearchClient = new CommunitySearchClient();
        }
        return communitySearchClient;
    }

    /**
     * Passes every argument into the request as given, including the two filter lists.
     */
    public void searchCommunity(int pageIndex, int pageSize, String keyword, int action, List<Integer> countListFilter, List<Integer> categoryListFilter) {
        CommunitySearchClient client = getCommunitySearchClient();
        // The answer is posted through getCommunitySearchLiveData, so the holder exists even if no
        // one has fetched it yet.
        client.sendWithPolicy(0, request -> {
            request.setPageIndex(pageIndex);
            request.setPageSize(pageSize);
            request.setKeyWord(keyword);
            request.setAction(action);
            request.setSearchCountList(countListFilter);
            request.setCategoryList(categoryListFilter);
        }, response -> getCommunitySearchLiveData().postValue(response));
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Created on first access and reused, so observers and searchCommunity always share one
     * holder.
     */
    public CommunityHookLiveData<CommunitySearchResponse> getCommunitySearchLiveData() {
        if (communitySearchLiveData == null) {
            communitySearchLiveData = new CommunityHookLiveData<>();
        }
        return communitySearchLiveData;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }
}
