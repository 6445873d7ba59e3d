/*
 * Backs the community search home screen. It loads the full circle list, a short list of topics
 * and the hot search words, sends circle joins, and holds the keyword and a screen state. Every
 * LiveData is a CommunityHookLiveData, typed as ChangeLiveData, so an observer attached after a
 * value was set does not receive that value. The api objects are made once in the constructor, and
 * two of them are reused from ConcernViewModel.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;
import com.huawei.mycenter.networkapikit.bean.response.SearchHotWordsResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.util.ChangeLiveData;

public class HomeSearchViewModel extends AndroidViewModel {

    private ChangeLiveData<String> keyword = new CommunityHookLiveData<>();
    private ChangeLiveData<CircleListResponse> circleListResult = new CommunityHookLiveData<>();
    private ChangeLiveData<CircleJoinResponse> circleJoinResult = new CommunityHookLiveData<>();
    private ChangeLiveData<TopicListResponse> topicResult = new CommunityHookLiveData<>();
    private ChangeLiveData<SearchHotWordsResponse> hotWordsResult = new CommunityHookLiveData<>();
    /**
     * The only value this class ever writes is 1, through resetState.
     */
    private ChangeLiveData<Integer> state = new CommunityHookLiveData<>();

    private CircleListApi circleListApi;
    /**
     * Shares its request type and path with ConcernViewModel, but is a separate instance.
     */
    private ConcernViewModel.FollowCircleApi circleJoinApi;
    private ConcernViewModel.TopicListApi topicListApi;
    private HotWordsApi hotWordsApi;

    public HomeSearchViewModel(@NonNull Application application) {
        super(application);

        circleListApi = new CircleListApi();
        circleJoinApi = new ConcernViewModel.FollowCircleApi();
        topicListApi = new ConcernViewModel.TopicListApi();
        hotWordsApi = new HotWordsApi();
    }

    public ChangeLiveData<CircleListResponse> getCircleListResult() {
        return circleListResult;
    }

    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword, false);
    }

    /**
     * Always sends action 0 with strategy 2. No risk token is set here, whereas
     * ConcernViewModel.joinCircle fetches one first.
     */
    public void joinCircle(String circleId, String groupId) {
        circleJoinApi.sendWithStrategy(2,
                req -> {
                    req.setRequestCircleId(circleId);
                    req.setRequesetGroupId(groupId);
                    req.setAction(0);
                },
                res -> circleJoinResult.postValue(res));
    }

    public ChangeLiveData<TopicListResponse> getTopicResult() {
        return topicResult;
    }

    public ChangeLiveData<SearchHotWordsResponse> getHotWordsResult() {
        return hotWordsResult;
    }

    public ChangeLiveData<CircleJoinResponse> getCircleJoinResult() {
        return circleJoinResult;
    }

    public ChangeLiveData<String> getKeyword() {
        return keyword;
    }

    public ChangeLiveData<Integer> getState() {
        return state;
    }

    public void queryCircleList() {
        // Strategy 2 with query range 0. The whole response is posted, whereas
        // ConcernViewModel.queryCircleList posts only the circle list.
        circleListApi.sendWithStrategy(2,
                request -> request.setQueryRange(0),
                response -> circleListResult.postValue(response));
    }

    public void queryTopics() {
        topicListApi.sendWithStrategy(2,
                req -> {
                    req.setTopicQueryRange(0);
                    // Asks for only 4 topics, against the 20 that ConcernViewModel.queryRecTopic
                    // requests through the same api type.
                    req.setLimit(4);
                },
                res -> topicResult.postValue(res));
    }

    public void queryHotWords() {
        hotWordsApi.sendWithStrategy(2,
                req -> {
                    // Scene "3", category 0, up to 10 hot words, with strategy 2.
                    req.setScene("3");
                    req.setCategory(0);
                    req.setReturnNum(10);
                },
                res -> hotWordsResult.postValue(res));
    }

    public void resetState() {
        state.setValue(1, false);
    }

}
