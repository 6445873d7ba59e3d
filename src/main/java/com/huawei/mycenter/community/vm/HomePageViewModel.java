/*
 * Likes posts or comments after a risk-token check, then reloads the post detail so the caller
 * gets both answers together. likeContent first asks SafetyDetectHelper for a risk token. Both the
 * success and the failure callback call sendLikeRequest, the failure one with an empty token.
 * sendLikeRequest chains the like request and a post-detail request. It then hands a LikeResult to
 * the observer passed in by the caller, not to a LiveData.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import com.huawei.hms.support.api.entity.safetydetect.RiskTokenResponse;
import com.huawei.mycenter.commonkit.util.SafetyDetectHelper;
import com.huawei.mycenter.networkapikit.bean.response.LikeContentResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;

import com.huawei.hmf.tasks.Task;
import unnamed.SuccessCallback;

public class HomePageViewModel extends AndroidViewModel {

    /**
     * Written by whichever token callback runs, which also passes it to sendLikeRequest as an
     * argument; nothing in this class reads the field afterwards.
     */
    private String riskToken;
    private LikeApi likeApi;
    private PostDetailApi postDetailApi;

    public HomePageViewModel(@NonNull Application application) {
        super(application);

        this.likeApi = new LikeApi();
        this.postDetailApi = new PostDetailApi();
    }

    /**
     * 帖子点赞
     *
     * @param objectId    帖子id
     * @param operateType 操作类型
     */

    public void likePost(String objectId, Integer operateType, Observer<LikeResult> observer) {
        // Content id and comment id are null, so only objectId identifies the post.
        likeContent(objectId, null, null, Integer.valueOf(1), operateType, observer);
    }

    /**
     * Both requests use strategy 0. The detail request treats objectId as a post id with type 1,
     * the same query PostDetailViewModel.queryPostDetail makes. The observer is reached only from
     * the detail response callback, so it never sees a like response on its own.
     */
    private void sendLikeRequest(String objectId, String contentId, String commentId, Integer objectType,
            Integer operateType, String riskToken, Observer<LikeResult> observer) {
        likeApi.sendWithStrategy(0,
                req -> {
                    req.setObjectId(objectId);
                    req.setContentId(contentId);
                    req.setCommunityCommentId(commentId);
                    req.setObjectType(objectType);
                    req.setOperateType(operateType);
                    req.setRiskToken(riskToken);
                },
                parsedResponse -> {
                    if (null != postDetailApi) {
                        postDetailApi.sendWithStrategy(0, req -> {
                                    req.setPostID(objectId);
                                    req.setType(1);
                                }
                                , res -> {
                                    // Pairs the like response captured by the outer lambda with
                                    // the detail response that just arrived.
                                    LikeResult result = new LikeResult(parsedResponse, res);
                                    observer.onChanged(result);
                                }
                        );
                    }
                });
    }

    /**
     * 评论或帖子点赞
     *
     * @param objectId    帖子id 或 评论回复id
     * @param contentId   帖子id
     * @param commentId   评论回复id
     * @param objectType  操作对象类型：1 帖子点赞
     * @param operateType 操作类型
     */

    public void likeContent(String objectId, String contentId, String commentId, Integer objectType, Integer operateType
            , Observer<LikeResult> observer) {
        // objectType and operateType must not be null: both callback constructors take int, so the
        // values are unboxed here.
        SafetyDetectHelper.fetchRiskToken(new LikeRiskTokenCallback(objectId, contentId, commentId, objectType, operateType, observer)
                , new LikeFailureCallback(objectId, contentId, commentId, objectType, operateType, observer));
    }


    /**
     * Carries the like and detail responses together. Either one may report a failure, so callers
     * must check each.
     */
    public static class LikeResult {
        final LikeContentResponse likeResponse;
        final PostDetailResponse detailResponse;

        public LikeResult(LikeContentResponse likeResponse, PostDetailResponse detailResponse) {
            this.likeResponse = likeResponse;
            this.detailResponse = detailResponse;
        }

        public LikeContentResponse getLikeResponse() {
            return likeResponse;
        }

        public PostDetailResponse getDetailResponse() {
            return detailResponse;
        }
    }

    /**
     * Keeps every like argument until the token fetch fails, then still sends the like request,
     * with an empty token.
     */
    private class LikeFailureCallback implements Task.OnFailureListener {

        String objectId;
        String contentId;
        String communityCommentId;
        int objectType;
        int operateType;
        private Observer<LikeResult> observer;

        public LikeFailureCallback(String objectId, String contentId, String communityCommentId, int objectType,
                int operateType, Observer<LikeResult> observer) {
            this.objectId = objectId;
            this.contentId = contentId;
            this.communityCommentId = communityCommentId;
            this.objectType = objectType;
            this.operateType = operateType;
            this.observer = observer;
        }

        @Override
        public void onFailure(Exception e) {
            // The empty token is stored in the shared field and also passed to the request.
            riskToken = "";
            sendLikeRequest(objectId, contentId, communityCommentId, objectType, operateType, riskToken, observer);
            //安全服务异常处理
            SafetyDetectHelper.handleFailure(e);
        }
    }

    /**
     * On a fetched token, stores it, sends the like request and then calls
     * SafetyDetectHelper.finish.
     */
    private class LikeRiskTokenCallback implements SuccessCallback<RiskTokenResponse> {
        private String objectId;
        private String contentId;
        private String communityCommentId;
        private int objectType;
        private int operateType;
        private Observer<LikeResult> observer;

        public LikeRiskTokenCallback(String objectId, String contentId, String communityCommentId, int objectType,
                int operateType, Observer<LikeResult> observer) {
            this.objectId = objectId;
            this.contentId = contentId;
            this.communityCommentId = communityCommentId;
            this.objectType = objectType;
            this.operateType = operateType;
            this.observer = observer;
        }

        @Override
        public void onSuccess(RiskTokenResponse riskTokenResponse) {
            riskToken = riskTokenResponse.getRiskToken();
            sendLikeRequest(objectId, contentId, communityCommentId, objectType, operateType, riskToken, observer);
            SafetyDetectHelper.finish();
        }
    }
}
