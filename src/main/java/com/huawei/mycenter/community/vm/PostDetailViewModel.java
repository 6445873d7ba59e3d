package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.util.ChangeLiveData;

/**
 * Loads one post's detail and publishes the response through getPostDetailResult().
 */
public class PostDetailViewModel extends AndroidViewModel {

    private ChangeLiveData<PostDetailResponse> postDetailResult = new ChangeLiveData<>();

    private PostDetailApi postDetailApi;

    public PostDetailViewModel(@NonNull Application application) {
        super(application);

        this.postDetailApi = new PostDetailApi();
    }

    public ChangeLiveData<PostDetailResponse> getPostDetailResult() {
        return postDetailResult;
    }

    /**
     * Type 1 is the same detail type HomePageViewModel requests after a like. The API is created
     * in the constructor, so the null check always passes.
     */
    public void queryPostDetail(String postId) {
        if (null != postDetailApi) {
            postDetailApi.send(req -> {
                        req.setPostID(postId);
                        req.setType(1);
                    }
                    , res -> postDetailResult.postValue(res, false));
        }
    }
}
