package com.huawei.hms.petalspeed.mobileinfo;

import android.content.Context;
import android.provider.Settings;

import com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard;

/**
 * Reads the data roaming switch of a SIM card from the global settings.
 */
public final class RoamingHelper {
    private static final String DATA_ROAMING = "data_roaming";

    private static final RoamingHelper INSTANCE = new RoamingHelper();

    private RoamingHelper() {
    }

    public static RoamingHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The card's own switch ("data_roaming" plus its subscription id) wins over the shared one.
     */
    public boolean isDataRoamingEnabled(Context context, SIMCard simCard) {
        if (context == null) {
            return false;
        }
        if (simCard != null) {
            int subId = SubscriptionTool.getSubId(context, simCard.slotIndex);
            if (subId >= 0) {
                try {
                    return Settings.Global.getInt(context.getContentResolver(), DATA_ROAMING + subId) != 0;
                } catch (Settings.SettingNotFoundException e) {
                    // falls back to the shared switch
                }
            }
        }
        return Settings.Global.getInt(context.getContentResolver(), DATA_ROAMING, 0) != 0;
    }
}
