/*
 * Exposes a blacklist query and a blacklist removal to the UI through two LiveData objects, each
 * created lazily by its getter. Each request method checks whether its LiveData exists yet, so the
 * screen must call the matching getter before it triggers a request, or the request is only logged
 * and dropped. Results arrive in model callbacks and are handed over with postValue, so they can
 * be delivered from any thread.
 */
package com.huawei.mycenter.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.message.bean.response.QueryBlacklistResponse;
import com.huawei.mycenter.message.model.BlacklistQueryModel;
import com.huawei.mycenter.message.model.BlacklistRemoveModel;

import unnamed.MyCenterLog;

public class BlacklistViewModel extends AndroidViewModel {
    private BlacklistQueryModel mBlacklistQueryModel = new BlacklistQueryModel();
    private BlacklistRemoveModel mBlacklistRemoveModel;

    private MutableLiveData<QueryBlacklistResponse> mMutableLiveData;
    private MutableLiveData<Boolean> mRemoveFromBlackList;

    public BlacklistViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This getter is what creates the holder that queryBlacklist checks, so calling it first is a
     * precondition for any query.
     */
    public MutableLiveData<QueryBlacklistResponse> getBlacklistLiveData() {
        if (mMutableLiveData == null) {
            mMutableLiveData = new MutableLiveData<>();
        }
        return mMutableLiveData;
    }

    public void queryBlacklist(String cursor) {
        // Without a prior getBlacklistLiveData call, no request is sent and observers get nothing.
        if (mMutableLiveData == null) {
            MyCenterLog.error("QueryBlacklistViewModel", "queryMsgBlackList mMutableLiveData is null");
            return;
        }

        // The cursor is copied into the request unchanged, and the whole response is posted
        // whatever its result code, so observers must check for success themselves.
        mBlacklistQueryModel.sendRequest(0, request -> {
            request.setCursor(cursor);
            MyCenterLog.debug("QueryBlacklistViewModel", "corsor = " + cursor + " limit = " + request.getLimit());
        }, response -> {
            MyCenterLog.debug("QueryBlacklistViewModel", "queryMsgBlackList resultCode: " + response.getResultCode());
            mMutableLiveData.postValue(response);
        });
    }

    @NonNull
    public MutableLiveData<Boolean> getRemoveResultLiveData() {
        if (mRemoveFromBlackList == null) {
            mRemoveFromBlackList = new MutableLiveData<>();
        }
        return mRemoveFromBlackList;
    }

    public void removeFromBlacklist(@NonNull String blackUid) {
        if (mRemoveFromBlackList == null) {
            MyCenterLog.error("QueryBlacklistViewModel", "removeFromBlackList mRemoveFromBlackList is null");
            return;
        }

        // The remove model is built on the first removal and reused for later ones.
        if (mBlacklistRemoveModel == null) {
           mBlacklistRemoveModel = new BlacklistRemoveModel();
        }
        mBlacklistRemoveModel.sendRequest(0, request -> request.setBlackUid(blackUid),
                response -> {
                    MyCenterLog.debug("QueryBlacklistViewModel",
                            "removeFromBlackList resultCode: " + response.getResultCode());
                    // Only the success flag reaches observers; the result code is only logged.
                    Boolean isSuccess = response.isSuccess();
                    mRemoveFromBlackList.postValue(isSuccess);
                });
    }
}
