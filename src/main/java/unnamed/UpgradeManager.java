package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Asks the app market whether a newer version of this app is out and offers it in the market's
 * update dialog. A check the user starts (type 2, the settings row) also says when there is none.
 * Each answer is recorded (UpgradeLocalInfo): the newer version sets the "more" badge's local row.
 */
public final class UpgradeManager implements CheckUpdateCallBack {
    private static final String TAG = "UpgradeManager";

    private static final int TYPE_MANUAL = 2;

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private WeakReference<Context> contextRef = new WeakReference<>(null);

    private int checkType;

    private final QueueRecord<String> hotContentQueue = new QueueRecord<>();

    private final QueueRecord<SystemMessage> systemMessageQueue = new QueueRecord<>();

    private final QueueRecord<Object> bulletinQueue = new QueueRecord<>();

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void startUpgrade(Context context, int type, String countryCode) {
        contextRef = new WeakReference<>(context);
        checkType = type;
        UpdateSdkAPI.setServiceZone(countryCode);
        UpdateSdkAPI.checkTargetAppUpdate(context, context.getPackageName(), this);
    }

    /**
     * The user refused a compulsory upgrade: a check still running shows no dialog.
     */
    public void onUpgradeRefused() {
        MyCenterLog.info(TAG, "onUpgradeRefused");
        contextRef.clear();
    }

    @Override
    public void onUpdateInfo(Intent intent) {
        int status = intent == null ? -1 : intent.getIntExtra("status", -1);
        MyCenterLog.info(TAG, "onUpdateInfo status: " + status);
        if (status == UpdateSdkAPI.STATUS_HAS_UPDATE) {
            ArrayList<ApkUpgradeInfo> infos = intent.getParcelableArrayListExtra("updatesdk_update_info_list");
            new UpgradeLocalInfo().refreshLocalInfo(infos == null || infos.isEmpty() ? null : infos.get(0));
            Context context = contextRef.get();
            if (infos != null && !infos.isEmpty() && context instanceof Activity) {
                UpdateSdkAPI.showUpdateDialog((Activity) context, infos.get(0), false);
            }
        } else if (status == UpdateSdkAPI.STATUS_NO_UPDATE) {
            new UpgradeLocalInfo().refreshLocalInfo(null);
            if (checkType == TYPE_MANUAL) {
                ToastUtils.showShortToastById(R.string.upsdk_update_check_no_new_version);
            }
        }
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {
    }

    @Override
    public void onMarketStoreError(int responseCode) {
        MyCenterLog.info(TAG, "onMarketStoreError: " + responseCode);
    }

    @Override
    public void onUpdateStoreError(int responseCode) {
        MyCenterLog.info(TAG, "onUpdateStoreError: " + responseCode);
    }

    /**
     * The pop-ups of the home page already queued, so a repeated load does not queue them again:
     * hot content by its content url, system messages by message.
     */
    public QueueRecord<String> getHotContentQueue() {
        return hotContentQueue;
    }

    public QueueRecord<SystemMessage> getSystemMessageQueue() {
        return systemMessageQueue;
    }

    public QueueRecord<Object> getBulletinQueue() {
        return bulletinQueue;
    }

    /**
     * Forgets the queued pop-ups, for example when the account changes.
     */
    public void clearCache() {
        hotContentQueue.clear();
        systemMessageQueue.clear();
        bulletinQueue.clear();
    }

    /**
     * Keys of the pop-ups put in the dialog queue.
     */
    public static final class QueueRecord<K> {
        private final Set<K> keys = new HashSet<>();

        public synchronized boolean isInQueue(K key) {
            return keys.contains(key);
        }

        public synchronized void setInQueue(K key, boolean inQueue) {
            if (inQueue) {
                keys.add(key);
            } else {
                keys.remove(key);
            }
        }

        synchronized void clear() {
            keys.clear();
        }
    }
}
