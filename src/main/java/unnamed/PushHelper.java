/*
 * Wraps push service calls: fetching a push token, caching token-report data, and switching push
 * on or off. The token and switch calls each run on the RxJava io scheduler and keep their
 * subscription in a static field. A new call disposes the stored subscription first, so only the
 * latest request of each kind stays active. A fetched token is broadcast as a PushTokenEvent
 * through RxBus rather than returned.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.AppMetaDataUtil;

import java.util.HashMap;

/**
 * 推送工具类。
 */
public class PushHelper {

    /**
     * Subscription of the latest token request, null until the first supported call with a
     * context.
     */
    private static Disposable tokenRequest;
    /**
     * Subscription of the latest push-switch request, disposed and replaced on each supported
     * call.
     */
    private static Disposable pushSwitchRequest;

    /**
     * 获取push token。
     *
     */
    public static void fetchPushToken(@Nullable final Context context) {
        // Unsupported devices and a null context return before any work is scheduled.
        if (!HuaweiDeviceChecker.isSupported()) {
            return;
        }
        if (context == null) {
            return;
        }

        if (tokenRequest != null) {
            tokenRequest.dispose();
        }

        tokenRequest = Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                try {
                    //获取token
                    HmsInstanceId.getInstance(context).getId();

                    // A token is requested only when the app meta-data holds a non-empty app ID.
                    String appId = AppMetaDataUtil.getAppMetaData(context, "com.huawei.hms.client.appid");
                    if (!TextUtils.isEmpty(appId)) {
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        // An empty token produces no event.
                        if (!TextUtils.isEmpty(token)) {
                            RxBus.getInstance().post(new PushTokenEvent(token));
                        }
                    }
                } catch (ApiException e) {
                    // An ApiException from the service is only logged, so no event is posted.
                    MyCenterLog.log("PushHelper", "getToken failed ApiException");
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Writes the current account ID, hashed device ID, cached push token and current time in
     * milliseconds to preferences in one saveAll call, then logs the result. The push token falls
     * back to an empty string when none is cached.
     */
    public static void reportPushTokenCache(){
        String uid = AccountIdUtils.getAccountId();
        String deviceId = PhoneDeviceInfo.getHashedDeviceId();
        String pushToken = CommonOnceCache.getInstance().getString("pushToken", "");

        HashMap<String, Object> map = new HashMap<>();
        map.put("push_info_uid", uid);
        map.put("push_info_device_id", deviceId);
        map.put("push_info_push_token", pushToken);
        map.put("report_push_token_time", System.currentTimeMillis());
        MyCenterLog.debug("PushHelper", "setPushTokenReportedCache: " + CommonPreferences.getInstance().saveAll(map));
    }

    /**
     * 设置是否开启push。
     *
     */
    public static void setPushEnabled(@NonNull final Context context, final boolean enabled) {
        if (!HuaweiDeviceChecker.isSupported()) {
            return;
        }

        if (pushSwitchRequest != null) {
            pushSwitchRequest.dispose();
        }
        pushSwitchRequest = Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                Task<Void> task;
                // When enabled is true the call is turnOnPush, otherwise turnOffPush; a null task
                // ends the work without attaching a listener.
                if (enabled) {
                    task = HmsMessaging.getInstance(context).turnOnPush();
                    if (task == null) {
                        return;
                    }
                    task.addOnCompleteListener(new Task.OnCompleteListener<Void>() {

                        @Override
                        public void onComplete(Task<Void> task) {
                            // The listener only logs success or failure, and setPushEnabled
                            // reports neither result to its caller.
                            MyCenterLog.log("PushHelper", task != null && task.isSuccessful() ? "turnOnPush success" : "turnOnPush failed");
                        }
                    });
                } else {
                    task = HmsMessaging.getInstance(context).turnOffPush();
                    if (task == null) {
                        return;
                    }
                    task.addOnCompleteListener(new Task.OnCompleteListener<Void>() {

                        @Override
                        public void onComplete(Task<Void> task) {
                            MyCenterLog.log("PushHelper", task != null && task.isSuccessful() ? "turnOffPush success" : "turnOffPush failed");
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
