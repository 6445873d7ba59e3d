package com.huawei.hms.petalspeed.mobileinfo;

import com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType;

/**
 * Maps the radio's preferred network mode setting to the newest generation that the mode allows.
 */
public final class PreferredNetworkModeMapper {
    private PreferredNetworkModeMapper() {
    }

    public static MobileNetworkType toMobileNetworkType(int mode) {
        switch (mode) {
            case 1:
            case 5:
                return MobileNetworkType.NETWORK_TYPE_2G;
            case 0:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 13:
            case 14:
            case 16:
            case 18:
            case 21:
                return MobileNetworkType.NETWORK_TYPE_3G;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 17:
            case 19:
            case 20:
            case 22:
                return MobileNetworkType.NETWORK_TYPE_4G;
            default:
                return mode >= 23 && mode <= 33 ? MobileNetworkType.NETWORK_TYPE_5G
                        : MobileNetworkType.NETWORK_TYPE_OTHER;
        }
    }
}
