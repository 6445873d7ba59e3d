/*
 * Fetches a member code through MemberCodeRequester and publishes the outcome in three LiveData
 * fields that observers read through the getters. Token and expiry are posted only on success,
 * while a result code is posted on every response.
 */
package com.huawei.mycenter.module.other.vm;

import com.huawei.mycenter.util.StringParseUtil;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;


import unnamed.MemberCodeRequester;

public class MemberCodeViewModel extends AndroidViewModel {
    private MutableLiveData<String> token = new MutableLiveData<>();
    private MutableLiveData<Integer> expireTime = new MutableLiveData<>();
    private MutableLiveData<String> resultCode = new MutableLiveData<>();
    private MemberCodeRequester codeRequester;

    public MemberCodeViewModel(@NonNull Application application) {
        super(application);
        codeRequester = new MemberCodeRequester();
    }

    public MutableLiveData<String> getResultCode() {
        return resultCode;
    }

    public MutableLiveData<Integer> getExpireTime() {
        return expireTime;
    }

    public MutableLiveData<String> getToken() {
        return token;
    }

    public void requestMemberCode() {
        // Results are posted with postValue, so the callback may run off the main thread; a failed
        // response leaves the earlier token and expiry in place.
        codeRequester.request(null, response -> {
            if (response.isSuccess()) {
                getToken().postValue(response.getToken());
                // An expiry string that does not parse as an int is published as -1, the default
                // passed to parseInt.
                getExpireTime().postValue(StringParseUtil.parseInt(response.getExpireTime(), -1));
            }
            // A null result code is published as "-1", so observers always receive a non-null
            // code.
            getResultCode().postValue(response.getResultCode() == null ? "-1" : response.getResultCode());
        });
    }
}
