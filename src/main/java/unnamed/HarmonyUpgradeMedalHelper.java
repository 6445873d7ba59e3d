/*
 * Static helpers that decide whether the Harmony upgrade medal applies, record the upgrade with
 * the server, and then query the medal. Per-device progress is kept as PreferenceManager entries
 * whose keys pass through buildUdidKey. The usual path is tryGetHarmonyMedal, then
 * recordHarmonyUpgrade, then getHarmonyMedal. Recording generates a key pair on the io scheduler,
 * sends a signed request, and retries on codes 1000 and 1002. A "0" result stores the recorded
 * flag, and a successful medal query stores the tasked flag; isHarmonyMedalEligible reads both
 * flags. retryCount and sBundle are static, so every caller shares them.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.networkapikit.bean.medal.DisplayConfigInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.HarmonyUpgradeRecordResponse;
import com.huawei.mycenter.networkapikit.bean.response.OsMedalResponse;
import com.huawei.mycenter.networkkit.bean.common.DeviceInfo;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.security.KeyPair;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HarmonyUpgradeMedalHelper {

    /**
     * Every read and write of these keys goes through buildUdidKey, so each entry belongs to the
     * current UDID and Harmony version.
     */
    private static final String KEY_HARMONY_RECORDED = "key_mycenter.harmony_medal_recorded";
    private static final String KEY_HARMONY_TASKED = "key_mycenter.harmony_medal_tasked";
    private static final String KEY_HARMONY_UPDATE_TIME = "key_mycenter.harmony_update_time";
    private static final String TAG = "HarmonyUpgradeMedalHelper";

    /**
     * Holds whatever Bundle was last passed to setBundle until it is replaced; null until then.
     */
    private static Bundle sBundle;
    /**
     * Shared by every recordHarmonyUpgrade call and retry. It starts at 1 and rises by one per
     * retry, so values 1 through 5 allow five retries in all.
     */
    private static int retryCount = 1;

    private static boolean hasRecordedFlag(String key) {
        // A missing entry reads as the default -1, and only a stored 1 counts as set.
        // setRecordedFlag writes exactly that 1.
        return PreferenceManager.getInstance().getInt(buildUdidKey(key), -1) == 1;
    }

    /**
     * isHarmonyMedalEligible
     *
     * @return 是否满足弹框
     */
    public static boolean isHarmonyMedalEligible() {
        // The checks run in order: issue country "CN", Harmony OS, no recorded flag, then no
        // tasked flag. Each check runs and logs only if the ones before it passed, and any failure
        // makes the result false.
        boolean isChinaVersion = "CN".equals(GrsHelper.getIssueCountryCode());
        MyCenterLog.info(TAG, "device is china: " + isChinaVersion);

        boolean isResult = isChinaVersion;
        if (isResult) {
            isResult = SystemConfigUtil.isHarmonyOs();
            MyCenterLog.info(TAG, "system is harmony: " + isResult);
        }

        if (isResult) {
            boolean hasRecorded = hasRecordedFlag(KEY_HARMONY_RECORDED);
            isResult = !hasRecorded;
            MyCenterLog.info(TAG, "this harmony medal has record: " + hasRecorded);
        }

        if (isResult) {
            boolean hasTasked = hasRecordedFlag(KEY_HARMONY_TASKED);
            isResult = !hasTasked;
            MyCenterLog.info(TAG, "this harmony medal has show: " + hasTasked);
        }
        return isResult;
    }

    /**
     * 根据日期获取弹框
     *
     * @param dayNum 日期
     * @param configJson 日期对应信息
     * @return 弹框信息
     */
    @Nullable
    public static DisplayConfigInfo getDisplayConfig(int dayNum, String configJson) {
        // An empty parse result returns null. Otherwise the first config in list order whose range
        // holds dayNum wins.
        List<DisplayConfigInfo> configInfoS = JsonParser.parseArray(configJson,
                DisplayConfigInfo.class);
        if (CollectionUtils.isEmpty(configInfoS)) {
            return null;
        }

        // The range is open at the bottom and closed at the top. For min 0 and max 7, dayNum 1
        // through 7 match, and 0 or 8 do not.
        return configInfoS.stream().filter(data -> data.getMinValue() < dayNum
                && dayNum <= data.getMaxValue()).findFirst().orElse(null);
    }

    public static String buildUdidKey(String key) {
        // The version string is part of the hashed input. After a version change the same key
        // hashes differently, so flags stored under the old version are no longer found.
        return HashUtils.hash(key + DeviceIdService.getUDID() +
                SystemConfigUtil.getHarmonyVersion(""));
    }

    /**
     * 查询鸿蒙OS勋章
     *
     * @param request 请求信息
     * @param callback 回调
     */
    public static void getHarmonyMedal(@NonNull HarmonyMedalRequest request,
            @NonNull ResponseCallback<OsMedalResponse> callback) {

        // The first lambda fills the request before it is sent: when DeviceInfo exists, it
        // overwrites the ID and type with DeviceIdService values. Without DeviceInfo the request
        // goes out unchanged.
        request.send(obj -> {
            DeviceInfo deviceInfo = obj.getDeviceInfo();
            if (deviceInfo == null) {
                return;
            }

            MyCenterLog.warn(TAG, "getHarmonyMedal, request set DeviceBindHelp getDeviceId1");
            DeviceIdInfo deviceIdInfo = DeviceIdService.getInstance().getDeviceId();
            deviceInfo.setDeviceID(deviceIdInfo.getIdValue());
            deviceInfo.setDeviceIDType(deviceIdInfo.getIdType());
        }, response -> {
            MyCenterLog.warn(TAG, "getHarmonyMedal, response code: " + response.getResultCode());
            // Only a successful query sets the tasked flag, which stops later eligibility and
            // tryGetHarmonyMedal attempts. The callback receives the response either way.
            if (response.isSuccess()) {
                setRecordedFlag(KEY_HARMONY_TASKED);
            }
            callback.onResponse(response);
        });
    }

    private static String getHarmonyUpdateTime() {
        // Returns "" until saveHarmonyUpdateTime has stored a time under the current UDID and
        // version.
        return PreferenceManager.getInstance().getString(
                buildUdidKey(KEY_HARMONY_UPDATE_TIME), "");
    }

    /**
     * 收录HarmonyOS升版认证
     *
     * @param context 上下文
     * @param recordRequest 请求信息
     * @param callback 回调
     * @return Disposable
     */
    @NonNull
    public static Disposable recordHarmonyUpgrade(@NonNull Context context,
            @NonNull HarmonyUpgradeRecordModel recordRequest,
            @NonNull ResponseCallback<HarmonyUpgradeRecordResponse> callback) {
        // The first attempt runs with no delay; only internal retries pass a delay.
        return recordHarmonyUpgradeWithDelay(context, recordRequest, callback, 0);
    }

    @NonNull
    private static Disposable recordHarmonyUpgradeWithDelay(@NonNull Context context,
            @NonNull HarmonyUpgradeRecordModel recordRequest,
            @NonNull ResponseCallback<HarmonyUpgradeRecordResponse> callback, int delay) {

        // Once the upgrade is recorded, no request is made. The callback gets a synthetic "0"
        // response with isReserveMedal 0 on the caller's thread, and an already-disposed
        // Disposable is returned.
        if (hasRecordedFlag(KEY_HARMONY_RECORDED)) {
            MyCenterLog.info(TAG, "recordHarmonyUpgrade, has recorded");
            HarmonyUpgradeRecordResponse response = new HarmonyUpgradeRecordResponse();
            response.setResultCode("0");
            response.setIsReserveMedal(0);

            callback.onResponse(response);
            return DisposableHelper.DISPOSED;
        }

        Observable<KeyPair> keyPairObservables =
                DeviceBindHelp.createKeyPairObservable(TAG);
        // The delay is in seconds and applies only to retries, which pass 5.
        if (delay > 0) {
            keyPairObservables = keyPairObservables.delay(delay, TimeUnit.SECONDS);
        }

        // The record request is built and sent only after the key pair observable emits on the io
        // scheduler.
        return keyPairObservables.subscribeOn(Schedulers.io())
                .subscribe(keyPair -> {
                    MyCenterLog.info(TAG, "recordHarmonyUpgrade");
                    // Base and sign parameters are set first. Device ID and type then come from
                    // the request's own fields, and an unparsable type becomes -1. spTime carries
                    // the saved update time, or "" if none was saved.
                    recordRequest.send(obj -> {
                        DeviceBindHelp.setBaseParams(TAG, obj);
                        DeviceBindHelp.setSignParams(TAG, context, obj);
                        DeviceInfo deviceInfo = obj.getDeviceInfo();
                        if (deviceInfo != null) {
                            MyCenterLog.warn(TAG, "recordHarmonyUpgrade, "
                                    + "request set DeviceBindHelp getDeviceId1");
                            deviceInfo.setDeviceID(obj.getDeviceId1());
                            deviceInfo.setDeviceIDType(
                                    StringParseUtil.parseInt(obj.getDeviceType(), -1));
                        }

                        obj.setSpTime(getHarmonyUpdateTime());
                    }, result -> {
                        MyCenterLog.warn(TAG, "recordHarmonyUpgrade, code: "
                                + result.getStatusCode()
                                + ", isReserveMedal: " + result.getIsReserveMedal());
                        String resultCode = result.getResultCode();
                        // Example: the first 1000 or 1002 result sees retryCount 1, schedules a
                        // retry in 5 seconds and raises it to 2. The call that sees 6 falls
                        // through, and the callback gets the failing result.
                        if ("1000".equals(resultCode) || "1002".equals(resultCode)) {
                            if (retryCount <= 5) {
                                MyCenterLog.warn(TAG,
                                        "recordHarmonyUpgrade notwork error, retry: "
                                        + retryCount);
                                retryCount++;
                                recordHarmonyUpgradeWithDelay(context, recordRequest,
                                        callback, 5);
                                // On a retry the callback is not called now; only the final
                                // attempt reports.
                                return;
                            }
                        } else if ("0".equals(resultCode)) {
                            // Storing the recorded flag makes later calls take the early-return
                            // path above.
                            setRecordedFlag(KEY_HARMONY_RECORDED);
                        }

                        callback.onResponse(result);
                    });
                }, e -> {
                    // A failure in the key pair chain reaches the callback as a response with
                    // result code "103".
                    MyCenterLog.error(TAG, "recordHarmonyUpgrade error: ", e.getMessage());
                    HarmonyUpgradeRecordResponse response =
                            new HarmonyUpgradeRecordResponse();
                    response.setResultCode("103");
                    callback.onResponse(response);
                });
    }

    /**
     * 统计
     *
     * @param event 事件id
     * @param pageId 页面id
     * @param pageName 页面名
     * @param map map
     */
    public static void trackPageEvent(String event, String pageId, String pageName,
            LinkedHashMap<String, String> map) {
        // This writes into the caller's map and overwrites any existing pageid and pagename. The
        // map must not be null.
        map.put("pageid", pageId);
        map.put("pagename", pageName);
        MyCenterAnalytics.reportEventWithParams("", event, map);
    }

    private static void setRecordedFlag(String key) {
        // Stores 1, the only value hasRecordedFlag treats as set.
        PreferenceManager.getInstance().putInt(buildUdidKey(key), 1);
    }

    /**
     * 保存鸿蒙升级时间
     */
    public static void saveHarmonyUpdateTime() {
        // The stored timestamp is later sent as spTime by recordHarmonyUpgrade.
        String time = DateUtil.getCurrentTimestamp();
        MyCenterLog.info(TAG, "setHarmonyUpdateTime: " + time);
        PreferenceManager.getInstance().putString(
                buildUdidKey(KEY_HARMONY_UPDATE_TIME), time);
    }

    public static void setBundle(@Nullable Bundle bundle) {
        sBundle = bundle;
    }

    @Nullable
    public static Bundle getBundle() {
        // Returns null until setBundle has stored a value.
        return sBundle;
    }

    /**
     * 获取升级HarmonyOS认证的勋章信息
     *
     * @param medalResponse 勋章信息
     * @return 勋章信息
     */
    @Nullable
    public static MedalInfo getMedalInfo(OsMedalResponse medalResponse) {
        if (CollectionUtils.isNotEmpty(medalResponse.getMedalInfo())) {
            // Only the first element is returned. medalResponse must not be null, since it is
            // dereferenced directly.
            return medalResponse.getMedalInfo().get(0);
        }
        return null;
    }

    /**
     * 获取用户获得勋章信息
     *
     * @param medalResponse 勋章信息
     * @return 用户获得勋章
     */
    @Nullable
    public static UserMedalInfo getUserMedalInfo(OsMedalResponse medalResponse) {
        if (CollectionUtils.isNotEmpty(medalResponse.getUserMedalInfo())) {
            return medalResponse.getUserMedalInfo().get(0);
        }
        return null;
    }

    public static void initHarmonyMedalConfig(Context context) {
        // The reset happens before the re-initialization with the account's service country code.
        OobeUtil.reset();
        OobeUtil.initNetworkAndHiAnalytics(context,
                AccountService.getInstance().getServiceCountryCode());
    }

    public static boolean isHarmony3() {
        // Example: a version of "3.0.0" gives true, while "2.0.0" or "" gives false.
        return SystemConfigUtil.getHarmonyVersion("").startsWith("3.");
    }

    /**
     * 尝试获得鸿蒙勋章
     *
     * @param callback 回调
     */
    public static void tryGetHarmonyMedal(@NonNull ResponseCallback<OsMedalResponse> callback) {
        final boolean isHarmony = SystemConfigUtil.isHarmonyOs();
        final boolean hasGetMedal = hasRecordedFlag(KEY_HARMONY_TASKED);

        // Recording is attempted only on Harmony OS without the tasked flag. Otherwise the
        // callback gets a synthetic "0" response whose message states both conditions.
        if (isHarmony && !hasGetMedal) {
            HarmonyUpgradeRecordModel recordRequest =
                    new HarmonyUpgradeRecordModel();
            // The medal query runs inside the record callback whatever the record result code is,
            // including "103". The caller's callback receives the medal response, not the record
            // response.
            recordHarmonyUpgrade(AppContext.getContext(), recordRequest, response -> {
                MyCenterLog.info(TAG,
                        "tryGetHarmonyMedal recordHarmonyUpgrade isReserveMedal: "
                                + response.getIsReserveMedal());
                HarmonyMedalRequest medalRequest = new HarmonyMedalRequest();
                getHarmonyMedal(medalRequest, callback);
            });
        } else {
            OsMedalResponse response = new OsMedalResponse();
            response.setResultCode("0");
            response.setResultMessage("not tryGetHarmonyMedal, isHarmony: " + isHarmony
                    + ", hasGetMedal: " + hasGetMedal);

            callback.onResponse(response);
        }
    }
}
