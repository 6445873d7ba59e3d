/*
 * Sends a delete request for one post by id and posts the server response on a ChangeLiveData. The
 * api is created in the constructor and reused for every delete.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.DeletePostResponse;
import com.huawei.mycenter.util.ChangeLiveData;

public class DelPostViewModel extends AndroidViewModel {
    private ChangeLiveData<DeletePostResponse> deletePostResult = new ChangeLiveData<>();
    private DeletePostApi deletePostApi;

    public DelPostViewModel(@NonNull Application application) {
        super(application);
        this.deletePostApi = new DeletePostApi();
    }

    public ChangeLiveData<DeletePostResponse> getDeletePostResult() {
        return deletePostResult;
    }

    public void deletePost(String postId) {
        if (null != deletePostApi) {
            // Uses plain send instead of sendWithStrategy. The response is posted with false as
            // the second argument, whatever its result code.
            deletePostApi.send(req -> req.setPostID(postId), res -> deletePostResult.postValue(res, false));
        }
    }
}
