/*
 * Caches four encrypted preset strings in CommonPreferences and refills them from a cloud request.
 * A read decrypts the value stored under a key. When that gives empty text, the read starts a
 * cloud query and returns an empty string without waiting for the answer. The response callback
 * encrypts each non-empty field of a successful response and writes it synchronously under its
 * fixed key. queryApkPresetInfo makes a request only when some key is empty or the stored
 * "enc_wechat_new" value no longer decrypts to text.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.networkapikit.bean.response.ApkPresetInfoResponse;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class ApkPresetInfoManager implements ApkPresetInfoProvider {

    private static final String TAG = "ApkPresetInfoManager";
    /**
     * volatile lets threads in the unlocked first check see the instance fully constructed once it
     * is written inside the lock.
     */
    private static volatile ApkPresetInfoManager sInstance;
    private static final byte[] SYNC_LOCK = new byte[0];

    @RouterProvider
    public static ApkPresetInfoManager getInstance() {
        if (sInstance == null) {
            synchronized (SYNC_LOCK) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new ApkPresetInfoManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    @Nullable
    public String getApkPresetInfo(String key) {
        String encApkPresetInfo = CommonPreferences.getInstance().getString(key, "");
        String apkPresetInfo;
        // A missing key reads as "" and skips decryption; a decrypt that yields empty text is
        // handled the same way below.
        if (!TextUtils.isEmpty(encApkPresetInfo)) {
            apkPresetInfo = CipherHelper.decrypt(encApkPresetInfo);
        } else {
            MyCenterLog.info(TAG, "getApkPresetInfo encApkPresetInfo is empty.");
            apkPresetInfo = "";
        }
        if (!TextUtils.isEmpty(apkPresetInfo)) {
            MyCenterLog.debug(TAG, "getApkPresetInfo from cache succeed!");
            return apkPresetInfo;
        }

        // The cloud result is saved only by the callback, so this call still returns ""; a later
        // call can find the value once it is stored.
        queryApkPresetInfoFromCloud();
        return "";
    }

    @Override
    public void queryApkPresetInfo() {
        if (hasEncData("enc_log_sdk") &&
                hasEncData("enc_wechat_new") &&
                hasEncData("enc_weibo") &&
                hasEncData("enc_petal_speed")) {
            MyCenterLog.info(TAG, "queryApkPresetInfo, existing cache data.");
            // Having all four keys is not enough: if this stored value decrypts to empty text, the
            // cache counts as expired and a request follows.
            if (!TextUtils.isEmpty(ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_wechat_new"))) {
                MyCenterLog.info(TAG, "queryApkPresetInfo, not need request cloud.");
                return;
            }
            MyCenterLog.warn(TAG, "queryApkPresetInfo, cache data is expired, to queryApkPresetInfoFromCloud...");
        }
        queryApkPresetInfoFromCloud();
    }

    private boolean hasEncData(String key) {
        return !TextUtils.isEmpty(CommonPreferences.getInstance().getString(key, ""));
    }

    private void queryApkPresetInfoFromCloud() {
        new ApkPresetInfoApi().sendRequest(null, apkPresetInfoResponse ->
                logPresetInfoResponse(apkPresetInfoResponse));
    }

    private void logPresetInfoResponse(ApkPresetInfoResponse apkPresetInfoResponse) {
        MyCenterLog.info(TAG, "queryApkPresetInfoFromCloud from cloud finished. isSuccess: " + apkPresetInfoResponse.isSuccess() +
                " errorCode: " + apkPresetInfoResponse.getStatusCode());

        // On failure nothing is written, so earlier cached values stay. Each key is saved on its
        // own, so one empty field does not stop the others.
        if (apkPresetInfoResponse.isSuccess()) {
            MyCenterLog.info(TAG, "queryApkPresetInfoFromCloud save encrypt log sdk key, isSuccess: " +
                    saveEncData("enc_log_sdk", apkPresetInfoResponse.getLogSdk()));
            MyCenterLog.info(TAG, "queryApkPresetInfoFromCloud save encrypt wechat key, isSuccess: " +
                    saveEncData("enc_wechat_new", apkPresetInfoResponse.getNewWechatShare()));
            MyCenterLog.info(TAG, "queryApkPresetInfoFromCloud save encrypt weibo key, isSuccess: " +
                    saveEncData("enc_weibo", apkPresetInfoResponse.getWeiboShare()));
            MyCenterLog.info(TAG, "queryApkPresetInfoFromCloud save encrypt petalSpeed key, isSuccess: " +
                    saveEncData("enc_petal_speed", apkPresetInfoResponse.getPetalSpeedShare()));
        }
    }

    private boolean saveEncData(@NonNull String key, @Nullable String value) {
        // An empty value or empty ciphertext returns false without writing, leaving any older
        // value under the key in place.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String encryptData = CipherHelper.encrypt(value);
        if (TextUtils.isEmpty(encryptData)) {
            MyCenterLog.info(TAG, "saveEncData, encrypt result is empty.");
            return false;
        }
        return CommonPreferences.getInstance().putStringSync(key, encryptData);
    }
}
