/*
 * Sends pin, feature and unpin actions for a post in a circle through one shared TopPostClient.
 * The two private senders build the same request from circle id, post id and action code. They
 * differ only in where the answer goes: pin (0) and feature (1) post to topPostLiveData, and unpin
 * (2) posts to cancelTopPostLiveData. A screen therefore watches the cancel holder to learn about
 * unpinning separately.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.request.TopPostRequest;
import com.huawei.mycenter.networkapikit.bean.response.TopPostResponse;
import com.huawei.mycenter.util.ChangeLiveData;

import unnamed.RequestCallback;
import unnamed.ResponseCallback;

public class TopPostViewModel extends AndroidViewModel {
    private CommunityHookLiveData<TopPostResponse> topPostLiveData = new CommunityHookLiveData<>();

    private CommunityHookLiveData<TopPostResponse> cancelTopPostLiveData = new CommunityHookLiveData<>();

    /**
     * One client serves all three actions; the action code in the request tells them apart.
     */
    private TopPostClient topPostClient = new TopPostClient();

    public TopPostViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Routes the answer to cancelTopPostLiveData, which keeps unpin results apart from pin and
     * feature results.
     */
    private void sendTopPostAction(final String circleId, final String postId, final int topPostAction) {
        if (topPostClient != null) {
            topPostClient.send((RequestCallback<TopPostRequest>) request -> {
                request.setPostID(postId);
                request.setCircleID(circleId);
                request.setActionType(topPostAction);
            }, (ResponseCallback<TopPostResponse>) response -> cancelTopPostLiveData.updateValue(response, false));
        }
    }

    /**
     * Routes the answer to topPostLiveData, which both topPost and setPostFeatured share.
     */
    private void sendTopPostRequest(final String circleId, final String postId, final int topPostAction) {
        if (topPostClient != null) {
            topPostClient.send((RequestCallback<TopPostRequest>) request -> {
                request.setPostID(postId);
                request.setCircleID(circleId);
                request.setActionType(topPostAction);
            }, (ResponseCallback<TopPostResponse>) response -> topPostLiveData.updateValue(response, false));
        }
    }

    public ChangeLiveData<TopPostResponse> getCancelTopPostLiveData() {
        return cancelTopPostLiveData;
    }

    public void topPost(final String circleId, final String postId) {
        // Action code 0 is sent for pinning.
        sendTopPostRequest(circleId, postId, 0);
    }

    public ChangeLiveData<TopPostResponse> getTopPostLiveData() {
        return topPostLiveData;
    }

    public void untopPost(final String circleId, final String postId) {
        // Action code 2 is sent for unpinning, through the sender that reports on the cancel
        // holder.
        sendTopPostAction(circleId, postId, 2);
    }

    public void setPostFeatured(final String circleId, final String postId) {
        // Action code 1 is sent here. Its answer lands in the same holder as topPost, so that
        // holder alone cannot tell the two apart.
        sendTopPostRequest(circleId, postId, 1);
    }
}
