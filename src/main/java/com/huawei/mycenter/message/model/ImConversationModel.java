/*
 * Backs the IM conversation screen. It loads conversation pages from the IM SDK and attaches each
 * partner's user info, first from the local database and then from a batch server query that
 * refreshes the database. It also handles blacklist add, check and remove requests. Results go out
 * through LiveData fields that their getters create lazily and that the callbacks write with
 * postValue. The blacklist actions stop early unless their getter ran first; other results are
 * dropped while their LiveData is absent, and onCleared nulls the fields so late callbacks post
 * nothing.
 */
package com.huawei.mycenter.message.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.support.api.im.result.AllConversationItemsResp;
import com.huawei.hms.support.api.im.result.ConversationItem;
import com.huawei.hms.support.api.module.internal.AllConversationItemReq;
import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import com.huawei.mycenter.accountkit.callback.IMCallback;
import com.huawei.mycenter.accountkit.callback.IMCallback.IMResult;
import com.huawei.mycenter.message.bean.ImConversationItem;
import com.huawei.mycenter.message.vm.UserInfoQueryViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ImSdkManager;
import unnamed.MyCenterLog;
import unnamed.ImUserInfoDb;

/**
 * IM会话ViewModel
 */
public class ImConversationModel extends AndroidViewModel {

    private static final String TAG = "ImConversationModel";

    /**
     * Created on the first batchQueryUsers call and dropped in onCleared; the next query after
     * that builds a new one.
     */
    private UserInfoQueryViewModel mUserInfoQueryVm;

    private MutableLiveData<IMResult<List<ImConversationItem>>> mConversationListLiveData;

    private MutableLiveData<ImConversationItem> mConversationItemLiveData;

    private MutableLiveData<Boolean> mIsInBlackLiveData;

    private MutableLiveData<Boolean> mAddToBlackLiveData;

    private MutableLiveData<Boolean> mRemoveFromBlackLiveData;

    /**
     * Request helpers, each built the first time its blacklist action runs and reused for later
     * calls.
     */
    private AddToBlackListRepository mAddToBlackListVm;
    private IsInBlackListViewModel mIsInBlackListVm;
    private BlacklistRemoveModel mRemoveFromBlackListVm;

    public ImConversationModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fills in user info for items that lack it by matching them against userInfoList, attaching
     * the match to the item in place. It returns the ids that still found no match and skips empty
     * ids. Items that already have info are neither matched nor reported. Example: of three items,
     * one with info, one matching an entry and one without a match, the second gets that entry and
     * the result holds only the third item's id.
     */
    private List<String> collectMissingUserIds(@NonNull List<ImConversationItem> itemList,
                                               @NonNull List<IMUserInfo> userInfoList) {
        List<String> missingIds = new ArrayList<>();
        for (ImConversationItem item : itemList) {
            boolean isGot = item.hasUserInfo();
            if (!isGot) {
                for (IMUserInfo userInfo : userInfoList) {
                    if (item.isConversationItemIdEquals(userInfo)) {
                        item.setImUserInfo(userInfo);
                        isGot = true;
                        break;
                    }
                }
                if (!isGot) {
                    String itemIdStr = item.getUserIdStr();
                    if (!TextUtils.isEmpty(itemIdStr)) {
                        missingIds.add(itemIdStr);
                    }
                }
            }
        }
        return missingIds;
    }

    /**
     * postValue can be called from any thread and delivers on the main thread; if a newer value is
     * posted before delivery, only that newer value reaches observers.
     */
    private <T> void postIfNotNull(MutableLiveData<T> liveData, @NonNull T item) {
        if (liveData != null) {
            liveData.postValue(item);
        }
    }

    /**
     * Posts a conversation item only when the SDK succeeds and returns a non-null entity; failures
     * are only logged, so observers receive nothing for them.
     */
    private void fetchConversationItem(Long userId, IMUserInfo userInfo) {
        ImSdkManager.getInstance().getUserConversationItem(userId, (result) -> {
            MyCenterLog.info(TAG, "getUserConversationItem, result: " + result.getStatusCode());
            if (result.isSuccess()) {
                ConversationItem item = result.getEntity();
                if (item != null) {
                    postIfNotNull(mConversationItemLiveData, new ImConversationItem(item, userInfo));
                }
            }
        });
    }

    /**
     * When the server reply carries a list, that list is saved to the database for later lookups.
     * Without one, whatever the database holds for those ids is used instead. The callback runs in
     * both cases with that list.
     */
    private void batchQueryUsers(List<String> userIdList,
                                 IMCallback<List<IMUserInfo>> callback) {
        if (mUserInfoQueryVm == null) {
            mUserInfoQueryVm = new UserInfoQueryViewModel();
        }
        mUserInfoQueryVm.queryData(0,
                (request -> request.setUserIdList(userIdList)),
                response -> {
                    MyCenterLog.info(TAG, "batchQueryUsers queryData response:" + response.getResultMessage());
                    List<IMUserInfo> userInfoList = response.getUserInfoList();
                    if (userInfoList != null) {
                        MyCenterLog.info(TAG, "batchQueryUsers, has data: " + userInfoList.size());
                        ImUserInfoDb.saveUserInfos(userInfoList);
                    } else {
                        userInfoList = ImUserInfoDb.queryUserInfos(userIdList);
                        MyCenterLog.error(TAG, "batchQueryUsers, error，queryAll from databas: " + userInfoList.size());
                    }
                    callback.onResult(new IMResult<>(userInfoList));
                });
    }

    private void fetchUserInfo(List<ConversationItem> list,
                               IMCallback<List<ImConversationItem>> callback) {
        // Wraps each SDK item first, so both matching passes can attach user info to the same
        // wrappers in place.
        List<ImConversationItem> itemList = new ArrayList<>(list.size());
        for (ConversationItem item : list) {
            ImConversationItem imItem = new ImConversationItem();
            imItem.setConversationItem(item);
            itemList.add(imItem);
        }

        // The first pass matches against every user cached in the database, and only ids that are
        // still unmatched go to the server. Example: ten conversations with eight cached partners
        // send two ids in one batch query.
        List<String> missingIds = collectMissingUserIds(itemList, ImUserInfoDb.queryAllUserInfos());
        MyCenterLog.info(TAG, "fetchUserInfo, unfetch data: " + missingIds.size());
        if (!missingIds.isEmpty()) {
            batchQueryUsers(missingIds, result -> {
                List<IMUserInfo> userInfoList = result.getEntity();
                if (userInfoList != null) {
                    // Second pass over the same wrappers. Its returned ids are not used, so items
                    // the server did not know are delivered without user info.
                    collectMissingUserIds(itemList, userInfoList);
                    callback.onResult(new IMResult<>(itemList));
                } else {
                    // With no list from the batch query the callback never runs, so nothing is
                    // posted for this page.
                    MyCenterLog.error(TAG, "fetchUserInfo, batchQueryUsers error");
                }
            });
        } else {
            callback.onResult(new IMResult<>(itemList));
        }
    }

    @NonNull
    public MutableLiveData<Boolean> getAddToBlackLiveData() {
        if (mAddToBlackLiveData == null) {
            mAddToBlackLiveData = new MutableLiveData<>();
        }
        return mAddToBlackLiveData;
    }

    public void queryImConversationData(int fromItemIndex, int maxPageNum) {
        MyCenterLog.info(TAG, "queryImConversationData, fromItemIndex: " + fromItemIndex + ", maxPageNum: "
                + maxPageNum);
        // The request takes the page size first and the start index second, the reverse of this
        // method's parameters.
        AllConversationItemReq request = new AllConversationItemReq(maxPageNum, fromItemIndex);
        ImSdkManager.getInstance().queryAllConversationItems(request, (result) -> {
            IMResult<List<ImConversationItem>> finalResult;
            // Starts from the SDK status with an empty list, so a failure or an empty page posts
            // that status with no items rather than a null entity.
            finalResult = new IMResult<>(result.getStatus());
            finalResult.setEntity(Collections.emptyList());
            if (result.isSuccess()) {
                AllConversationItemsResp resp = result.getEntity();
                if (resp != null) {
                    MyCenterLog.info(TAG, "queryImConversationData, AllConversationItemsResp size: " + resp.getTotalNum());
                    List<ConversationItem> list = resp.getConversationItems();
                    if (list != null && !list.isEmpty()) {
                        // When the page has items, posting waits until user info is attached. The
                        // return below keeps the fallback path from posting a second result.
                        fetchUserInfo(list, fetched -> {
                            if (fetched.isSuccess()) {
                                finalResult.setEntity(fetched.getEntity());
                            } else {
                                // On failure the entity stays the empty list and only the status
                                // changes.
                                finalResult.setStatus(fetched.getStatus());
                            }
                            postIfNotNull(mConversationListLiveData, finalResult);
                        });
                        return;
                    }
                }
            }
            // Reached for an SDK failure, a null response and an empty page alike; each posts
            // finalResult as built above.
            MyCenterLog.error(TAG, "queryImConversationData failed: " + result.getStatus());
            postIfNotNull(mConversationListLiveData, finalResult);
        });
    }

    public void queryImConversationItem(@NonNull Long userId) {
        try {
            MyCenterLog.info(TAG, "queryImConversationItem");
            String uid = Long.toString(userId);
            // A user cached in the database skips the server; otherwise that single id is
            // batch-queried.
            IMUserInfo userInfo = ImUserInfoDb.queryUserInfo(uid);
            if (userInfo != null) {
                MyCenterLog.info(TAG, "queryImConversationItem result from database");
                fetchConversationItem(userId, userInfo);
            } else {
                List<String> userIdList = new ArrayList<>(1);
                userIdList.add(uid);
                batchQueryUsers(userIdList, result -> {
                    MyCenterLog.info(TAG, "queryImConversationItem result: " + result.getStatus());
                    if (result.isSuccess()) {
                        List<IMUserInfo> userInfoList = result.getEntity();
                        if (userInfoList != null && !userInfoList.isEmpty()) {
                            fetchConversationItem(userId, userInfoList.get(0));
                            return;
                        }
                    }
                    // Falls back to an IMUserInfo built from the id alone, so the conversation is
                    // still fetched when the lookup fails or returns nothing.
                    fetchConversationItem(userId, new IMUserInfo(uid));
                });
            }
        } catch (NumberFormatException e) {
            MyCenterLog.error(TAG, "queryImConversationItem NumberFormatException");
        }
    }

    public void addToBlacklist(@NonNull String userId) {
        // getAddToBlackLiveData must have been called first; otherwise the request is never sent.
        if (mAddToBlackLiveData == null) {
            MyCenterLog.error(TAG, "addToBlacklist mAddToBlackList is null");
            return;
        }
        if (mAddToBlackListVm == null) {
            mAddToBlackListVm = new AddToBlackListRepository();
        }
        mAddToBlackListVm.queryData(0, (request -> request.setBlackUid(userId)),
                response -> {
                    MyCenterLog.info(TAG, "addToBlacklist resultCode: " + response.getResultCode());
                    // Posts whether the server call succeeded, not a blacklist state read back
                    // from the server.
                    Boolean flag = response.isSuccess();
                    postIfNotNull(mAddToBlackLiveData, flag);
                });
    }

    @NonNull
    public MutableLiveData<Boolean> getIsInBlackLiveData() {
        if (mIsInBlackLiveData == null) {
            mIsInBlackLiveData = new MutableLiveData<>();
        }
        return mIsInBlackLiveData;
    }

    public void isInBlackList(@NonNull String userId) {
        // getIsInBlackLiveData must have been called first, or no query is made.
        if (mIsInBlackLiveData == null) {
            MyCenterLog.error(TAG, "isInBlackList mIsInBlack is null");
            return;
        }
        if (mIsInBlackListVm == null) {
            mIsInBlackListVm = new IsInBlackListViewModel();
        }
        mIsInBlackListVm.queryData(0, request -> request.setBlackUid(userId),
                response -> {
                    MyCenterLog.info(TAG, "isInBlackList resultCode: " + response.getResultCode());
                    // Posts the in-blacklist flag taken from the server response.
                    Boolean flag = response.isInBlack();
                    postIfNotNull(mIsInBlackLiveData, flag);
                });
    }

    @NonNull
    public MutableLiveData<ImConversationItem> getConversationItemLiveData() {
        if (mConversationItemLiveData == null) {
            mConversationItemLiveData = new MutableLiveData<>();
        }
        return mConversationItemLiveData;
    }

    public void removeFromBlackList(@NonNull String userId) {
        // getRemoveFromBlackLiveData must have been called first, or the removal is not requested.
        if (mRemoveFromBlackLiveData == null) {
            MyCenterLog.error(TAG, "removeFromBlackList mRemoveFromBlackList is null");
            return;
        }
        if (mRemoveFromBlackListVm == null) {
            mRemoveFromBlackListVm = new BlacklistRemoveModel();
        }
        mRemoveFromBlackListVm.queryData(0, (request -> request.setBlackUid(userId)),
                response -> {
                    MyCenterLog.info(TAG, "removeFromBlackList resultCode: " + response.getResultCode());
                    Boolean flag = response.isSuccess();
                    postIfNotNull(mRemoveFromBlackLiveData, flag);
                });
    }

    @NonNull
    public MutableLiveData<IMCallback.IMResult<List<ImConversationItem>>> getConversationListLiveData() {
        if (mConversationListLiveData == null) {
            mConversationListLiveData = new MutableLiveData<>();
        }
        return mConversationListLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getRemoveFromBlackLiveData() {
        if (mRemoveFromBlackLiveData == null) {
            mRemoveFromBlackLiveData = new MutableLiveData<>();
        }
        return mRemoveFromBlackLiveData;
    }

    @Override
    public void onCleared() {
        MyCenterLog.info(TAG, "onCleared");
        // The repository helpers are kept. Nulling the LiveData makes postIfNotNull drop results
        // from requests still in flight, and the getters create fresh instances if they are called
        // again.
        mUserInfoQueryVm = null;
        mConversationListLiveData = null;
        mConversationItemLiveData = null;
        mIsInBlackLiveData = null;
        mAddToBlackLiveData = null;
        mRemoveFromBlackLiveData = null;
    }
}
