/*
 * Backs the post-publishing screen with one request path per server call: topic list, circle
 * detail, post detail, circle join, publish, image labelling, topic detail and publish permission.
 * Each public query method passes a lambda to its own client that fills the request from the
 * method's arguments. The response lambda hands the result to a matching live-data holder through
 * updateValue(response, false). The screen reads each result through that holder's getter. Every
 * client and holder is created when the view model is built, and no method here depends on another
 * having run first.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.request.AutoSetLabelsRequest;
import com.huawei.mycenter.networkapikit.bean.request.CircleDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.CircleJoinRequest;
import com.huawei.mycenter.networkapikit.bean.request.PostDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.PublishPermissionRequest;
import com.huawei.mycenter.networkapikit.bean.request.PublishPostRequest;
import com.huawei.mycenter.networkapikit.bean.request.TopicDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.TopicListRequest;
import com.huawei.mycenter.community.bean.response.AutoSetLabelsResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPostResponse;
import com.huawei.mycenter.networkapikit.bean.response.TopicDetailResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.util.ChangeLiveData;

import java.util.Map;

import unnamed.RequestCallback;
import unnamed.ResponseCallback;

public class PublishPostViewModel extends AndroidViewModel {
    /**
     * Receives the result of publishPost; the screen watches it through getPublishPostLiveData.
     */
    private ChangeLiveData<PublishPostResponse> publishPostLiveData = new ChangeLiveData<>();

    private PublishPostClient publishPostClient = new PublishPostClient();

    private ChangeLiveData<TopicListResponse> topicListLiveData = new ChangeLiveData<>();

    /**
     * Uses the topic-list API type nested in ConcernViewModel, the same type RecommendViewModel
     * uses for its recommend feed topics.
     */
    private ConcernViewModel.TopicListApi topicListClient = new ConcernViewModel.TopicListApi();

    private ChangeLiveData<CircleJoinResponse> circleJoinLiveData = new ChangeLiveData<>();

    private ConcernViewModel.FollowCircleApi circleJoinClient = new ConcernViewModel.FollowCircleApi();

    private ChangeLiveData<PostDetailResponse> postDetailLiveData = new ChangeLiveData<>();

    private PostDetailApi postDetailClient = new PostDetailApi();

    private ChangeLiveData<PublishPermissionResponse> publishPermissionLiveData = new ChangeLiveData<>();

    private PublishPermissionClient publishPermissionClient = new PublishPermissionClient();

    private ChangeLiveData<CircleDetailResponse> circleDetailLiveData = new ChangeLiveData<>();

    private CircleDetailClient circleDetailClient = new CircleDetailClient();

    private ChangeLiveData<TopicDetailResponse> topicDetailLiveData = new ChangeLiveData<>();

    private TopicDetailClient topicDetailClient = new TopicDetailClient();

    /**
     * Declared as CommunityHookLiveData rather than ChangeLiveData, so getAutoSetLabelsLiveData
     * exposes that narrower type to the screen.
     */
    private CommunityHookLiveData<AutoSetLabelsResponse> autoSetLabelsLiveData = new CommunityHookLiveData<>();

    private AutoSetLabelsClient autoSetLabelsClient = new AutoSetLabelsClient();

    public PublishPostViewModel(@NonNull Application application) {
        super(application);
    }

    public ChangeLiveData<CircleDetailResponse> getCircleDetailLiveData() {
        return circleDetailLiveData;
    }

    /**
     * The arguments map onto request fields by position, not by name: type becomes the topic query
     * range, topicTitle the cursor and topicNumber the limit. RecommendViewModel, for example,
     * sends range 0, a null cursor and limit 20.
     */
    public void queryTopicList(final int type, final String circleId, final String topicTitle, final int topicNumber) {
        if (topicListClient != null) {
            topicListClient.send((RequestCallback<TopicListRequest>) request -> {
                request.setTopicQueryRange(type);
                request.setTopicCircleID(circleId);
                request.setCursor(topicTitle);
                request.setLimit(topicNumber);
            }, (ResponseCallback<TopicListResponse>) response -> topicListLiveData.updateValue(response, false));
        }
    }

    public void queryCircleDetail(final String circleId) {
        if (circleDetailClient != null) {
            circleDetailClient.send((RequestCallback<CircleDetailRequest>) request -> {
                request.setCircleId(circleId);
            }, (ResponseCallback<CircleDetailResponse>) response -> circleDetailLiveData.updateValue(response, false));
        }
    }

    /**
     * Sends the post id together with queryType, and the answer lands in postDetailLiveData.
     */
    public void queryPostDetail(final String postId, final int queryType) {
        if (postDetailClient != null) {
            postDetailClient.send((RequestCallback<PostDetailRequest>) request -> {
                request.setPostID(postId);
                request.setType(queryType);
            }, (ResponseCallback<PostDetailResponse>) response -> postDetailLiveData.updateValue(response, false));
        }
    }

    /**
     * Passes action through unchanged; this class gives no meaning to its values, so the caller
     * chooses between them.
     */
    public void joinCircle(final String circleId, final String groupId, final int action) {
        if (circleJoinClient != null) {
            circleJoinClient.send((RequestCallback<CircleJoinRequest>) request -> {
                request.setRequestCircleId(circleId);
                request.setRequesetGroupId(groupId);
                request.setAction(action);
            }, (ResponseCallback<CircleJoinResponse>) response -> circleJoinLiveData.updateValue(response, false));
        }
    }

    /**
     * The from argument goes into the request's type field, and the boolean anonymous flag is
     * turned into an int there.
     */
    public void publishPost(final String circleId, final String title, final PostContent postContent, final String from,
            final boolean anonymous) {
        if (publishPostClient != null) {
            publishPostClient.send((RequestCallback<PublishPostRequest>) request -> {
                request.setCircleId(circleId);
                request.setTitle(title);
                request.setPostContent(postContent);
                request.setType(from);
                // The request takes an int, so true is sent as 1 and false as 0.
                request.setAnonymous(anonymous ? 1 : 0);
            }, (ResponseCallback<PublishPostResponse>) response -> publishPostLiveData.updateValue(response, false));
        }
    }

    /**
     * The map is set on the request only when the client runs this lambda, so any change the
     * caller makes before then is sent.
     */
    public void autoSetLabels(final Map<String, String> imageMap) {
        if (autoSetLabelsClient != null) {
            autoSetLabelsClient.send((RequestCallback<AutoSetLabelsRequest>) request -> {
                request.setImageMap(imageMap);
            }, (ResponseCallback<AutoSetLabelsResponse>) response -> autoSetLabelsLiveData.updateValue(response, false));
        }
    }

    public ChangeLiveData<CircleJoinResponse> getCircleJoinLiveData() {
        return circleJoinLiveData;
    }

    /**
     * Sends only the topic id; the answer goes to topicDetailLiveData.
     */
    public void queryTopicDetail(final String topicId) {
        if (topicDetailClient != null) {
            topicDetailClient.send((RequestCallback<TopicDetailRequest>) request -> {
                request.setTopicID(topicId);
            }, (ResponseCallback<TopicDetailResponse>) response -> topicDetailLiveData.updateValue(response, false));
        }

    }

    public ChangeLiveData<PostDetailResponse> getPostDetailLiveData() {
        return postDetailLiveData;
    }

    public ChangeLiveData<PublishPermissionResponse> getPublishPermissionLiveData() {
        return publishPermissionLiveData;
    }

    public ChangeLiveData<PublishPostResponse> getPublishPostLiveData() {
        return publishPostLiveData;
    }

    public ChangeLiveData<TopicDetailResponse> getTopicDetailLiveData() {
        return topicDetailLiveData;
    }

    public ChangeLiveData<TopicListResponse> getTopicListLiveData() {
        return topicListLiveData;
    }

    public CommunityHookLiveData<AutoSetLabelsResponse> getAutoSetLabelsLiveData() {
        return autoSetLabelsLiveData;
    }

    /**
     * Takes no arguments; the request carries only what the client puts in it by default.
     */
    public void queryPublishPermission() {
        if (publishPermissionClient != null) {
            // The fill lambda is deliberately empty because this request has no per-call fields.
            publishPermissionClient.send((RequestCallback<PublishPermissionRequest>) request -> {

            }, (ResponseCallback<PublishPermissionResponse>) response -> publishPermissionLiveData.updateValue(response, false));
        }
    }
}
