/*
 * Looks up per-SIM telephony facts from a SIM slot index or a subscription id: subscription ids,
 * the SIM card of the default data subscription, network types, IMSI, phone number and the
 * preferred network type. Each method picks a path by API level, using public SubscriptionManager
 * and TelephonyManager calls on newer releases and reflective calls to hidden methods on older
 * ones. Lookup failures mostly become sentinels: -1 for ids, 0 for network types, an empty string
 * or null for other results. getSubId and getDefaultDataSubId turn slots into subscription ids,
 * which the other methods then take. All methods are static and share no state.
 */
package com.huawei.hms.petalspeed.mobileinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import com.huawei.hms.petalspeed.mobileinfo.api.MobileInfoManager;
import com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType;
import com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard;
import com.huawei.hms.petalspeed.mobileinfo.utils.SystemTool;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubscriptionTool {
    /**
     * Sentinel that getDefaultDataSubId returns for a negative id; the literal -1 returned
     * elsewhere in this class has the same value.
     */
    public static final int INVALID_SUBSCRIPTION_ID = -1;

    public static final String LOG_TAG = "SubscriptionTool";
    /**
     * Settings.Global key prefix; getPreferredNetworkType tries it with the subscription id
     * appended, then with the slot index appended, then bare.
     */
    public static final String PREFERRED_NETWORK_MODE_KEY = "preferred_network_mode";

    /**
     * Here i is a subscription id. Returns 0 for a null context, a negative id or a missing
     * telephony service. Without READ_PHONE_STATE the subscription-specific path is skipped and 0
     * is forced. Any 0 result falls through to TelephonyNetworkTool. For example, on API 23
     * getNetworkTypeCompat returns 0, so the fallback decides.
     */
    public static int getNetworkType(Context context, int i) {
        TelephonyManager telephonyManager;
        int networkType;
        if (context == null || i < 0 || (telephonyManager = (TelephonyManager) SafeContextCompatProxy.getSystemService(context, "phone")) == null) {
            return 0;
        }
        if (SafeContextCompatProxy.checkSelfPermission(context, "android.permission.READ_PHONE_STATE")) {
            networkType = getNetworkTypeCompat(telephonyManager, i);
        } else {
            networkType = 0;
        }
        return networkType == 0 ? TelephonyNetworkTool.getNetworkType(telephonyManager, i) : networkType;
    }

    /**
     * Resolves the default data subscription and maps it to its slot index, then builds a SIMCard
     * for that slot. Q and above use public getSlotIndex. O to P call getSlotIndex(int) by
     * reflection, and API 21 alone calls getSlotId(long). Other levels call getSlotId(int). A
     * reflection failure or a negative default id yields null.
     */
    @Nullable
    public static SIMCard getSimCard(Context context) {
        Integer i;
        if (context == null) {
            return null;
        }
        int defaultDataSubId = getDefaultDataSubId(context);
        if (defaultDataSubId < 0) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            i = android.telephony.SubscriptionManager.getSlotIndex(defaultDataSubId);
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    i = (Integer) Class.forName("android.telephony.SubscriptionManager").getDeclaredMethod("getSlotIndex", Integer.TYPE).invoke(null, Integer.valueOf(defaultDataSubId));
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    i = (Integer) Class.forName("android.telephony.SubscriptionManager").getDeclaredMethod("getSlotId", Long.TYPE).invoke(null, Long.valueOf((long) defaultDataSubId));
                } else {
                    i = (Integer) Class.forName("android.telephony.SubscriptionManager").getDeclaredMethod("getSlotId", Integer.TYPE).invoke(null, Integer.valueOf(defaultDataSubId));
                }
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                LogManager.i(LOG_TAG, "getDefaultSlotId:  reflect failed !!");
                return null;
            }
        }
        return SIMCard.getInstance(i);
    }

    public static String getImsi(TelephonyManager telephonyManager, int i) {
        String emptyImsi = "";
        if (telephonyManager != null && i >= 0) {
            try {
                // From Q onward no lookup is attempted, so the result is always an empty string.
                // Below API 21 it is empty as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return emptyImsi;
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    // API 22 to 28 call the hidden getSubscriberId(int); API 21 takes the id as a
                    // long. i is a subscription id.
                    return (String) telephonyManager.getClass().getDeclaredMethod("getSubscriberId", Integer.TYPE).invoke(telephonyManager, Integer.valueOf(i));
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return emptyImsi;
                } else {
                    return (String) telephonyManager.getClass().getDeclaredMethod("getSubscriberId", Long.TYPE).invoke(telephonyManager, Long.valueOf((long) i));
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                LogManager.d(LOG_TAG, "getImsi:  getImsi by reflect failed , message: " + e.getMessage());
                return emptyImsi;
            }
        } else {
            return emptyImsi;
        }
    }

    /**
     * Here i is a slot index. Returns the slot's first subscription id, or -1 when there is no
     * context, no subscription service, no usable SIM or no id.
     */
    public static int getSubId(Context context, int i) {
        int simState;
        if (context == null) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SubscriptionManager.isValidSubscriptionId(0);
            SubscriptionManager.isUsableSubscriptionId(0);
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) SafeContextCompatProxy.getSystemService(context, "telephony_subscription_service");
        if (subscriptionManager == null) {
            return -1;
        }
        // If no TelephonyManager is available the SIM-state check is skipped entirely, and the id
        // lookup still runs.
        TelephonyManager telephonyManager = (TelephonyManager) SafeContextCompatProxy.getSystemService(context, "phone");
        if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                simState = telephonyManager.getSimState(i);
            } else {
                try {
                    // The hidden getSimStateForSlotIndex is static, so it is invoked with a null
                    // receiver. A reflection failure sets -1, which counts as unknown and passes
                    // the check below.
                    simState = ((Integer) subscriptionManager.getClass().getMethod("getSimStateForSlotIndex", Integer.TYPE).invoke(null, Integer.valueOf(i))).intValue();
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                    LogManager.i(LOG_TAG, "invoke getSimStateForSlotIndex method failed !");
                    simState = -1;
                }
            }
            // Only a ready SIM (state 5) or an unknown state is accepted
            if (simState >= 0 && simState != 5) {
                return -1;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and above the first id for the slot is returned directly. The
            // active-subscription check at the end is never reached on this path.
            int[] subscriptionIds = subscriptionManager.getSubscriptionIds(i);
            return (subscriptionIds == null || subscriptionIds.length == 0) ? -1 : subscriptionIds[0];
        }
        int subId = -1;
        try {
            // The hidden static getSubId(int) returns an array: long[] on API 21 and int[]
            // elsewhere. Only element 0 is used. A reflection failure leaves subId at -1.
            Object invoke = subscriptionManager.getClass().getDeclaredMethod("getSubId", Integer.TYPE).invoke(null, Integer.valueOf(i));
            if (invoke == null) {
                return -1;
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                subId = (int) ((long[]) invoke)[0];
            } else {
                subId = ((int[]) invoke)[0];
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused2) {
            LogManager.d(LOG_TAG, "getSubId get subId failed !!");
        }
        // The id is only checked against getActiveSubscriptionInfo when READ_PHONE_STATE is
        // granted and the API level is 22 or higher. Otherwise subId is returned unverified, so a
        // missing permission returns whatever the reflection produced.
        return (!SafeContextCompatProxy.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || subscriptionManager.getActiveSubscriptionInfo(subId) != null) ? subId : -1;
    }

    /**
     * Returns the default data subscription id, or -1 for a null context, a missing service, a
     * negative id or a failed reflection.
     */
    public static int getDefaultDataSubId(Context context) {
        if (context == null) {
            return -1;
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) SafeContextCompatProxy.getSystemService(context, "telephony_subscription_service");
        if (subscriptionManager == null) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            int defaultDataSubscriptionId = android.telephony.SubscriptionManager.getDefaultDataSubscriptionId();
            // A negative id on Q does not return here; it falls through to the final -1.
            if (defaultDataSubscriptionId >= 0) {
                return defaultDataSubscriptionId;
            }
        } else {
            try {
                if (sdkInt >= Build.VERSION_CODES.N) {
                    Class<?> managerClass = Class.forName("android.telephony.SubscriptionManager");
                    // N to P call getDefaultDataSubscriptionId by reflection on the service
                    // instance. A negative value maps to INVALID_SUBSCRIPTION_ID.
                    int intValue = ((Integer) managerClass.getDeclaredMethod("getDefaultDataSubscriptionId").invoke(subscriptionManager)).intValue();
                    return intValue >= 0 ? intValue : INVALID_SUBSCRIPTION_ID;
                }
                Class<?> cls = Class.forName("android.telephony.SubscriptionManager");
                Method declaredMethod;
                try {
                    // Below N the hidden method name varies. getDefaultDataSubId is tried first,
                    // then getDefaultDataSubscriptionId. Both are invoked statically.
                    declaredMethod = cls.getDeclaredMethod("getDefaultDataSubId");
                } catch (NoSuchMethodException unused) {
                    declaredMethod = cls.getDeclaredMethod("getDefaultDataSubscriptionId");
                }
                // API 21 returns the subscription id as a long
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    long longValue = ((Long) declaredMethod.invoke(null)).longValue();
                    return longValue >= 0 ? (int) longValue : INVALID_SUBSCRIPTION_ID;
                }
                int defaultSubId = ((Integer) declaredMethod.invoke(null)).intValue();
                return defaultSubId >= 0 ? defaultSubId : INVALID_SUBSCRIPTION_ID;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                LogManager.i(LOG_TAG, "getDefaultSlotId:  reflect failed !!");
            }
        }
        return -1;
    }

    /**
     * Scopes a TelephonyManager to subscription i and returns the first positive type among the
     * general, data and voice network types. For example, if the general type is 0 and the data
     * type is 13, it returns 13. The voice type is returned as is, even when it is 0.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static int getNetworkTypeForSubscription(@NonNull TelephonyManager telephonyManager, int i) {
        if (i < 0) {
            return 0;
        }
        TelephonyManager createForSubscriptionId = telephonyManager.createForSubscriptionId(i);
        int networkType = createForSubscriptionId.getNetworkType();
        if (networkType > 0) {
            return networkType;
        }
        int dataNetworkType = createForSubscriptionId.getDataNetworkType();
        return dataNetworkType > 0 ? dataNetworkType : createForSubscriptionId.getVoiceNetworkType();
    }

    /**
     * Calls the hidden getDataNetworkType(int) by reflection for subscription i. It returns 0 on Q
     * and above, for a negative id, or when reflection fails.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    public static int getDataNetworkType(@NonNull TelephonyManager telephonyManager, int i) {
        if (i < 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return 0;
        }
        try {
            return ((Integer) telephonyManager.getClass().getDeclaredMethod("getDataNetworkType", Integer.TYPE).invoke(telephonyManager, Integer.valueOf(i))).intValue();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
            LogManager.i(LOG_TAG, "getNetworkTypeN: invoke  TelephonyManager.getDataNetworkType by reflect failed!!");
            return 0;
        }
    }

    /**
     * Dispatches by API level: Q and above use getNetworkTypeForSubscription, N to P use
     * getDataNetworkType, and older levels get 0. That 0 is what sends getNetworkType to its
     * fallback.
     */
    @Deprecated
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static int getNetworkTypeCompat(@NonNull TelephonyManager telephonyManager, int i) {
        if (i < 0) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getNetworkTypeForSubscription(telephonyManager, i);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getDataNetworkType(telephonyManager, i);
        }
        return 0;
    }

    /**
     * Here i is a slot index. Returns NETWORK_TYPE_OTHER when the slot has no subscription id. A
     * 5G default network reported by the connectivity compat layer wins without reading any
     * setting. Otherwise the first readable preferred-mode setting is mapped to a
     * MobileNetworkType.
     */
    @NonNull
    public static MobileNetworkType getPreferredNetworkType(@NonNull Context context, int i) {
        int subId = getSubId(context, i);
        if (subId < 0) {
            return MobileNetworkType.NETWORK_TYPE_OTHER;
        }
        MobileNetworkType defaultNetworkType = MobileInfoManager.getInstance().getConnectivityManagerCompat().getDefaultNetworkType();
        if (defaultNetworkType == MobileNetworkType.NETWORK_TYPE_5G) {
            return defaultNetworkType;
        }
        try {
            // Keys are tried from most to least specific. For example, subscription id 3 in slot 0
            // tries preferred_network_mode3, then preferred_network_mode0, then
            // preferred_network_mode.
            return PreferredNetworkModeMapper.toMobileNetworkType(Settings.Global.getInt(context.getContentResolver(), PREFERRED_NETWORK_MODE_KEY + subId));
        } catch (Settings.SettingNotFoundException unused) {
            LogManager.i(LOG_TAG, "getSettingPreferredKeyWithSubId: SettingNotFoundException  happened !!");
            try {
                return PreferredNetworkModeMapper.toMobileNetworkType(Settings.Global.getInt(context.getContentResolver(), PREFERRED_NETWORK_MODE_KEY + i));
            } catch (Settings.SettingNotFoundException unused2) {
                LogManager.i(LOG_TAG, "getSettingPreferredKeyWithSubId: SettingNotFoundException  happened !!");
                try {
                    return PreferredNetworkModeMapper.toMobileNetworkType(Settings.Global.getInt(context.getContentResolver(), PREFERRED_NETWORK_MODE_KEY));
                } catch (Settings.SettingNotFoundException unused3) {
                    LogManager.i(LOG_TAG, "getSettingPreferredKeyWithSubId: SettingNotFoundException  happened !!");
                    // The last resort is the ro.telephony.default_network system property. An
                    // unparsable or absent value becomes -1 before mapping.
                    return PreferredNetworkModeMapper.toMobileNetworkType(StringUtil.stringToInteger(SystemTool.getSystemProp("ro.telephony.default_network"), -1));
                }
            }
        }
    }

    /**
     * Here i is a subscription id. Returns an empty string for a null manager, a negative id or a
     * failed reflection. Q and above read getLine1Number from a subscription-scoped manager, whose
     * result is returned unchanged.
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String getPhoneNumber(TelephonyManager telephonyManager, int i) {
        if (telephonyManager == null || i < 0) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return telephonyManager.createForSubscriptionId(i).getLine1Number();
        }
        try {
            // Below Q, the hidden getLine1Number(int) is called by reflection on the given
            // manager.
            return (String) telephonyManager.getClass().getDeclaredMethod("getLine1Number", Integer.TYPE).invoke(telephonyManager, Integer.valueOf(i));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
            LogManager.d(LOG_TAG, "getImsi:  getImsi by reflect failed");
            return "";
        }
    }
}
