/*
 * Loads pages of a feedback's detail and sends replies to it, each through its own requester. The
 * request callback fills the outgoing bean, and the response callback posts the result to
 * LiveData. Every response is posted whether or not it succeeded, so observers must check it
 * themselves. Reply submission is also timed as an analytics event, which is sent when the
 * response arrives.
 */
package com.huawei.mycenter.crowdtest.module.feedback.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;
import com.huawei.mycenter.networkapikit.bean.request.FeedBackDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.FeedBackReplyRequest;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackReplyResponse;
import com.huawei.mycenter.util.SingleLiveData;

import unnamed.DetailRequester;
import unnamed.ReplyRequester;
import unnamed.RequestCallback;
import unnamed.ResponseCallback;

public class FeedBackReplyViewModel extends ViewModel {

    private SingleLiveData<FeedBackDetailResponse> detailLiveData = new SingleLiveData<>();

    private MutableLiveData<FeedBackReplyResponse> replyLiveData = new MutableLiveData<>();

    private DetailRequester detailRequester = new DetailRequester();

    private ReplyRequester replyRequester = new ReplyRequester();

    public FeedBackReplyViewModel() {
    }

    /**
     * Returns the detail holder through its MutableLiveData type; it is the same object that
     * loadDetailPage posts to.
     */
    public MutableLiveData<FeedBackDetailResponse> getDetailLiveData() {
        return detailLiveData;
    }

    public void loadDetailPage(String feedbackId, int pageNo) {
        detailRequester.request(new RequestCallback<FeedBackDetailRequest>() {
            @Override
            public void onRequest(FeedBackDetailRequest request) {
                request.setTaskID(feedbackId);
                request.setPageNo(pageNo);
                // Page size is fixed at 20 for every page, and pageNo is passed through unchanged.
                request.setPageSize(20);
            }
        }, new ResponseCallback<FeedBackDetailResponse>() {
            @Override
            public void onResponse(@NonNull FeedBackDetailResponse response) {
                detailLiveData.postValue(response);
            }
        });
    }

    public void submitReply(String feedbackId, String msgContent) {
        // The builder is captured by the response callback, so the recorded span runs from this
        // call to the reply's arrival.
        final AnalyticsManager.AnalyticsEventBuilder builder = new AnalyticsManager.AnalyticsEventBuilder();
        builder.setEventId(33);
        builder.setEventName("submitComment");
        builder.setStartTime(System.currentTimeMillis());
        replyRequester.request(new RequestCallback<FeedBackReplyRequest>() {
            @Override
            public void onRequest(FeedBackReplyRequest request) {
                request.setFeedBackID(feedbackId);
                request.setMsgContent(msgContent);
            }
        }, new ResponseCallback<FeedBackReplyResponse>() {
            @Override
            public void onResponse(@NonNull FeedBackReplyResponse response) {
                // Posted before the status check, so failed replies reach observers too.
                replyLiveData.postValue(response);
                // Defaults report success as "0"/"success"; only a response whose isSuccess is
                // false swaps in the server's own status code and message.
                String statusCode = "0";
                String statusMessage = "success";
                if (!response.isSuccess()) {
                    statusCode = response.getStatusCode();
                    statusMessage = response.getStatusMsg();
                }
                builder.setEndTime(System.currentTimeMillis());
                builder.setStatusCode(statusCode);
                builder.setStatusMessage(statusMessage);
                builder.build().send();
            }
        });
    }

    public MutableLiveData<FeedBackReplyResponse> getReplyLiveData() {
        return replyLiveData;
    }
}
