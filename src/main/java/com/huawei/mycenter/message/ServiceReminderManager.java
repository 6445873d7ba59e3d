/*
 * Serves service reminders to the UI. It maps an apply tab to a title and icon, keeps the last
 * reminder list per tab and account in private SharedPreferences, and runs repository reads and
 * writes off the main thread. The async methods wrap their input in a Single, do the repository
 * call inside flatMap or create on the io scheduler, and deliver the result to the caller's
 * SingleObserver on the Android main thread. Preference keys and repository queries use the
 * account uid read from AccountUtils at call time, so results follow whichever account is signed
 * in when the work runs.
 */
package com.huawei.mycenter.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;
import com.huawei.mycenter.util.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.AccountUtils;
import unnamed.AppContext;
import unnamed.ReminderDaoImp;
import unnamed.ReminderRepository;
import unnamed.MyCenterLog;

public class ServiceReminderManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ServiceReminderManager instance;
    /**
     * Maps a tab name to its title and icon pair. It is filled once by the constructor and only
     * read afterwards; the "default" entry is the fallback.
     */
    private ArrayMap<String, ReminderStyle> configs;

    /**
     * Backs getCachedRemindMsgs and updateRemindMsgs. Keys are the tab name followed by the
     * sha256Hex of the account uid.
     */
    private final ReminderRepository repository = new ReminderDaoImp();
    private final SharedPreferences prefs = AppContext.getAppContext()
        .getSharedPreferences("reminder_sp_cache", Context.MODE_PRIVATE);

    public ServiceReminderManager() {
        initConfigs(); // 初始化配置
    }

    /**
     * The first check skips the lock once an instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static ServiceReminderManager getInstance() {
        if (instance == null) {
            synchronized (ServiceReminderManager.class) {
                if (instance == null) {
                    instance = new ServiceReminderManager();
                }
            }
        }
        return instance;
    }

    /**
     * Any tab without its own entry gets the "default" style. For example, "news" resolves to the
     * default title and the other icon, so the result is non-null once initConfigs has run.
     */
    private ReminderStyle getConfig(String applyTab) {
        ReminderStyle config = configs.get(applyTab);
        if (config == null) {
            config = configs.get("default");
        }
        return config;
    }

    private void initConfigs() {
        configs = new ArrayMap<>();
        configs.put("benefit", new ReminderStyle(R.string.mc_service_remind_benefit, R.drawable.ic_service_reminder_coupon));
        configs.put("campaign", new ReminderStyle(R.string.mc_service_remind_campaign, R.drawable.ic_service_reminder_activity));
        configs.put(ReminderData.APPLY_TAB_PRIVILEGE, new ReminderStyle(R.string.mc_service_remind_privilege, R.drawable.ic_service_reminder_rights));
        configs.put("subscription", new ReminderStyle(R.string.mc_service_remind_subscription, R.drawable.ic_service_reminder_subscribe));
        configs.put("growth", new ReminderStyle(R.string.mc_service_remind_growth, R.drawable.ic_service_reminder_member));
        configs.put(ReminderData.APPLY_TAB_TASK, new ReminderStyle(R.string.mc_service_remind_task, R.drawable.ic_service_reminder_task));
        configs.put("default", new ReminderStyle(R.string.mc_service_remind_default, R.drawable.ic_service_reminder_other));
    }

    /**
     * Runs inside flatMap on the io thread, so an exception from the repository reaches the
     * observer as onError.
     */
    private SingleSource<Boolean> deleteReminder(ReminderData reminderData) throws Throwable {
        repository.insertReminder(reminderData);
        return Single.just(Boolean.TRUE);
    }

    /**
     * offset and limit pass straight to the repository. An exception thrown here inside
     * Single.create is delivered to the observer as onError.
     */
    private void queryReminders(String applyTab, int offset, int limit, SingleEmitter<List<ReminderData>> emitter)
        throws Throwable {
        List<ReminderData> reminders = repository.queryReminders(AccountUtils.getAccountUid(), applyTab, offset, limit);
        emitter.onSuccess(reminders);
    }

    private SingleSource<Boolean> saveReminders(ArrayList<ReminderData> reminders) throws Throwable {
        repository.insertReminders(reminders);
        return Single.just(Boolean.TRUE);
    }

    /**
     * For members, the incoming messages are first written to the repository so that the id query
     * can find them. The rows are then re-sorted by each id's position in the incoming list. For
     * example, incoming ids [c, a, b] with rows returned as a, b, c sort to c, a, b. A row whose
     * id is not in the list gets index -1 and sorts first. indexOf is linear, so sorting n rows
     * costs about n² comparisons.
     */
    private SingleSource<List<ReminderData>> loadSortedReminders(boolean isMember, String tab, List<RemindMsg> remindMsgs)
        throws Throwable {
        List<String> ids = new ArrayList<>();

        remindMsgs.forEach(remindMsg -> ids.add(remindMsg.getMessageId()));

        if (isMember) {
            repository.saveRemindMsgs(AccountUtils.getAccountUid(), remindMsgs, tab);
        }

        // keep the order of the incoming messages
        List<ReminderData> sortedData = repository.queryRemindersByIds(AccountUtils.getAccountUid(), ids);
        sortedData.sort(Comparator.comparingInt(item -> ids.indexOf(item.getMessageID())));

        return Single.just(sortedData);
    }

    private SingleSource<Boolean> saveRemindMsgs(String applyTab, List<RemindMsg> remindMsgList) throws Throwable {
        repository.saveRemindMsgs(AccountUtils.getAccountUid(), remindMsgList, applyTab);
        return Single.just(Boolean.TRUE);
    }

    /**
     * A null record, or one missing its uid hash or message id, is answered with FALSE
     * synchronously on the caller's thread, and the repository is not touched.
     */
    public void deleteReminderData(@Nullable ReminderData reminderData, @NonNull SingleObserver<Boolean> observer) {
        if (reminderData == null || TextUtils.isEmpty(reminderData.getUidHash()) ||
            TextUtils.isEmpty(reminderData.getMessageID())) {
            MyCenterLog.warn("ServiceReminderManager", "delReminderData has empty args");
            observer.onSuccess(Boolean.FALSE);
            return;
        }
        // Repository work runs on the io scheduler and the observer is called on the main thread.
        Single.just(reminderData).flatMap(data -> deleteReminder(data)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Reads the JSON list stored by updateRemindMsgs for this tab and account. For the member tab
     * it also tries a key made of the uid hash alone, with no tab prefix. Returns null when
     * neither key holds text; otherwise returns whatever JsonUtil.parseList yields.
     */
    @Nullable
    public List<RemindMsg> getCachedRemindMsgs(@NonNull final String tab) {
        String key = tab + ReminderDaoImp.sha256Hex(AccountUtils.getAccountUid());
        String resultTmp = prefs.getString(key, null);
        if (TextUtils.isEmpty(resultTmp) && ReminderData.APPLY_TAB_MEMBER.equals(tab)) {
            resultTmp = prefs.getString(ReminderDaoImp.sha256Hex(AccountUtils.getAccountUid()), null);
        }
        if (TextUtils.isEmpty(resultTmp)) {
            return null;
        }
        return JsonUtil.parseList(resultTmp, RemindMsg.class);
    }

    public int getTitleResId(final String applyTab) {
        return getConfig(applyTab).getIconResId();
    }

    /**
     * Resolves the tab's title string through ResourceUtil, using the same default fallback as
     * getConfig.
     */
    public String getTitle(final String applyTab) {
        return ResourceUtil.getString(getConfig(applyTab).getTitleResId());
    }

    /**
     * The uid is read on the io thread when the Single subscribes, and the page of results arrives
     * on the main thread.
     */
    public void queryReminderList(String applyTab, int offset, int limit, @NonNull SingleObserver<List<ReminderData>> observer) {
        Single.<List<ReminderData>>create(emitter -> queryReminders(applyTab, offset, limit, emitter))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Validation matches deleteReminderData. A valid record is wrapped in a one-element list so
     * that it goes through the repository's batch insert.
     */
    public void saveReminderData(@Nullable ReminderData reminderData, @NonNull SingleObserver<Boolean> observer) {
        if (reminderData == null || TextUtils.isEmpty(reminderData.getUidHash()) ||
            TextUtils.isEmpty(reminderData.getMessageID())) {
            MyCenterLog.warn("ServiceReminderManager", "saveReminderData has empty args");
            observer.onSuccess(Boolean.FALSE);
            return;
        }

        ArrayList<ReminderData> paramList = new ArrayList<>();
        paramList.add(reminderData);
        Single.just(paramList).flatMap(list -> saveReminders(list)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * For members only, the raw list is stored as JSON in preferences synchronously, before any io
     * work, so getCachedRemindMsgs can return it even if the repository step later fails.
     * loadSortedReminders then writes the same list to the repository and reads back the matching
     * rows in the incoming order.
     */
    public void updateRemindMsgs(@NonNull final List<RemindMsg> messages, boolean isMember, @NonNull final String applyTab,
        @NonNull SingleObserver<List<ReminderData>> observer) {
        if (isMember) {
            String key = applyTab + ReminderDaoImp.sha256Hex(AccountUtils.getAccountUid());
            prefs.edit().putString(key, JsonUtil.toJsonString(messages)).apply();
        }
        if (messages.size() == 0) {
            observer.onSuccess(new ArrayList<>());
        }

        Single.just(messages).flatMap(remindMsgs -> loadSortedReminders(isMember, applyTab, remindMsgs))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Passes the list and tab to the repository's saveRemindMsgs on the io thread and reports TRUE
     * to the observer once that call returns.
     */
    public void deleteRemindMsgs(@NonNull final List<RemindMsg> remindMsgs, final String applyTab,
        @NonNull SingleObserver<Boolean> observer) {
        if (remindMsgs.size() == 0) {
            observer.onSuccess(Boolean.TRUE);
        }

        Single.just(remindMsgs).flatMap(remindMsgList -> saveRemindMsgs(applyTab, remindMsgList))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
