package com.huawei.hms.petalspeed.mobileinfo.telephonyz;

import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;

/**
 * Signal levels (0 none to 4 great) that tolerate a missing strength.
 */
public final class CellInfoCompat {
    private CellInfoCompat() {
    }

    public static int getLevel(CellSignalStrength strength) {
        return strength == null ? 0 : strength.getLevel();
    }

    public static int getSignalLevel(SignalStrength signalStrength) {
        return signalStrength == null ? 0 : signalStrength.getLevel();
    }
}
