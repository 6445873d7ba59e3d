/*
 * Adds users to and removes them from an IM blacklist, and exposes each call's success flag
 * through its own LiveData. Both result LiveData are created lazily by their getters. Each request
 * method only logs an error and returns unless the matching getter has been called first, so a
 * caller must fetch the result before requesting. Repositories are created on first use and then
 * reused. onCleared drops both LiveData references, after which requests are refused until the
 * getters run again.
 */
package com.huawei.mycenter.community.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.message.model.AddToBlackListRepository;
import com.huawei.mycenter.message.model.BlacklistRemoveModel;

import unnamed.MyCenterLog;

/**
 * im中添加返回黑名单的viewmodel类
 */
public class ImBlacklistModel extends AndroidViewModel {
    private static final String TAG = "ImBlacklistModel";

    private AddToBlackListRepository addToBlackListRepository;

    private MutableLiveData<Boolean> addToBlackListResult;

    private BlacklistRemoveModel removeFromBlackListRepository;

    private MutableLiveData<Boolean> removeFromBlackListResult;

    public ImBlacklistModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取添加黑名单结果类
     *
     * @return 结果类
     */
    @NonNull
    public MutableLiveData<Boolean> getAddToBlackListResult() {
        // Lazy creation; repeated calls return the same instance, so all observers share one
        // result stream.
        if (addToBlackListResult == null) {
            addToBlackListResult = new MutableLiveData<>();
        }
        return addToBlackListResult;
    }

    /**
     * 加入黑名单
     *
     * @param blackUid 用户openId
     */
    public void addToBlacklist(@NonNull String blackUid) {
        // Ties this call to getAddToBlackListResult: with no LiveData to post to, the request is
        // not sent at all.
        if (addToBlackListResult == null) {
            MyCenterLog.error(TAG, "addToBlacklist mAddToBlackList is null");
            return;
        }
        if (addToBlackListRepository == null) {
            addToBlackListRepository = new AddToBlackListRepository();
        }
        // blackUid is the only request field set; the response's isSuccess value is posted as is,
        // giving observers one Boolean per request.
        addToBlackListRepository.sendRequest(0, (request) -> request.setBlackUid(blackUid), (response) -> {
            MyCenterLog.debug(TAG, "addToBlacklist resultCode: " + response.getResultCode());
            Boolean isSuccess = response.isSuccess();
            addToBlackListResult.postValue(isSuccess);
        });
    }

    /**
     * 获取删除黑名单结果类
     *
     * @return 结果类
     */
    @NonNull
    public MutableLiveData<Boolean> getRemoveFromBlackListResult() {
        // Same lazy pattern as the add result; removeFromBlackList depends on this having been
        // called.
        if (removeFromBlackListResult == null) {
            removeFromBlackListResult = new MutableLiveData<>();
        }
        return removeFromBlackListResult;
    }

    /**
     * 从黑名单列表删除用户
     *
     * @param blackUid 用户openId
     */
    public void removeFromBlackList(@NonNull String blackUid) {
        // Without a prior getRemoveFromBlackListResult call there is nowhere to deliver the
        // outcome, so nothing is sent.
        if (removeFromBlackListResult == null) {
            MyCenterLog.error(TAG, "removeFromBlackList mRemoveFromBlackList is null");
            return;
        }
        if (removeFromBlackListRepository == null) {
            removeFromBlackListRepository = new BlacklistRemoveModel();
        }
        removeFromBlackListRepository.sendRequest(0, (request) -> request.setBlackUid(blackUid),
                (response) -> {
                    MyCenterLog.debug(TAG, "removeFromBlackList resultCode: " + response.getResultCode());
                    Boolean isSuccess = response.isSuccess();
                    removeFromBlackListResult.postValue(isSuccess);
                });
    }

    /**
     * Nulling the LiveData here makes any later add or remove call stop at its null check.
     */
    @Override
    public void onCleared() {
        MyCenterLog.debug(TAG, "onCleared");
        addToBlackListResult = null;
        removeFromBlackListResult = null;
    }
}
