/*
 * Handles three kinds of broadcasts: the upgrade-finished action, a locale change, and any other
 * action, which clears saved state. The upgrade path is gated step by step: it checks eligibility,
 * login, protocol and network, then signs in and branches on country code. It records the upgrade,
 * requests the medal only when the record reports no reserved medal, and posts a notification with
 * a rounded icon loaded by Glide. The Bundle saved in HarmonyUpgradeMedalHelper is the shared
 * state. The locale path reuses it to rebuild the notification text, and the fallback branch
 * resets it to null.
 */
package com.huawei.mycenter.oobe.view.medals;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkapikit.bean.medal.DisplayConfigInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.HarmonyUpgradeRecordResponse;
import com.huawei.mycenter.networkapikit.bean.response.OsMedalResponse;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NotificationHelper;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.DisplayUtil;
import unnamed.HarmonyMedalRequest;
import unnamed.HarmonyUpgradeMedalHelper;
import unnamed.HarmonyUpgradeRecordModel;
import unnamed.HashUtils;
import unnamed.HmsServiceManager;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.ProtocolSignManager;
import unnamed.ProtocolUtil;
import unnamed.AccountService;
import unnamed.HuaweiDeviceChecker;
import unnamed.ComponentManager;
import com.bumptech.glide.request.transition.Transition;
import unnamed.SessionUtils;

public class HarmonyUpdateBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "HarmonyUpdateBroadcastR";
    /**
     * Holds the subtitle's string resource id rather than its text, so a locale refresh can
     * resolve it again in the new language.
     */
    private static final String KEY_EXTRA_SUBTITLE = "key_extra_subtitle";
    /**
     * Sent by the notification's delete intent; onReceive has no branch matching it, so it reaches
     * the final else, which clears the saved bundle.
     */
    private static final String CANCEL_NOTIFICATION_ACTION = "com.huawei.mycenter.hwupgradeguide.action.notification.cancel";
    private static final String UPGRADE_ACTION = "com.huawei.android.hwupgradeguide.action.upgradeguide.finished";
    private static final String CHANNEL_ID = "channel_harmony_update";
    /**
     * Fixed id derived from the channel string, so each new post replaces the previous
     * notification, and the locale refresh finds the active one by this id.
     */
    private static final int notificationId = Objects.hashCode(CHANNEL_ID);
    private static final String HARMONY_MEDAL_FROM_KEY = "harmonyMedalFrom";
    private static final String KEY_HARMONY_MEDAL_RESPONSE = "harmonyMedalResponse";

    /**
     * Rebuilds only when a bundle was saved and a notification with notificationId is still
     * active, then stops at the first match. The title is recomputed in the current locale, and
     * the subtitle comes from the stored resource id.
     */
    private void refreshNotificationOnLocaleChange(Context context) {
        Bundle bundle = HarmonyUpgradeMedalHelper.getBundle();
        if (bundle == null) {
            MyCenterLog.logInCase(TAG, "no harmony notification created");
            return;
        }
        MyCenterLog.logInCase(TAG, "start change notification language");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            if (notifications != null) {
                for (StatusBarNotification notification : notifications) {
                    if (notification.getId() == notificationId) {
                        createNotification(context, bundle,
                                getHarmonyCongratulationText(), bundle.getInt(KEY_EXTRA_SUBTITLE));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Asynchronous: the notification is built and posted only inside onResourceReady, after Glide
     * has delivered the icon bitmap, so nothing is shown before then.
     */
    private void createNotification(@NonNull final Context context, @NonNull final Bundle bundle, final String title,
                                    @StringRes final int subtitleRes) {
        MyCenterLog.logInCase(TAG, "createNotification");
        Glide.with(context)
                .asBitmap()
                .load(getHarmonyMedalIcon())
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCorners(DisplayUtil.dpToPx(context, 8F))))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // The subtitle id is stored and the bundle saved to the helper before the
                        // intent is built, so a locale change or the cancel path can later find or
                        // clear it.
                        bundle.putInt(KEY_EXTRA_SUBTITLE, subtitleRes);
                        HarmonyUpgradeMedalHelper.setBundle(bundle);
                        bundle.putString(HARMONY_MEDAL_FROM_KEY, HarmonyUpgradeMedalHelper.buildUdidKey(UPGRADE_ACTION));
                        // Targets this app's own package with ACTION_MAIN and the default
                        // category; the internal "/harmonymedalupgrade" URI is attached only if
                        // the validator accepts it.
                        Intent notificationIntent = new Intent();
                        notificationIntent.putExtras(bundle);
                        notificationIntent.setAction(Intent.ACTION_MAIN);
                        notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        notificationIntent.setPackage(context.getPackageName());
                        Uri data = Uri.parse(InternalJump.buildInternalUri("/harmonymedalupgrade"));
                        if (UriSafeUtil.isUriValid(data)) {
                            notificationIntent.setData(data);
                        }

                        MyCenterLog.logInCase(TAG, "createNotification, set pendingIntent");
                        // A random request code keeps PendingIntents from different posts from
                        // being treated as the same one; FLAG_UPDATE_CURRENT refreshes the extras
                        // if they match anyway.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                new SecureRandom().nextInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        Intent cancelIntent = new Intent(context, HarmonyUpdateBroadcastReceiver.class);
                        cancelIntent.setAction(CANCEL_NOTIFICATION_ACTION);
                        // Delete intent routed back to this receiver with the cancel action;
                        // request code 0 and FLAG_ONE_SHOT let it fire only once.
                        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 0,
                                cancelIntent, PendingIntent.FLAG_ONE_SHOT);

                        Notification notification =
                                new NotificationCompat.Builder(context, CHANNEL_ID)
                                        .setSmallIcon(R.drawable.ic_launcher)
                                        .setContentTitle(title)
                                        .setContentText(context.getString(subtitleRes))
                                        .setContentIntent(pendingIntent)
                                        .setDeleteIntent(cancelPendingIntent)
                                        .setAutoCancel(true)
                                        .setLargeIcon(bitmap)
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .build();
                        // This assignment replaces every flag the builder set, so FLAG_AUTO_CANCEL
                        // is left as the only one.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        MyCenterLog.logInCase(TAG, "createNotification, builder notification and notify");
                        // Posted under the fixed notificationId; the channel id, its localized
                        // name and high importance are passed along with it.
                        NotificationHelper.showNotification(context, notificationId,
                                notification, CHANNEL_ID,
                                context.getString(R.string.mc_channel_harmonyos_update), NotificationManager.IMPORTANCE_HIGH);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        MyCenterLog.logInfo(TAG, "createNotification, onLoadCleared");
                    }
                });
    }

    /**
     * The response is handled on the helper's callback, not returned.
     */
    private void requestHarmonyMedal(Context context) {
        HarmonyMedalRequest request = new HarmonyMedalRequest();
        HarmonyUpgradeMedalHelper.getHarmonyMedal(request, response -> {
            onHarmonyMedalResponse(context, response);
        });
    }

    @DrawableRes
    private int getHarmonyMedalIcon() {
        // The version 3 check picks the icon; any other result uses the generic icon.
        return HarmonyUpgradeMedalHelper.isHarmony3() ? R.drawable.harmony_os_3_icon :
                R.drawable.harmony_os_icon;
    }

    private String getHarmonyCongratulationText() {
        // For version 3, the version name formatted with the number 3 is inserted into a template;
        // otherwise a fixed congratulation string is used.
        return HarmonyUpgradeMedalHelper.isHarmony3()
                ? ResourceUtil.getStringWithArg(R.string.mc_harmony_version_congratulation_get_medal,
                        ResourceUtil.getStringWithInt(R.string.mc_harmony_os_version_name, 3))
                : ResourceUtil.getString(R.string.mc_harmony_congratulation_get_medal);
    }

    /**
     * Continues only when the call succeeds and both medalInfo and userMedalInfo are present. The
     * display config is chosen by the user's rank. Example: a config with displayType 2 gives
     * hasOrder true and the "view medal order" subtitle, while a null config gives false and "view
     * now".
     */
    private void onHarmonyMedalResponse(Context context, OsMedalResponse medalResponse) {
        if (medalResponse.isSuccess()) {
            MyCenterLog.logInCase(TAG, "getHarmonyMedal onSuccess");
            MedalInfo medalInfo = HarmonyUpgradeMedalHelper.getMedalInfo(medalResponse);
            UserMedalInfo userMedalInfo = HarmonyUpgradeMedalHelper.getUserMedalInfo(medalResponse);
            if (medalInfo == null) {
                MyCenterLog.logInfo(TAG, "getHarmonyMedal onSuccess but medalInfo is empty");
                return;
            }
            if (userMedalInfo == null) {
                MyCenterLog.logInfo(TAG, "getHarmonyMedal onSuccess but userMedalInfo is empty");
                return;
            }
            DisplayConfigInfo displayConfigInfo =
                    HarmonyUpgradeMedalHelper.getDisplayConfig(userMedalInfo.getRankNum(), medalInfo.getDisplayConfig());
            boolean hasOrder = displayConfigInfo != null && displayConfigInfo.getDisplayType() != 4;
            // The same string serves as the log message and as the analytics actionType.
            String actionType = "logInCase getHarmonyMedal onSuccess hasOrder: " + hasOrder;
            MyCenterLog.logInfo(TAG, actionType);
            Bundle bundle = new Bundle();
            // The whole response is serialized into the bundle so the notification's target screen
            // receives it as an extra.
            bundle.putString(KEY_HARMONY_MEDAL_RESPONSE, JsonUtil.toJson(medalResponse));
            createNotification(context, bundle, getHarmonyCongratulationText(),
                    hasOrder ? R.string.mc_harmony_view_medal_order : R.string.mc_view_now);
            // Runs as soon as createNotification returns, before the icon load has posted
            // anything.
            reportMedalEvent(actionType, medalInfo.getMedalID());
        } else {
            MyCenterLog.logInfo(TAG, "getHarmonyMedal error: " + medalResponse.getResultMessage());
        }
    }

    private void onUpgradeRecordResponse(Context context, HarmonyUpgradeRecordResponse recordResponse) {
        if (recordResponse.isSuccess()) {
            // The medal is requested only when the reserve flag equals 0; any other value ends the
            // flow silently.
            if (recordResponse.getIsReserveMedal() == 0) {
                requestHarmonyMedal(context);
            }
        } else {
            MyCenterLog.logInfo(TAG, "logInCase recordHarmonyUpgrade error, not record");
        }
    }

    /**
     * Only result 0 continues. Cases: service and registration country differ and registration is
     * not "CN", so the upgrade is recorded with an empty callback; registration is "CN", so it is
     * recorded and the response may trigger the medal request; both equal and not "CN", so it is
     * only logged.
     */
    private void onSignInResult(Context context, int result, AccountInfo accountInfo) {
        MyCenterLog.logInCase(TAG, "logInCase result: " + result);
        if (result == 0) {
            AccountService.getInstance().setGuestMode(false);
            HarmonyUpgradeMedalHelper.initHarmonyMedalConfig(context);
            SessionUtils.refresh();
            String serviceCountryCode = AccountService.getInstance().getServiceCountryCode();
            String countryCode = AccountService.getInstance().getRegCountry();
            MyCenterLog.logInCaseWithExtra(TAG, "logInCase, serviceCountryCode: ",
                    serviceCountryCode + ", countryCode: " + countryCode);
            if (!TextUtils.equals(serviceCountryCode, countryCode)) {
                MyCenterLog.logInfo(TAG, "logInCase countryCode and serviceCountryCode is not equals");
                if (!"CN".equals(countryCode)) {
                    MyCenterLog.logInfo(TAG, "logInCase countryCode not china, only record");
                    // The empty callback means this branch records the upgrade but never requests
                    // a medal.
                    HarmonyUpgradeMedalHelper.recordHarmonyUpgrade(context,
                            new HarmonyUpgradeRecordModel(), response -> {
                            });
                    return;
                }
            }

            if ("CN".equals(countryCode)) {
                MyCenterLog.logInCase(TAG, "logInCase countryCode is china");
                HarmonyUpgradeMedalHelper.recordHarmonyUpgrade(context,
                        new HarmonyUpgradeRecordModel(), response -> onUpgradeRecordResponse(context, response));
            } else {
                MyCenterLog.logInfo(TAG, "logInCase countryCode is not china");
            }
        } else {
            MyCenterLog.logInfo(TAG, "logInCase signIn error: " + result);
        }
    }

    /**
     * Guest mode is set before the gate, so it changes even when the method returns early. Because
     * && binds tighter than ||, the method stops when the network is unavailable, or when all
     * three protocol checks fail. Example: with hasSigned true and the network up, it proceeds.
     */
    private void handleLoginState(Context context, boolean hasLoginAccount) {
        MyCenterLog.logInfo(TAG, "onReceive hasLoginAccount: " + hasLoginAccount);
        AccountService.getInstance().setGuestMode(!hasLoginAccount);
        ProtocolSignManager protocolSignManager = ComponentManager.getProtocolService().getProtocolCacheManager();
        if (!protocolSignManager.isSignValid() && !protocolSignManager.hasSigned() && !ProtocolUtil.isNetworkProtocolSigned() ||
                !NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.logInfo(TAG, "no network or no apply network access");
            return;
        }
        if (hasLoginAccount) {
            signInAndCheckMedal(context);
        } else {
            MyCenterLog.logInfo(TAG, "onReceive, notLogInCase no need placeholder.");
        }
    }

    private void signInAndCheckMedal(Context context) {
        // The sign-in outcome and account are forwarded to onSignInResult on the callback.
        HmsServiceManager.getInstance().signIn(true,
                10,
                (result, accountInfo) -> {
                    onSignInResult(context, result, accountInfo);
                });
    }

    private void reportMedalEvent(String actionType, String medalID) {
        // LinkedHashMap keeps the parameters in insertion order for the report.
        LinkedHashMap<String, String> arrays = new LinkedHashMap<>();
        arrays.put("actionType", actionType);
        arrays.put("medalid", medalID);
        // Mixes this receiver's toString and the current time into the hash, so repeated reports
        // for the same medal get different ids.
        String uniqueid = HashUtils.hash(actionType + medalID + this.toString() + System.currentTimeMillis());
        arrays.put("uniqueid", uniqueid);

        MyCenterAnalytics.reportEventWithParams("", "HMOS_MESSAGE_SEND", arrays);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // On devices that fail this check, every action is ignored, including the locale and
        // cancel actions.
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.logInCase(TAG, "Only huaweiDevice support");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        MyCenterLog.logInCase(TAG, "onReceive, action: " + action);
        if (UPGRADE_ACTION.equals(action)) {
            // The update time is saved before the eligibility check, so it is stored even when no
            // medal flow follows.
            HarmonyUpgradeMedalHelper.saveHarmonyUpdateTime();
            if (!HarmonyUpgradeMedalHelper.isHarmonyMedalEligible()) {
                MyCenterLog.logInfo(TAG, "onReceive checkIsShow false");
                return;
            }
            // The login state arrives asynchronously on this callback, after onReceive has
            // returned.
            AccountService.getInstance().hasLoginAccount(hasLoginAccount -> {
                handleLoginState(context, hasLoginAccount);
            });
        } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            refreshNotificationOnLocaleChange(context);
        } else {
            // Any other action, including CANCEL_NOTIFICATION_ACTION, drops the saved bundle, so
            // later locale changes find nothing to refresh.
            MyCenterLog.logInCase(TAG, "onReceive, clear cache");
            HarmonyUpgradeMedalHelper.setBundle(null);
        }
    }
}
