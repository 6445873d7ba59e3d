/*
 * Loads, deletes and marks as read service reminders per applyTab, combining server calls with the
 * local store reached through ServiceReminderManager. queryReminders sends a per-tab timestamp
 * kept in MessageSpStore. Returned reminders are deleted from the local store, and then the first
 * local page is reloaded into the list livedata. The same reload also follows a failed or empty
 * server reply. deleteReminder runs a server delete and a local delete on the same object: the
 * server outcome goes to the item livedata and local success goes to RxBus. Both livedata fields
 * belong to the base class; they are created on first get and nulled by the clear methods.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.message.ServiceReminderManager;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;
import com.huawei.mycenter.networkapikit.bean.response.ServiceRemindDeleteResponse;
import com.huawei.mycenter.networkapikit.bean.response.ServiceRemindListResponse;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.ArrayList;
import java.util.List;

public class ReminderViewModel extends ViewModelBase {

    private ServiceRemindListApi listRepository = new ServiceRemindListApi();

    private ServiceRemindDeleteApi deleteRepository = new ServiceRemindDeleteApi();

    public ReminderViewModel(@NonNull Application application) {
        super(application);
    }

    private void handleDeleteResponse(ReminderData remindInfo, String applyTab, ServiceRemindDeleteResponse response) {
        List<String> failedIds = response.getFailedIds();
        // The delete counts as successful only when the response succeeds and lists no failed ids;
        // a null failedIds list counts as none.
        boolean isSuccess =
                response.isSuccess() && (failedIds == null || failedIds.size() == 0);
        MyCenterLog.info("ServiceRemindListViewModel", "delete response isSuccess=" + isSuccess + " resultCode=" +
                response.getResultCode());
        // The item livedata is posted in both branches through the getter, so it is recreated if
        // it had been cleared.
        if (isSuccess) {
            remindInfo.setServerDel();
        } else {
            // Same per-tab key that queryReminders reads; for applyTab "1" it is
            // service_remind_last_time1. Removing it makes the next query read the default "" and
            // send no lastTime.
            String sharedKey = "service_remind_last_time" + applyTab;
            // 删除失败时清空时间戳
            MessageSpStore.getInstance().remove(sharedKey);
        }
        // 通知刷新Item
        getReminderLiveData().postValue(remindInfo);
    }

    private void handleQueryResponse(String applyTab, String sharedKey, ServiceRemindListResponse response) {
        // A failed query, or a successful one with no reminders, skips the timestamp update and
        // the local delete and goes straight to reloading page 0.
        if (response.isSuccess()) {
            MyCenterLog.info("ServiceRemindListViewModel", "queryList Success");
            List<RemindMsg> remindMsgs = response.getServiceReminds();
            if (remindMsgs == null || remindMsgs.size() == 0) {
                MyCenterLog.info("ServiceRemindListViewModel", "queryList Success no data");
                // 数据为空 不更新数据库
                // 没数据不走后面，走get list，如果本地有数据要刷新。
                fetchReminderPage(applyTab, 0);
                return;
            }
            // The first returned reminder's time is stored as the tab's lastTime before the local
            // delete starts.
            MyCenterLog.info("ServiceRemindListViewModel", "queryList Success size=" + remindMsgs.size());
            // 设置lastTime为list中第一条数据的时间
            MessageSpStore.getInstance().putStringSync(sharedKey, remindMsgs.get(0).getMsgTime());
            updateReminderState(remindMsgs, applyTab);
        } else {
            MyCenterLog.error("ServiceRemindListViewModel", "queryList onError StatusCode=" + response.getStatusCode());
            fetchReminderPage(applyTab, 0);
        }
    }

    private void updateReminderState(List<RemindMsg> remindList, String applyTab) {
        MyCenterLog.info("ServiceRemindListViewModel", "updateReminderState");
        // Page 0 is reloaded whether the local delete succeeds or fails, so each query with data
        // ends in one reload either way.
        ServiceReminderManager.getInstance().deleteRemindMsgs(remindList, applyTab, new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                MyCenterLog.info("ServiceRemindListViewModel", "updateReminderState onSuccess");
                fetchReminderPage(applyTab, 0);
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error("ServiceRemindListViewModel", "updateReminderState onError");
                fetchReminderPage(applyTab, 0);
            }
        });
    }

    /**
     * 删除提醒
     *
     * @param reminderInfo 数据
     * @param applyTab applyTab
     */
    @Override
    public void deleteReminder(ReminderData reminderInfo, @NonNull String applyTab) {
        MyCenterLog.info("ServiceRemindListViewModel", "delete");
        // A null reminder is logged and ignored; neither a server nor a local delete is issued.
        if (reminderInfo == null) {
            MyCenterLog.error("ServiceRemindListViewModel", "delete, data == null");
            return;
        }

        // The server delete takes a list of ids; here it holds only this reminder's message id.
        List<String> msgIds = new ArrayList<>();
        msgIds.add(reminderInfo.getMessageID());

        // The local delete below starts once sendRequest returns. This code sets no order between
        // the server response and the local callback, and both change the same reminderInfo
        // object.
        deleteRepository.sendRequest(request -> request.setMessageIds(msgIds),
                response -> handleDeleteResponse(reminderInfo, applyTab, response));

        //更新数据库
        ServiceReminderManager.getInstance().deleteReminderData(reminderInfo, new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                //删除成功
                MyCenterLog.info("ServiceRemindListViewModel", "delete local onSuccess");
                // Marks the object as locally deleted and publishes it on RxBus; on error nothing
                // is marked or posted.
                reminderInfo.setDel();
                RxBus.getInstance().post(reminderInfo);
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error("ServiceRemindListViewModel", "delete local onError");
            }
        });
    }

    /**
     * 获取提醒livedata
     *
     * @return livedata
     */
    @Override
    public MutableLiveData<ReminderData> getReminderLiveData() {
        // Created lazily. handleDeleteResponse goes through this getter, so a post after
        // clearReminderLiveData lands on a fresh instance that earlier observers do not hold.
        if (reminderLiveData == null) {
            reminderLiveData = new MutableLiveData<>();
        }
        return reminderLiveData;
    }

    /**
     * 获取集合
     *
     * @return livedata
     */
    @Override
    public SafeLiveData<List<ReminderData>> getReminderListLiveData() {
        // Created lazily. Unlike the item livedata, fetchReminderPage reads this field directly
        // and never recreates it.
        if (reminderListLiveData == null) {
            reminderListLiveData = new SafeLiveData<>();
        }
        return reminderListLiveData;
    }

    /**
     * 获取本地消息列表
     *
     * @param applyTab applyTab
     * @param position 位置
     */
    @Override
    public void fetchReminderPage(String applyTab, int position) {
        MyCenterLog.info("ServiceRemindListViewModel", "getReminderPage position=" + position);
        // Loads up to 20 reminders for the tab starting at position; every refresh path in this
        // class passes 0.
        ServiceReminderManager.getInstance().queryReminderList(applyTab, position, 20, new SingleObserver<List<ReminderData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<ReminderData> remindList) {
                MyCenterLog.info("ServiceRemindListViewModel",
                        "getReminderPage onSuccess size=" + (remindList == null ? 0 : remindList.size()));
                // Uses the field directly; nothing is posted if the list livedata was cleared
                // before this callback runs.
                SafeLiveData<List<ReminderData>> liveData = reminderListLiveData;
                if (liveData != null) {
                    liveData.postValue(remindList);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error("ServiceRemindListViewModel", "getReminderPage onError");
                SafeLiveData<List<ReminderData>> liveData = reminderListLiveData;
                if (liveData != null) {
                    // On error an empty list is posted, so observers receive an empty list in
                    // place of a result.
                    liveData.postValue(new ArrayList<>());
                }
            }
        });
    }

    /**
     * 获取服务端服务提醒mixModuleList
     *
     * @param mixModuleList mixModuleList
     * @param applyTab      applyTab
     */
    @Override
    public void queryReminders(List<String> mixModuleList, @NonNull String applyTab) {
        // One timestamp per tab: the key is the fixed prefix followed by applyTab.
        String sharedKey = "service_remind_last_time" + applyTab;
        String lastReadTime =
                MessageSpStore.getInstance().getString(
                        sharedKey, "");
        MyCenterLog.info("ServiceRemindListViewModel", "queryList " + sharedKey + " = " + lastReadTime);
        listRepository.sendRequest(request -> {
            // An empty or missing stored time leaves lastTime unset; module ids and the tab are
            // always set.
            if (!TextUtils.isEmpty(lastReadTime)) {
                request.setLastTime(lastReadTime);
            }
            request.setModuleIds(mixModuleList);
            request.setApplyTab(applyTab);
        }, response -> handleQueryResponse(applyTab, sharedKey, response));
    }

    /**
     * 改为已读
     *
     * @param remindInfo 数据
     */
    @Override
    public void markAsRead(ReminderData remindInfo) {
        // 更新数据库
        ServiceReminderManager.getInstance().saveReminderData(remindInfo, new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                //保存成功
                MyCenterLog.info("ServiceRemindListViewModel", "setHasRead local onSuccess");
                // Only after the save succeeds is the object posted on RxBus. markAsRead does not
                // change remindInfo itself; it saves and posts the object as given.
                RxBus.getInstance().post(remindInfo);
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error("ServiceRemindListViewModel", "setHasRead local onError");
            }
        });
    }

    /**
     * 清理提醒livedata
     */
    @Override
    public void clearReminderLiveData() {
        // Drops only this view model's reference. Observers still holding the old livedata keep
        // it, and the next getter call makes a new one.
        reminderLiveData = null;
    }

    /**
     * 清理集合
     */
    @Override
    public void clearReminderListLiveData() {
        // After this, fetchReminderPage callbacks find null and post nothing until
        // getReminderListLiveData is called again.
        reminderListLiveData = null;
    }
}
