/*
 * Sends a delete request for one comment and publishes the server's answer on a ChangeLiveData
 * that views observe. The api and the LiveData are each created by their getter on first use and
 * then reused. As a result, deleteComment always posts to the same instance that
 * getDeleteCommentResult hands out.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.DeleteCommentResponse;
import com.huawei.mycenter.util.ChangeLiveData;

public class CommentDetailViewModel extends AndroidViewModel {

    private ChangeLiveData<DeleteCommentResponse> deleteCommentResult;
    private CommentDeleteApi deleteCommentApi;

    public CommentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public ChangeLiveData<DeleteCommentResponse> getDeleteCommentResult() {
        if (deleteCommentResult == null) {
            deleteCommentResult = new ChangeLiveData<>();
        }

        return deleteCommentResult;
    }

    public void deleteComment(String contentId, String commentId) {
        // Strategy 0 is used. The request carries both the content id and the comment id. The
        // response is posted unchanged, whatever its result code, so observers must check it
        // themselves.
        getDeleteCommentApi().sendWithStrategy(0, req -> {
            req.setContentId(contentId);
            req.setCommentId(commentId);
        }, res -> {
            getDeleteCommentResult().postValue(res);
        });
    }

    public CommentDeleteApi getDeleteCommentApi() {
        if (deleteCommentApi == null) {
            deleteCommentApi = new CommentDeleteApi();
        }

        return deleteCommentApi;
    }
}
