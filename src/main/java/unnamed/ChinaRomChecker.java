package unnamed;

import com.huawei.mycenter.util.ReflectUtil;

/**
 * Tells whether the phone runs the ROM built for China: its operator build property names country
 * 156, China's numeric country code.
 */
public final class ChinaRomChecker {
    private ChinaRomChecker() {
    }

    public static boolean isChinaRom() {
        return "156".equals(ReflectUtil.getString("ro.config.hw_optb", "0"));
    }

    /**
     * On the China ROM an app must have the user's agreement before it goes online.
     */
    public static boolean isNetworkAgreementRequired() {
        return isChinaRom();
    }

    /**
     * Whether the network agreement is checked before the app's own agreement counts as signed.
     */
    public static boolean isAgreementCheckEnabled() {
        return isNetworkAgreementRequired();
    }
}
