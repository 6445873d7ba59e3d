/*
 * Keeps the service reminder list in step between the server and a local store. queryReminderList
 * fetches reminders newer than a stored time, saves them locally through MessageManager, and then
 * reloads the first page of 20 into reminderListLiveData. Every branch, whether success, empty or
 * error, ends in getReminderPage(0), so observers always receive a list. The preference
 * "service_remind_last_time" is the shared watermark: a fetch with data sets it, and a failed
 * remote delete removes it. deleteReminder starts a remote delete and a local delete together; the
 * remote outcome goes to deletedReminderLiveData and a local success is broadcast on RxBus.
 */
package com.huawei.mycenter.message.vm;

import unnamed.PreferenceManager;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.message.MessageManager;
import com.huawei.mycenter.message.model.ServiceRemindDeleteModel;
import com.huawei.mycenter.message.model.ServiceRemindModel;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;
import com.huawei.mycenter.util.ChangeLiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Callback;
import unnamed.MyCenterLog;
import unnamed.RemindMsg2;

public class ServiceRemindListViewModel extends AndroidViewModel {
    private final String TAG = "ServiceRemindListViewModel";

    private ServiceRemindModel reminderModel;
    private ChangeLiveData<List<RemindMsg2>> reminderListLiveData;
    private ServiceRemindDeleteModel deleteModel;
    private MutableLiveData<RemindMsg2> deletedReminderLiveData;

    public ServiceRemindListViewModel(@NonNull Application application) {
        super(application);
        reminderModel = new ServiceRemindModel();
        reminderListLiveData = new ChangeLiveData<>();
        deleteModel = new ServiceRemindDeleteModel();
        deletedReminderLiveData = new MutableLiveData<>();
    }

    /**
     * Both the success and the error callbacks reload page 0, so the list refreshes even when the
     * local save fails.
     */
    private void updateReminderState(List<RemindMsg> remindMsgList) {
        MyCenterLog.debug(TAG, "updateReminderState");
        MessageManager.getInstance().updateReminders(remindMsgList, new Callback<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean data) {
                MyCenterLog.debug(TAG, "updateReminderState onSuccess");
                getReminderPage(0);
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error(TAG, "updateReminderState onError");
                getReminderPage(0);
            }
        });
    }

    public MutableLiveData<RemindMsg2> getDeletedReminderLiveData() {
        return deletedReminderLiveData;
    }

    /**
     * The page size is fixed at 20, so the offset for the next page is a multiple of 20 (0, 20,
     * 40...).
     */
    public void getReminderPage(int offset) {
        MyCenterLog.debug(TAG, "getReminderPage position=" + offset);
        MessageManager.getInstance().queryReminderPage(offset, 20, new Callback<List<RemindMsg2>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<RemindMsg2> data) {
                // A null result is posted as null; only the log treats it as size 0.
                MyCenterLog.debug(TAG, "getReminderPage onSuccess size=" + (data == null ? 0 : data.size()));
                reminderListLiveData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error(TAG, "getReminderPage onError");
                // On error an empty list is posted instead of nothing, so an observer waiting on
                // the list still gets a value.
                reminderListLiveData.postValue(new ArrayList<>());
            }
        });
    }

    public void queryReminderList(List<String> moduleIds) {
        // This is null on the first query or after a failed delete has cleared the key, and it is
        // then sent as the request's last time.
        String lastTime =  PreferenceManager.getInstance().getString("service_remind_last_time", null);
        MyCenterLog.debug(TAG, "queryList lastTime = " + lastTime);

        reminderModel.sendRequest(0,
            request -> {
                request.setLastTime(lastTime);
                request.setModuleIds(moduleIds);
            },
            response -> {
                if (response.isSuccess()) {
                    MyCenterLog.debug(TAG, "queryList Success");
                    List<RemindMsg> remindMsgList = response.getServiceReminds();
                    if (remindMsgList == null || remindMsgList.size() == 0) {
                        MyCenterLog.debug(TAG, "queryList Success no data");
                        getReminderPage(0);
                    } else {
                        MyCenterLog.debug(TAG, "queryList Success size=" + remindMsgList.size());
                        // The new watermark is taken from the first entry in the server's list,
                        // and it is stored before the local update finishes.
                        RemindMsg tempMsg = remindMsgList.get(0);
                        PreferenceManager.getInstance().putString("service_remind_last_time", tempMsg.getMsgTime());
                        updateReminderState(remindMsgList);
                    }
                } else {
                    MyCenterLog.error(TAG, "queryList onError StatusCode=" + response.getStatusCode());
                    getReminderPage(0);
                }
            });
    }

    public void deleteReminder(final RemindMsg2 remindMsg) {
        MyCenterLog.debug(TAG, "delete");
        if (remindMsg == null) {
            MyCenterLog.error(TAG, "delete, data == null");
            return;
        }
        List<String> messageIds = new ArrayList<>();
        messageIds.add(remindMsg.getMessageId());
        deleteModel.sendRequest(0, request ->
                request.setMessageIds(messageIds),
            response -> {
                List<String> failedIds = response.getFailedIds();
                boolean success = false;
                // Both checks must pass: for example, isSuccess true with failedIds ["a"] still
                // counts as a failure, while a null or empty failedIds with isSuccess true counts
                // as success.
                if(response.isSuccess() && (failedIds == null || failedIds.size() == 0)) {
                    success = true;
                }
                MyCenterLog.debug(TAG, "delete response isSuccess=" + success + " resultCode=" + response.getResultCode());
                if (success) {
                    remindMsg.markRemoteDeleted();
                } else {
                    // Clearing the watermark makes the next queryReminderList send a null last
                    // time instead of the stored one.
                    PreferenceManager.getInstance().remove("service_remind_last_time");
                }
                // The message is posted in both outcomes, and only a success marks it as remotely
                // deleted before the post.
                deletedReminderLiveData.postValue(remindMsg);
            });

        // The local delete is not made to wait for the remote one, so either callback can finish
        // first.
        MessageManager.getInstance().deleteReminder(remindMsg, new Callback<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean data) {
                MyCenterLog.debug(TAG, "delete local onSuccess");
                // The local-deleted mark is set before the RxBus post, so subscribers see the
                // updated object.
                remindMsg.markLocalDeleted();
                RxBus.getInstance().post(remindMsg);
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error(TAG, "delete local onError");
            }
        });
    }

    public ChangeLiveData<List<RemindMsg2>> getReminderListLiveData() {
        return reminderListLiveData;
    }

    public void setHasRead(RemindMsg2 remindMsg) {
        // The RxBus event fires only after the local read update succeeds.
        MessageManager.getInstance().setReminderRead(remindMsg, new Callback<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean data) {
                MyCenterLog.debug(TAG, "setHasRead local onSuccess");
                RxBus.getInstance().post(remindMsg);
            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing is posted, so RxBus subscribers get no event for this
                // message.
                MyCenterLog.error(TAG, "setHasRead local onError");
            }
        });
    }
}
