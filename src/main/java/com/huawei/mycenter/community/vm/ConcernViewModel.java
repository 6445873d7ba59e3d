/*
 * Drives the follow page: followed circles, recommended circles, recommended topics, the
 * followed-post feed and paged creator recommendations, each published on its own LiveData. For
 * guests, some queries return early and others load a public substitute: the full circle list
 * instead of followed circles, and recommended circles directly. refresh resets the paging state
 * and then starts the four page queries. toggleCircleJoin first fetches a risk token through
 * SafetyDetectHelper; either of its callbacks then sends the follow or unfollow request through
 * joinCircle.
 */
package com.huawei.mycenter.community.vm;

import unnamed.AccountService;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.support.api.entity.safetydetect.RiskTokenResponse;
import com.huawei.mycenter.commonkit.util.SafetyDetectHelper;
import unnamed.PostWrapperFactory;
import com.huawei.mycenter.community.model.TopicConverter;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.networkapikit.bean.request.CircleJoinRequest;
import com.huawei.mycenter.networkapikit.bean.request.PostListRequest;
import com.huawei.mycenter.networkapikit.bean.request.RecommendListRequest;
import com.huawei.mycenter.networkapikit.bean.request.TopicListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostListResponse;
import com.huawei.mycenter.networkapikit.bean.response.RecommendListResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.bean.request.RecommendCreatorRequest;
import com.huawei.mycenter.community.bean.response.RecommendCreatorResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractNetworkRequest;
import unnamed.CreatorListViewModel;
import unnamed.MyCenterLog;
import com.huawei.hmf.tasks.Task;
import unnamed.SuccessCallback;

public class ConcernViewModel extends AndroidViewModel {

    /**
     * Chooses queryPostList's strategy: 2 while this is true, 0 afterwards. queryPostList clears
     * it on its first call, and resetPaging clears it as well.
     */
    private boolean isFirstPostQuery = true;
    /**
     * Page cursor for recommended circles. It is post-incremented on every request and set back to
     * 0 by resetPaging.
     */
    private int recCircleCursor = 0;

    /* 推荐创作者: the next page's cursor and the number received since the last refresh */
    private final CreatorListViewModel.CreatorListApi creatorListApi = new CreatorListViewModel.CreatorListApi();
    /**
     * Receives every creator page response, successful or not.
     */
    private final MutableLiveData<RecommendCreatorResponse> recommendCreators = new MutableLiveData<>();
    private int creatorCursor = 0;
    private int creatorTotal = 0;
    private int circleState;

    public ConcernViewModel(@NonNull Application application) {
        super(application);
    }

    /* 推荐话题 */
    private final TopicListApi topicListApi = new TopicListApi();
    /**
     * Holds the converted topic list from queryRecTopic. Nothing is posted here in guest mode.
     */
    private final MutableLiveData<List<RecommendTopicItemInfo>> recommendTopics = new MutableLiveData<>();

    /* 推荐圈子 */
    private final RecommendListApi recommendListApi = new RecommendListApi();
    /**
     * Filled by queryRecCircleOnly. That runs for guests, and for signed-in users only when the
     * followed-post probe comes back empty.
     */
    private final MutableLiveData<List<CircleProfile>> recCircles = new MutableLiveData<>();

    /* 帖子列表 */
    private final PostListApi postListApi = new PostListApi();
    /**
     * Raw responses from queryPostList. The value stays null in guest mode because queryPostList
     * returns before sending.
     */
    private final MutableLiveData<PostListResponse> postList = new MutableLiveData<>();

    /* 个人关注列表 */
    private final UserCircleListApi userCircleListApi = new UserCircleListApi();
    /**
     * Holds only circles whose status is 1. An empty list is posted when the response has no list.
     */
    private final MutableLiveData<List<CircleProfile>> userCircles = new MutableLiveData<>();

    /* 圈子全量列表 */
    private final CircleListApi circleListApi = new CircleListApi();
    /**
     * The full circle list, loaded in place of userCircles for guests.
     */
    private final MutableLiveData<List<Circle>> circleList = new MutableLiveData<>();

    /* 圈子关注、取关 */
    private final FollowCircleApi circleJoinApi = new FollowCircleApi();
    private final MutableLiveData<CircleJoinResponse> circleJoinResult = new MutableLiveData<>();

    /**
     * Common tail of both risk-token callbacks, using strategy 0. riskToken is the fetched token,
     * or an empty string when the fetch failed.
     */
    private void joinCircle(String circleId, String groupId, int action, String riskToken) {
        circleJoinApi.sendWithStrategy(0,
                req -> {
                    req.setRequestCircleId(circleId);
                    req.setRequesetGroupId(groupId);
                    req.setAction(action);
                    req.setRiskToken(riskToken);
                },
                res -> {
                    circleJoinResult.postValue(res);
                    MyCenterLog.info("ConcernViewModel",
                            "joinCircle...code:" + res.getResultCode() + ",msg:" + res.getResultMessage());
                });
    }

    public LiveData<List<Circle>> getCircleList() {
        return circleList;
    }

    public void toggleCircleJoin(CircleProfile circleProfile) {
        final String circleId = circleProfile.getCircleId();
        final String groupId = circleProfile.getGroupID();
        // Inverts the current join status: a status of 0 sends action 1, and a status of 1 sends
        // action 0.
        final int action = 1 - circleProfile.getJoinStatus();
        // The request is sent from whichever callback runs, so the follow change goes out even
        // when the risk token cannot be fetched.
        SafetyDetectHelper.fetchRiskToken(new FollowCircleRiskTokenCallback(circleId, groupId, action),
                new FollowCircleFailureCallback(circleId, groupId, action));
    }

    public void queryPostList(String cursor) {
        if (AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("ConcernViewModel", "queryPostList...isGuestMode:true");
            return;
        }

        // The first call uses strategy 2 and every later call uses 0, until something sets the
        // flag again.
        int apiStrategy = isFirstPostQuery ? 2 : 0;
        postListApi.sendWithStrategy(apiStrategy,
                req -> {
                    // Query range 2 with 10 posts per page. The cursor is passed through
                    // unchanged, and refresh passes null.
                    req.setQueryRange(2);
                    req.setLimit(10);
                    req.setCursor(cursor);
                },
                res -> {
                    MyCenterLog.info("ConcernViewModel", "queryPostList...code:" + res.getResultCode()
                            + ",msg:" + res.getResultMessage());
                    postList.postValue(res);
                });
        // Cleared as soon as the request is handed to the api, not when the answer arrives. A
        // second call made before the first response therefore already uses strategy 0.
        isFirstPostQuery = false;
    }

    public LiveData<List<CircleProfile>> getUserCircles() {
        return userCircles;
    }

    public LiveData<PostListResponse> getPostList() {
        return postList;
    }

    public MutableLiveData<List<CircleProfile>> getRecCircles() {
        return recCircles;
    }

    public MutableLiveData<List<RecommendTopicItemInfo>> getRecommendTopics() {
        return recommendTopics;
    }

    private void queryRecCircleOnly() {
        recommendListApi.sendWithStrategy(0,
                request -> {
                    request.setType("circles");
                    // Post-increment: the request carries the current value and the field moves
                    // on. After a reset, the first call sends 0 and the next sends 1.
                    request.setCursor(recCircleCursor++);
                },
                response -> {
                    List<CircleProfile> circleList = response.getCircleList();
                    MyCenterLog.info("ConcernViewModel", "queryRecCircleOnly...code:" + response.getResultCode()
                            + ",msg:" + response.getResultMessage() + ",size:" + (circleList == null ? 0 : circleList.size()));
                    // The circle list is posted unchanged, even when it is null; the size in the
                    // log line above treats null as 0.
                    recCircles.postValue(response.getCircleList());
                }
        );
    }

    public void queryCircleList() {
        // Strategy 2 with query range 0. Only the response's circle list is posted.
        circleListApi.sendWithStrategy(2,
                request -> request.setQueryRange(0),
                response -> circleList.postValue(response.getCircleList()));
    }

    /**
     * Signed-in users first fetch the first page of followed posts, with the same range and limit
     * as queryPostList. This is only to learn whether any followed posts exist; the response is
     * not posted to postList. Recommended circles are loaded only when that page yields no post
     * wrappers.
     */
    public void queryRecCircle() {
        if (AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("ConcernViewModel", "queryRecCircle...isGuestMode:true");
            queryRecCircleOnly();
            return;
        }

        postListApi.sendWithStrategy(0,
                req -> {
                    req.setQueryRange(2);
                    req.setLimit(10);
                    req.setCursor(null);
                },
                res -> {
                    List<?> list = PostWrapperFactory.createPostWrappers(res.getPostList(), res.getUserGradeInfo(),
                            "CommunityConcernFragment", "FOLLOW");
                    MyCenterLog.info("ConcernViewModel", "queryRecCircle...code:" + res.getResultCode()
                            + ",msg:" + res.getResultMessage() + ",size:" + list.size());
                    // A non-empty feed ends the method, so recCircles keeps its previous value.
                    if (!list.isEmpty()) {
                        return;
                    }

                    queryRecCircleOnly();
                });
    }

    public void queryRecTopic() {
        if (AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("ConcernViewModel", "queryRecTopic...isGuestMode:true");
            return;
        }

        // Strategy 2, topic range 0, up to 20 topics. The topics are converted to
        // RecommendTopicItemInfo before being posted.
        topicListApi.sendWithStrategy(2,
                req -> {
                    req.setTopicQueryRange(0);
                    req.setLimit(20);
                },
                res -> {
                    List<RecommendTopicItemInfo> list = TopicConverter.toRecommendTopics(res.getTopicList());
                    recommendTopics.postValue(list);
                    MyCenterLog.info("ConcernViewModel", "queryRecTopic...code:" + res.getResultCode()
                            + ",msg:" + res.getResultMessage() + ",size:" + list.size());
                });
    }

    public void queryUserCircle() {
        if (AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("ConcernViewModel", "queryUserCircle...isGuestMode:true");
            queryCircleList();
            return;
        }

        MyCenterLog.info("ConcernViewModel", "queryUserCircle...");
        // The account uid is read once, before sending, and the request lambda captures that
        // value.
        final String userId = AccountService.getInstance().getAccountUid();
        userCircleListApi.sendWithStrategy(2,
                req -> {
                    req.setUsersID(userId);
                    req.setLimit(10);
                    req.setCursor(null);
                },
                res -> {
                    List<CircleProfile> list = new ArrayList<>();
                    List<CircleProfile> responseList = res.getCircleList();
                    if (responseList != null) {
                        for (CircleProfile bean : responseList) {
                            // Example: a response with circle statuses 1, 0 and 1 posts a list of
                            // two circles.
                            if (bean.getStatus() == 1) {
                                list.add(bean);
                            }
                        }
                    }
                    userCircles.postValue(list);
                    MyCenterLog.info("ConcernViewModel", "queryUserCircle...code:" + res.getResultCode()
                            + ",msg:" + res.getResultMessage() + ",size:" + list.size()
                            + ",isCache:" + res.isCacheData());
                });
    }

    public void refresh() {
        // resetPaging runs first, so the post query below goes out with strategy 0 and a null
        // cursor. The four queries are started in this order, and each posts to its own LiveData.
        resetPaging();
        queryUserCircle();
        queryRecCircle();
        queryRecTopic();
        queryPostList(null);
    }

    /**
     * Zeroes the recommended-circle cursor and the creator cursor and count, and clears the
     * first-query flag.
     */
    public void resetPaging() {
        recCircleCursor = 0;
        creatorCursor = 0;
        creatorTotal = 0;
        isFirstPostQuery = false;
    }

    public LiveData<RecommendCreatorResponse> getRecommendCreators() {
        return recommendCreators;
    }

    /**
     * The sum of user list sizes from successful creator pages since the last reset.
     */
    public int getCreatorTotal() {
        return creatorTotal;
    }

    /**
     * 0 while the page shows recommended circles instead of followed posts.
     */
    public void setCircleState(int circleState) {
        this.circleState = circleState;
    }

    /**
     * The next page of creators recommended on the follow page; an answer moves the cursor on.
     */
    public void loadCreatorPage() {
        // Strategy 0, up to 20 creators, with the follow page's page type.
        creatorListApi.sendWithStrategy(0,
                req -> {
                    req.setCursor(creatorCursor);
                    req.setLimit(20);
                    req.setPageType(RecommendCreatorRequest.PAGE_TYPE_CONCERN);
                },
                res -> {
                    // Only a successful answer moves the cursor and adds to the total, but
                    // failures are still posted. Example: successful pages of 20 and 7 users leave
                    // the total at 27, with the cursor taken from the second answer.
                    if (res.isSuccess()) {
                        creatorCursor = res.getCursor();
                        creatorTotal += res.getUserInfoList() == null ? 0 : res.getUserInfoList().size();
                    }
                    recommendCreators.postValue(res);
                });
    }

    /**
     * Loads the page again when no post list has arrived yet.
     */
    public void refreshIfNeeded() {
        // The value stays null until the first queryPostList response is posted. In guest mode no
        // post query is sent, so every call here runs refresh again.
        if (postList.getValue() == null) {
            refresh();
        }
    }

    /**
     * Each nested api class binds a request and response type to a relative service path. The
     * public ones are also used by HomeSearchViewModel and PostDetailViewModel.
     */
    private static class RecommendListApi extends AbstractNetworkRequest<RecommendListRequest, RecommendListResponse> {
        public RecommendListApi() {
            super("community/v1/recommendList");
        }
    }

    public static class TopicListApi extends AbstractNetworkRequest<TopicListRequest, TopicListResponse> {
        public TopicListApi() {
            super("community/v1/topicList");
        }
    }

    public static class PostListApi extends AbstractNetworkRequest<PostListRequest, PostListResponse> {
        public PostListApi() {
            super("community/v1/postList");
        }
    }

    public static class FollowCircleApi extends AbstractNetworkRequest<CircleJoinRequest, CircleJoinResponse> {
        public FollowCircleApi() {
            super("community/v1/followCircle");
        }
    }

    /**
     * Holds the circle ids and action until the token fetch fails, then still sends the join
     * request with an empty risk token.
     */
    private class FollowCircleFailureCallback implements Task.OnFailureListener {

        String circleId;
        String groupId;
        int action;

        public FollowCircleFailureCallback(String circleId, String groupID, int action) {
            this.circleId = circleId;
            this.groupId = groupID;
            this.action = action;
        }

        @Override
        public void onFailure(Exception e) {
            // The request is sent before handleFailure runs, so the follow change goes out
            // whatever that call does.
            joinCircle(circleId, groupId, action, "");
            //安全服务异常处理
            SafetyDetectHelper.handleFailure(e);
        }
    }

    /**
     * On a fetched token, sends the join request with it and then calls SafetyDetectHelper.finish.
     */
    private class FollowCircleRiskTokenCallback implements SuccessCallback<RiskTokenResponse> {
        String circleId;
        String groupId;
        int action;

        public FollowCircleRiskTokenCallback(String circleId, String groupId, int action) {
            this.circleId = circleId;
            this.groupId = groupId;
            this.action = action;
        }

        @Override
        public void onSuccess(RiskTokenResponse riskTokenResponse) {
            String riskToken = riskTokenResponse.getRiskToken();
            joinCircle(circleId, groupId, action, riskToken);
            SafetyDetectHelper.finish();
        }
    }
}
